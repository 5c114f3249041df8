package com.sytetec.llp.net.netOld.bean;

import c4.b_2;

public class RenewMontBean implements b_2 {
    private int month;

    public RenewMontBean(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public String provideText() {
        return month+"个月";
    }
}
