/*
 * Holds deposit-related numbers with fixed starting values and an optional DepositData whose
 * amount decides getDepositAuth.
 */
package com.sytetec.llp.model.beanSpecial;

public class RentDepositInfoBean {

    /**
     * These three ints start at fixed defaults and keep them until a setter overrides them.
     */
    private int integral = 650;//积分
    private int deposit = 3000;//保证金

    private int day = 30;

    public DepositData getDepositData() {
        return depositData;
    }

    public void setDepositData(DepositData depositData) {
        this.depositData = depositData;
    }

    private DepositData depositData;

    public boolean getDepositAuth() {
        // True only when depositData exists and its amount is above zero: null data gives false,
        // 0.0 gives false, 0.01 gives true.
        if (depositData != null && depositData.aliPayDeposit > 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIntegral() {
        return integral;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing RentDepositInfoBean and is created
     * as outer.new DepositData().
     */
    public class DepositData {
        public double getAliPayDeposit() {
            return aliPayDeposit;
        }

        public void setAliPayDeposit(double aliPayDeposit) {
            this.aliPayDeposit = aliPayDeposit;
        }

        private double aliPayDeposit;

    }
}
