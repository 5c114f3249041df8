/*
 * Plain pair of strings, accountNo and name, with no logic and not Serializable.
 */
package com.sytetec.llp.model.bean;

public class BankPayBean {

    public String accountNo;
    public String name;
}
