/*
 * Collects a claim form's customer, vehicle, amount and bank details plus seven image URLs as
 * strings, and implements Parcelable so the form can be written to and read back from an Android
 * Parcel. writeToParcel and the Parcel constructor handle all fifteen fields in the same fixed
 * order, and CREATOR rebuilds instances through that constructor. Adding, removing or reordering a
 * field requires changing both lists together. Otherwise values land in the wrong fields.
 */
package com.sytetec.llp.net.netOld.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传的图片
 */
public class UploadClaimBean implements Parcelable {

    /**
     * custName : 转换
     * carNo : 停保
     * amount : 码
     * target : 网
     * mobile : 第三
     * bankCustName : 圈
     * bankAcount : 朋友
     * bankName : 发来
     * accidentUrl : 自动
     * insuranceUrl : 供电
     * remittanceUrl : 天空
     * leftMaintenanceUrl :
     * rightMaintenanceUrl :
     * invoiceUrl :
     * businessUrl :
     */

    private String custName;
    private String carNo;
    private String mobile;
    /**
     * amount is a string, so any numeric checks or arithmetic happen outside this class.
     */
    private String amount;
    private String target;
    private String bankCustName;
    private String bankName;
    private String bankAcount;
    /**
     * The seven fields ending in Url hold image locations as strings, and none are checked for
     * format.
     */
    private String accidentUrl;
    private String insuranceUrl;
    private String remittanceUrl;
    private String leftMaintenanceUrl;
    private String rightMaintenanceUrl;
    private String invoiceUrl;
    private String businessUrl;

    /**
     * Getters and setters store and return the exact reference with no trimming or validation. A
     * null value survives a parcel round trip because writeString and readString both accept null.
     */
    public String getAccidentUrl() {
        return accidentUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAcount() {
        return bankAcount;
    }

    public String getBankCustName() {
        return bankCustName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getLeftMaintenanceUrl() {
        return leftMaintenanceUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemittanceUrl() {
        return remittanceUrl;
    }

    public String getRightMaintenanceUrl() {
        return rightMaintenanceUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setAccidentUrl(String accidentUrl) {
        this.accidentUrl = accidentUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAcount(String bankAcount) {
        this.bankAcount = bankAcount;
    }

    public void setBankCustName(String bankCustName) {
        this.bankCustName = bankCustName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setLeftMaintenanceUrl(String leftMaintenanceUrl) {
        this.leftMaintenanceUrl = leftMaintenanceUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemittanceUrl(String remittanceUrl) {
        this.remittanceUrl = remittanceUrl;
    }

    public void setRightMaintenanceUrl(String rightMaintenanceUrl) {
        this.rightMaintenanceUrl = rightMaintenanceUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * The no-arg constructor leaves every field null so the form can be filled through setters.
     */
    public UploadClaimBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.custName);
        dest.writeString(this.carNo);
        dest.writeString(this.mobile);
        dest.writeString(this.amount);
        dest.writeString(this.target);
        dest.writeString(this.bankCustName);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAcount);
        dest.writeString(this.accidentUrl);
        dest.writeString(this.insuranceUrl);
        dest.writeString(this.remittanceUrl);
        dest.writeString(this.leftMaintenanceUrl);
        dest.writeString(this.rightMaintenanceUrl);
        dest.writeString(this.invoiceUrl);
        dest.writeString(this.businessUrl);
    }

    /**
     * Reads fields in exactly the write order. For example, the ninth read fills accidentUrl
     * because the ninth write was accidentUrl. Swapping two lines would silently swap their
     * values.
     */
    protected UploadClaimBean(Parcel in) {
        this.custName = in.readString();
        this.carNo = in.readString();
        this.mobile = in.readString();
        this.amount = in.readString();
        this.target = in.readString();
        this.bankCustName = in.readString();
        this.bankName = in.readString();
        this.bankAcount = in.readString();
        this.accidentUrl = in.readString();
        this.insuranceUrl = in.readString();
        this.remittanceUrl = in.readString();
        this.leftMaintenanceUrl = in.readString();
        this.rightMaintenanceUrl = in.readString();
        this.invoiceUrl = in.readString();
        this.businessUrl = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class. createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<UploadClaimBean> CREATOR = new Parcelable.Creator<UploadClaimBean>() {
        @Override
        public UploadClaimBean createFromParcel(Parcel source) {
            return new UploadClaimBean(source);
        }

        @Override
        public UploadClaimBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller then fills.
            return new UploadClaimBean[size];
        }
    };
}
