/*
 * Public-field user record close to LoginSuccessBean, but it names the perfected field mperfected
 * and has no toNewNet flag, so copying between the two by field name misses both.
 */
package com.sytetec.llp.model.bean;

public class PersonCenterInfo {

    public String UD_Name;
    public String U_Cst_ID;
    public String U_Img;
    public int businessType;
    public String U_Mobile;
    public String staffId;
    public String UD_CredentialsNum;
    public String userCode;
    public String companyId;
    public String contractId;
    public String bId;
    public String U_ShowName;
    public String U_Token;
    public String mperfected;
    public boolean agreeSign;
    public boolean isCouponUser;
    public int isRegister;


}
