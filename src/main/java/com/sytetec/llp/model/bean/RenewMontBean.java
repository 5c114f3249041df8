/*
 * Picker item holding a month count; provideText() builds its label by appending the months
 * suffix, so a month of 12 shows as 12个月.
 */
package com.sytetec.llp.model.bean;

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
        return month + "个月";
    }
}
