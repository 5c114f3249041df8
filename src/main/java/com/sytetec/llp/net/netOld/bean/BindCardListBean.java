/*
 * Holds one bank card's details: card, holder and bank strings, the int fields isDefault,
 * isInvalid, status and id, several image fields, and an isCheck flag. All setters store values
 * unchanged, and no field is derived from another. Unset ints read as 0, unset strings as null.
 */
package com.sytetec.llp.net.netOld.bean;

public class BindCardListBean {

    private String certNo;
    private String bankCardNo;
    private String bankName;
    private String custId;
    /**
     * isDefault and isInvalid are ints, not booleans, so callers compare them with specific
     * numbers; an unset value is 0.
     */
    private int isDefault;
    private int isInvalid;
    private String bankCode;
    private String bankHolderName;
    private String bankMobile;
    private String createTime;
    private String bankType;
    /**
     * id defaults to 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String bankImage;
    private String bankIcon;
    private int status;
    private String backgroundImg;
    /**
     * Defaults to false; its accessors isCheck and setCheck give bean tools a property named
     * check.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCustId() {
        return custId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBankType() {
        return bankType;
    }

    public int getId() {
        return id;
    }

    public String getBankImage() {
        return bankImage;
    }

    public int getStatus() {
        return status;
    }


    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * bankIcon and backgroundImg have their accessors here, apart from the others; they behave the
     * same way, storing and returning the value unchanged.
     */
    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
