package com.sytetec.llp.net.netOld.bean;

/**
 * 解析银行卡返回数据
 */
public class UserBankBean {

    /**
     * accountNo :
     * bankMobile :
     * bankName :
     * contractId :
     * isCreadit : 1
     * isCreaditTxt :
     * name :
     * noFront : {}
     */

    public String accountNo;
    public String bankMobile;
    public String bankName;
    public String contractId;
    /**
     * If the key is absent, the int stays 0, which under the note here means credit card. The
     * sample sends 1.
     */
    public int isCreadit;   //是否使用信用卡 0 信用卡，1 为借记卡
    public String isCreaditTxt;
    public String name;

    public String bId; //	是	number	bId
    public String front;    //true	string	银行卡正面
    public String noFront;  //true	string	银行卡反面
}
