package com.sytetec.llp.net.netOld.bean;

/**
 * 解析个人信息
 */
public class UserInformationBean {

    /**
     * marriageStatus is a number here, while UserIdCardBean holds it as a String.
     */
    public int marriageStatus;  // 	number	婚姻状态
    public String comAddress;   //true	string	公司地址
    public String addressNew;
    public String comName;  //true	string	公司名称
    public String comPhone; //true	string	公司电话

    public String marriageStatusTxt; //	true	string	婚姻状态
}
