/*
 * Pairs a double amount with an int month; both are 0 until set.
 */
package com.sytetec.llp.net.netOld.bean;

public class BillHistoryBean {
    private double amt;
    private int month;

    public double getAmt() {
        return amt;
    }

    public int getMonth() {
        return month;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
