/*
 * Holds an account number and an account name as two public strings.
 */
package com.sytetec.llp.net.netOld.bean;

public class BankPayBean {
    public String accountNo;
    public String name;//account name
}
