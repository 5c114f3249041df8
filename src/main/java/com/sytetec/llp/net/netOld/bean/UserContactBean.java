package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

/**
 * 紧急联系人
 */
public class UserContactBean implements Serializable {
    /**
     * Serializable, so all three String fields travel with the object.
     */
    public String name; //true	string	联系人姓名
    public String phone;  //true	string	联系电话
    public String relationshipTxt;  //true	string	联系关系
}
