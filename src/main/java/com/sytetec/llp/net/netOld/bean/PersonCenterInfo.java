/*
 * Public-field record of user profile and account flags; unset booleans read false, int fields
 * read 0 and strings read null.
 */
package com.sytetec.llp.net.netOld.bean;

public class PersonCenterInfo {
    public String U_Token;
    public String U_Cst_ID;
    public String U_Mobile;
    public String U_ShowName;
    public String UD_Name;
    public String UD_CredentialsNum;
    public String mperfected;
    public String U_Img;
    public String bId;
    public int businessType;
    public String staffId;
    public String companyId;
    public boolean agreeSign;
    public String userCode;
    public boolean isCouponUser;
    public int isRegister;
    public String contractId;//合同Id
}
