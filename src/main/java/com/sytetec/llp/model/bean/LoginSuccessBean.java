/*
 * Public-field holder with no logic: string ids, names and a token, the ints businessType and
 * isRegister defaulting to 0, and booleans defaulting to false.
 */
package com.sytetec.llp.model.bean;

public class LoginSuccessBean {
    public String companyId;
    public String UD_Name;
    public String U_Cst_ID;
    public String U_Img;
    public String staffId;
    public int businessType;
    public String UD_CredentialsNum;
    public String userCode;
    public String U_Mobile;
    public String U_ShowName;
    public String U_Token;
    public String contractId;
    public int isRegister;
    public String bId;
    public boolean isCouponUser;
    public boolean agreeSign;
    public String perfected;
    public boolean toNewNet;
}
