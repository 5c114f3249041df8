/*
 * One selectable month count; the month is set at construction and check stays false until
 * setCheck(true).
 */
package com.sytetec.llp.net.netOld.bean;

public class MonthRentChoseBean {
    int month;
    boolean check;

    public MonthRentChoseBean(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
