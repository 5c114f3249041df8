package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

/**
 * 认证
 */
public class UserIdentBean implements Serializable {

    public boolean bankCard;    //true	boolean	银行卡
    public boolean driverLicense;    //true	boolean	驾驶证
    public boolean idCard;    //true	boolean	身份证
    /**
     * Only jxl starts as true. Every other flag starts false until set.
     */
    public boolean jxl = true;    //true	boolean	JXL是否认证
    public boolean status;    //true	boolean	是否认证
    public boolean userImageStatus;    //true	boolean	人像比对
    public boolean userInfo;    //true	boolean	个人信息
    public boolean userUrgent;    //true	boolean	紧急联系人
    public boolean isUpdate;
    public String perfected;    //true	string	个人认证完送券标志

}
