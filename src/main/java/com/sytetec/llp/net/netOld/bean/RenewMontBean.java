/*
 * Wraps a month count for a wheel picker; provideText adds a month suffix, so 3 shows as "3个月".
 */
package com.sytetec.llp.net.netOld.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class RenewMontBean implements TextProvider {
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
