/*
 * Holds a daily rent application as it is saved: customer, stores, car names, amounts, a fee list,
 * door delivery addresses and locations, and coupon data, all in mutable fields with plain
 * accessors. Unlike DailyRentApplyBean, most ids, counts and amounts here are Strings, while
 * isMonthly, monthNum and isInstalment stay ints, so copying between the two beans needs a
 * conversion for each field. No value is computed or checked, and the coupon and discount totals
 * are stored separately rather than summed from the fee lines.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * 描述     ：申请日租（保存审批）
 */
public class DailyRentApplyInitResultBean {


    private String custName;
    private String mobile;
    private String certNo;
    private String driveLicenseNo;
    private String orderCity;
    /**
     * dailyRentModelId, hourNum, dayNum, goStoreId and toStoreId are Strings, so they can hold
     * non-numeric text, and a value that was never set reads as null rather than 0.
     */
    private String dailyRentModelId;
    private int isMonthly;
    private int monthNum;
    private String hourNum;
    private String dayNum;
    private String goStoreId;
    private String goStoreName;
    private String advanceTime;
    private String advanceAddr;
    private String startTime;
    private String endTime;
    private String toStoreId;
    private String toStoreName;
    /**
     * Only the car brand, model and series names are kept here, with no matching id fields, so a
     * lookup by id cannot be made from this bean alone.
     */
    private String carBrand;
    private String carModel;
    private String carSeries;
    private String dailyAmt;

