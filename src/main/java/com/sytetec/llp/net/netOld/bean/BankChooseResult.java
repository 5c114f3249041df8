/*
 * Wraps a reply made of a Boolean status, a message and a list of BankBean.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.ArrayList;

public class BankChooseResult {
    /**
     * Boxed Boolean can be null, so unboxing it directly in a condition throws
     * NullPointerException when no value was set.
     */
    public Boolean status;
    public String msg;
    public ArrayList<BankBean> data;
}
