/*
 * Plain holder of login result fields, all public with no methods, so callers read and write them
 * directly; unset strings stay null, ints 0 and booleans false.
 */
package com.sytetec.llp.net.netOld.bean;

public class LoginSuccessBean {
    public String U_Token;
    public String U_Mobile;
    public String U_Img;
    public boolean agreeSign;
    public String companyId;
    public String contractId;
    public String U_Cst_ID;
    public String userCode;
    public String U_ShowName;
    public int isRegister;
    public int businessType;
    public String UD_Name;
    public String bId;
    public String perfected;
    public String staffId;
    public String UD_CredentialsNum;
    public boolean isCouponUser;
    public boolean toNewNet;
}
