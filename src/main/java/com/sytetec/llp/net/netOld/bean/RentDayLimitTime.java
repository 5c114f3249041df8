/*
 * Holds two whole-number rental day limits, a maximum and a start limit, with plain accessors;
 * both default to 0 when unset and have no range check.
 */
package com.sytetec.llp.net.netOld.bean;

public class RentDayLimitTime {
    private int rentMaxDate;
    private int rentStartLimitDate;

    public int getRentMaxDate() {
        return rentMaxDate;
    }

    public int getRentStartLimitDate() {
        return rentStartLimitDate;
    }

    public void setRentMaxDate(int rentMaxDate) {
        this.rentMaxDate = rentMaxDate;
    }

    public void setRentStartLimitDate(int rentStartLimitDate) {
        this.rentStartLimitDate = rentStartLimitDate;
    }
}