    /**
     * The depositAmt accessors sit above the field they use; field declaration order has no effect
     * in Java.
     */
    public String getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }

    private String monthAmt;
    private String depositAmt;
    private int isInstalment;
    /**
     * depositPayType is a String here, while DailyRentApplyBean stores it as an int.
     */
    private String depositPayType;
    private String remark;
    /**
     * token is a plain String that the bean neither fills nor checks.
     */
    private String token;
    private List<FeesDTO> fees;

    /**
     * isDoorDelivery is an int with no range check. The pick-up and return address and location
     * fields are stored whether or not it is set, and nothing requires them to be filled when it
     * is.
     */
    private int isDoorDelivery;
    private String orderDesc;
    private String pickDetailedAddress;
    /**
     * pickLocation and returnLocation keep whatever form of location the caller supplies as text,
     * with no format check.
     */
    private String pickLocation;
    private String returnDetailedAddress;
    private String returnLocation;
    /**
     * couponSettlementDTO stores the CouponParameterBean reference exactly as given and is null
     * until it is set.
     */
    private CouponParameterBean couponSettlementDTO;
    /**
     * At bean level txnAmtCoupon is a double, while each FeesDTO line holds its own txnAmtCoupon
     * as a String; neither is derived from the other. Doubles can carry binary rounding error: 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double txnAmtCoupon; // 优惠金额
    /**
     * discountMoney is kept separately from txnAmtCoupon, and no method relates the two.
     */
    private double discountMoney;

    public double getTxnAmtCoupon() {
        return txnAmtCoupon;
    }

    public void setTxnAmtCoupon(double txnAmtCoupon) {
        this.txnAmtCoupon = txnAmtCoupon;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public CouponParameterBean getCouponSettlementDTO() {
        return couponSettlementDTO;
    }

    public void setCouponSettlementDTO(CouponParameterBean couponSettlementDTO) {
        this.couponSettlementDTO = couponSettlementDTO;
    }

    public int getIsDoorDelivery() {
        return isDoorDelivery;
    }

    public void setIsDoorDelivery(int isDoorDelivery) {
        this.isDoorDelivery = isDoorDelivery;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getPickDetailedAddress() {
        return pickDetailedAddress;
    }

    public void setPickDetailedAddress(String pickDetailedAddress) {
        this.pickDetailedAddress = pickDetailedAddress;
    }

    public String getPickLocation() {
        return pickLocation;
    }

    public void setPickLocation(String pickLocation) {
        this.pickLocation = pickLocation;
    }

    public String getReturnDetailedAddress() {
        return returnDetailedAddress;
    }

    public void setReturnDetailedAddress(String returnDetailedAddress) {
        this.returnDetailedAddress = returnDetailedAddress;
    }

    public String getReturnLocation() {
        return returnLocation;
    }

    public void setReturnLocation(String returnLocation) {
        this.returnLocation = returnLocation;
    }


    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getDriveLicenseNo() {
        return driveLicenseNo;
    }

    public void setDriveLicenseNo(String driveLicenseNo) {
        this.driveLicenseNo = driveLicenseNo;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public String getDailyRentModelId() {
        return dailyRentModelId;
    }

    public void setDailyRentModelId(String dailyRentModelId) {
        this.dailyRentModelId = dailyRentModelId;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public String getHourNum() {
        return hourNum;
    }

    public void setHourNum(String hourNum) {
        this.hourNum = hourNum;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getGoStoreId() {
        return goStoreId;
    }

    public void setGoStoreId(String goStoreId) {
        this.goStoreId = goStoreId;
    }

    public String getGoStoreName() {
        return goStoreName;
    }

    public void setGoStoreName(String goStoreName) {
        this.goStoreName = goStoreName;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public String getAdvanceAddr() {
        return advanceAddr;
    }

    public void setAdvanceAddr(String advanceAddr) {
        this.advanceAddr = advanceAddr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getDailyAmt() {
        return dailyAmt;
    }

    public void setDailyAmt(String dailyAmt) {
        this.dailyAmt = dailyAmt;
    }

    public String getMonthAmt() {
        return monthAmt;
    }

    public void setMonthAmt(String monthAmt) {
        this.monthAmt = monthAmt;
    }



    public int getIsInstalment() {
        return isInstalment;
    }

    public void setIsInstalment(int isInstalment) {
        this.isInstalment = isInstalment;
    }

    public String getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(String depositPayType) {
        this.depositPayType = depositPayType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<FeesDTO> getFees() {
        return fees;
    }

    public void setFees(List<FeesDTO> fees) {
        this.fees = fees;
    }

    /**
     * One fee line in which code, description, amount and coupon amount are all Strings, plus an
     * instalment number, a pay date, a sort number and a step. It is a different type from the
     * FeesDTO nested in DailyRentApplyBean, despite the shared simple name.
     */
    public static class FeesDTO {

        private String txnCode;
        private String txnDesc;
        private String txnAmt;
        private String txnAmtCoupon;
        private String balComptIdType;
        /**
         * instalmentNum is an int and payDate is an unparsed String, and neither is checked
         * against the outer isInstalment.
         */
        private int instalmentNum;
        private String payDate;

        /**
         * sortNum defaults to 0, so lines whose sortNum is never set all tie at 0 if sorted by it;
         * nothing in this bean does the sorting.
         */
        private int sortNum;

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        /**
         * step is a free String, and no fixed set of values is enforced here.
         */
        private String step;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getTxnAmtCoupon() {
            return txnAmtCoupon;
        }

        public void setTxnAmtCoupon(String txnAmtCoupon) {
            this.txnAmtCoupon = txnAmtCoupon;
        }

        public String getTxnCode() {
            return txnCode;
        }

        public void setTxnCode(String txnCode) {
            this.txnCode = txnCode;
        }

        public String getTxnDesc() {
            return txnDesc;
        }

        public void setTxnDesc(String txnDesc) {
            this.txnDesc = txnDesc;
        }

        public String getTxnAmt() {
            return txnAmt;
        }

        public void setTxnAmt(String txnAmt) {
            this.txnAmt = txnAmt;
        }

        public String getBalComptIdType() {
            return balComptIdType;
        }

        public void setBalComptIdType(String balComptIdType) {
            this.balComptIdType = balComptIdType;
        }


        public int getInstalmentNum() {
            return instalmentNum;
        }

        public void setInstalmentNum(int instalmentNum) {
            this.instalmentNum = instalmentNum;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }
}
