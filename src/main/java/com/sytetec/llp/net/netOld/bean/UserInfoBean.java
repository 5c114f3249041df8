/*
 * Holds the user profile returned at login and when fetching user info, with private fields behind
 * getters and setters. Fields whose JSON keys start with U_ or UD_ carry Gson @SerializedName
 * annotations that map those keys onto lower-case Java names; the rest rely on their field names.
 * Numeric flags such as perfected and isRegister are kept as raw ints. The four fields typed
 * Object are the ones the sample reply shows as null.
 */
package com.sytetec.llp.net.netOld.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录 && 获取用户信息
 */
public class UserInfoBean {

    /**
     * agreeSign : null
     * bId : null
     * isCouponUser : true
     * isRegister : 1
     * perfected : 0
     * toNewNet : false
     * U_Cst_ID : 7978
     * U_Img : null
     * U_Mobile :
     * U_ShowName :
     * U_Token :
     * U_id : 12131
     * U_AppVersion :
     * businessType : 0
     * companyId : 1
     * contractId : 12224
     * staffId : 12153
     * userCode : 123456
     * wcOpenId : null
     * wxOpenId :
     * UD_CredentialsNum : 123435
     * UD_Name : 德玛西亚
     */

    private boolean isCouponUser;
    private boolean toNewNet;  //true	boolean	是否跳转到新网站
    @SerializedName("U_AppVersion")
    private String u_AppVersion; //true	string	appVersion版本号
    /**
     * u_Cst_ID and u_id are ints, so a missing key leaves 0, which cannot be told apart from a
     * real id of 0.
     */
    @SerializedName("U_Cst_ID")
    private int u_Cst_ID;
    @SerializedName("U_id")
    private int u_id;
    @SerializedName("U_Mobile")
    private String u_Mobile;
    @SerializedName("U_ShowName")
    private String u_ShowName;
    /**
     * u_Token holds the string from U_Token as received. This class neither validates it nor
     * stores it anywhere else.
     */
    @SerializedName("U_Token")
    private String u_Token;
    /**
     * perfected, isRegister, contractId and companyId stay 0 when absent, and this class defines
     * no meaning for their int values.
     */
    private int perfected; //true	number	是否完善资料
    private int isRegister; //true	number	是否已经是会员
    private int contractId; //true	number	合同id
    private int companyId; //true	number	公司id
    private String userCode; //true	string	会员编码
    /**
     * The UD_ keys have their own annotations, and their getters keep the prefix as
     * getUD_CredentialsNum and getUD_Name.
     */
    @SerializedName("UD_CredentialsNum")
    private String uD_CredentialsNum;
    @SerializedName("UD_Name")
    private String uD_Name;

    /**
     * Typed Object with no declared shape, so callers must null-check it and inspect its runtime
     * type before use.
     */
    @SerializedName("U_Img")
    private Object u_Img;    //true	object	用户头像信息
    private Object bId;    //true	object	银行卡
    private Object agreeSign;   //true	object	同意协议印戳

    private int businessType; //true	number	合并账户用
    private int staffId; //true	number
    /**
     * wcOpenId is typed Object while wxOpenId is String, so the two need different handling when
     * read.
     */
    private Object wcOpenId; //true	object	微信id，用于关联微信公众号
    private String wxOpenId; //true	object	用于关联小程序id

    public Object getAgreeSign() {
        return agreeSign;
    }

    public Object getBId() {
        return bId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getContractId() {
        return contractId;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public int getPerfected() {
        return perfected;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getUD_CredentialsNum() {
        return uD_CredentialsNum;
    }

    public String getUD_Name() {
        return uD_Name;
    }

    public String getU_AppVersion() {
        return u_AppVersion;
    }

    public int getU_Cst_ID() {
        return u_Cst_ID;
    }

    public Object getU_Img() {
        return u_Img;
    }

    public String getU_Mobile() {
        return u_Mobile;
    }

    public String getU_ShowName() {
        return u_ShowName;
    }

    public String getU_Token() {
        return u_Token;
    }

    public int getU_id() {
        return u_id;
    }

    public String getUserCode() {
        return userCode;
    }

    public Object getWcOpenId() {
        return wcOpenId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    /**
     * Returns false both when the key was false and when it was missing from the reply.
     */
    public boolean isIsCouponUser() {
        return isCouponUser;
    }

    /**
     * Has the same default: false when toNewNet was absent from the reply.
     */
    public boolean isToNewNet() {
        return toNewNet;
    }

    public void setAgreeSign(Object agreeSign) {
        this.agreeSign = agreeSign;
    }

    public void setBId(Object bId) {
        this.bId = bId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setIsCouponUser(boolean isCouponUser) {
        this.isCouponUser = isCouponUser;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setPerfected(int perfected) {
        this.perfected = perfected;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setToNewNet(boolean toNewNet) {
        this.toNewNet = toNewNet;
    }

    public void setUD_CredentialsNum(String uD_CredentialsNum) {
        this.uD_CredentialsNum = uD_CredentialsNum;
    }

    public void setUD_Name(String uD_Name) {
        this.uD_Name = uD_Name;
    }

    public void setU_AppVersion(String u_AppVersion) {
        this.u_AppVersion = u_AppVersion;
    }

    public void setU_Cst_ID(int u_Cst_ID) {
        this.u_Cst_ID = u_Cst_ID;
    }

    public void setU_Img(Object u_Img) {
        this.u_Img = u_Img;
    }

    public void setU_Mobile(String u_Mobile) {
        this.u_Mobile = u_Mobile;
    }

    public void setU_ShowName(String u_ShowName) {
        this.u_ShowName = u_ShowName;
    }

    public void setU_Token(String u_Token) {
        this.u_Token = u_Token;
    }

    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWcOpenId(Object wcOpenId) {
        this.wcOpenId = wcOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
