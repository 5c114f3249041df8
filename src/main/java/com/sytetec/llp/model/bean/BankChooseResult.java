/*
 * Response shape with a boxed Boolean status that can be null, a msg and a list of BankBean.
 */
package com.sytetec.llp.model.bean;

import java.util.ArrayList;

public class BankChooseResult {

    public Boolean status;
    public String msg;
    public ArrayList<BankBean> data;


}
