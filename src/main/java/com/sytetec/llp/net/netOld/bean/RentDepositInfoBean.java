/*
 * Holds rental deposit terms: a day count, a deposit and an integral value, which start at preset
 * defaults and are replaced through the setters, plus an optional DepositData. getDepositAuth
 * derives a flag from DepositData each time it is called instead of storing one.
 */
package com.sytetec.llp.net.netOld.bean;

public class RentDepositInfoBean {

    /**
     * day : 30
     * deposit : 3000
     * integral : 650
     */

    private int day = 30;
    /**
     * These initializers apply when the setters are never called, so a bean left unset still
     * reports a deposit of 3000 rather than 0.
     */
    private int deposit = 3000;
    private int integral = 650;

    private DepositData depositData;

    public int getDay() {
        return day;
    }

    public int getDeposit() {
        return deposit;
    }

    /**
     * Returns true only when depositData is set and its aliPayDeposit is above zero. A null
     * depositData gives false, 0.0 gives false, 0.01 gives true, and a negative amount gives
     * false.
     */
    public boolean getDepositAuth() {
        if (depositData != null && depositData.aliPayDeposit > 0) {
            return true;
        }
        return false;
    }

    public DepositData getDepositData() {
        return depositData;
    }

    public int getIntegral() {
        return integral;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setDepositData(DepositData depositData) {
        this.depositData = depositData;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * This is an inner (non-static) class, so Java code can create one only through an existing
     * RentDepositInfoBean, for example bean.new DepositData().
     */
    public class DepositData {

        private double aliPayDeposit;

        public double getAliPayDeposit() {
            return aliPayDeposit;
        }

        public void setAliPayDeposit(double aliPayDeposit) {
            this.aliPayDeposit = aliPayDeposit;
        }
    }
}
