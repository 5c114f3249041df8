package com.sytetec.llp.net.netOld.bean;

/**
 * 解析详情回调
 */
public class UserIdCardBean {

    /**
     * address :
     * credentialsNum :
     * front : {"url":""}
     * marriageStatus :
     * name :
     * nation :
     * noFront : {}
     * sex : 0
     */

    public String address;  //	true	string	家庭住址
    public String credentialsNum;   //	true	string	证件号码
    public String marriageStatus;   //	true	string	婚姻状态
    public String name; //	true	string	姓名
    public String nation;   //true	string	民族
    /**
     * The sample sends 0, which is also the int default when the key is absent. A 0 alone
     * therefore does not show that a value was sent.
     */
    public int sex; //	true	number	性别
    public String areaID;   //身份证区县码
    public String areaInfo; //身份证详细地址
    public String adressPcd; //身份证_省市区


    public String addressNew; // 身份证_详细地址

    public String front; //身份证正面
    public String noFront; //身份证反面

}
