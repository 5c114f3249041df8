/*
 * Holds a rental order detail: the order itself as a RentOrderListBean, its cars as
 * RentCarDetailBean.CarData entries, fee records, and orders waiting for payment. Fields have only
 * plain accessors, so the lists stay null until set, and getters return the stored lists
 * themselves. WaitPayOrders is an inner class tied to an enclosing instance, while
 * DailyRentFeeRecords is a static nested class and can be created on its own.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class RentOrderDetailBean {

    private RentOrderListBean applyDailyRentInfo;
    /**
     * Reuses the car entry type of RentCarDetailBean, so any change to CarData's fields also
     * changes what this order detail holds.
     */
    private List<RentCarDetailBean.CarData> carData;
    private List<DailyRentFeeRecords> dailyRentFeeRecords;
    private List<WaitPayOrders> waitPayOrders;

    public RentOrderListBean getApplyDailyRentInfo() {
        return applyDailyRentInfo;
    }

    public List<RentCarDetailBean.CarData> getCarData() {
        return carData;
    }

    public List<DailyRentFeeRecords> getDailyRentFeeRecords() {
        return dailyRentFeeRecords;
    }

    public List<WaitPayOrders> getWaitPayOrders() {
        return waitPayOrders;
    }

    public void setApplyDailyRentInfo(RentOrderListBean applyDailyRentInfo) {
        this.applyDailyRentInfo = applyDailyRentInfo;
    }

    public void setCarData(List<RentCarDetailBean.CarData> carData) {
        this.carData = carData;
    }

    public void setDailyRentFeeRecords(List<DailyRentFeeRecords> dailyRentFeeRecords) {
        this.dailyRentFeeRecords = dailyRentFeeRecords;
    }

    public void setWaitPayOrders(List<WaitPayOrders> waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    /**
     * An entry waiting for payment. Because the class is non-static, creating one in Java needs an
     * existing RentOrderDetailBean, as in detail.new WaitPayOrders(). Its status is a String,
     * while Store and Holiday hold status as an int, so the two cannot be compared directly.
     */
    public class WaitPayOrders {

        private String balComptIdType;
        private String balComptMemo;
        private String createdDate;
        private String custName;
        private String mobile;
        /**
         * orderId, refNo and refOrderNo are three separate strings. None is derived from another,
         * and nothing enforces uniqueness across the list.
         */
        private String orderId;
        private String refNo;
        private String refOrderNo;
        private String source;
        private String sourceName;
        private String status;
        /**
         * The only numeric field in this class; every other value, including createdDate, is text.
         */
        private double txnAmt;
        private String txnCode;
        private String txnDesc;

        public String getBalComptIdType() {
            return balComptIdType;
        }

        public String getBalComptMemo() {
            return balComptMemo;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCustName() {
            return custName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRefNo() {
            return refNo;
        }

        public String getRefOrderNo() {
            return refOrderNo;
        }

        public String getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getStatus() {
            return status;
        }

        public double getTxnAmt() {
            return txnAmt;
        }

        public String getTxnCode() {
            return txnCode;
        }

        public String getTxnDesc() {
            return txnDesc;
        }

        public void setBalComptIdType(String balComptIdType) {
            this.balComptIdType = balComptIdType;
        }

        public void setBalComptMemo(String balComptMemo) {
            this.balComptMemo = balComptMemo;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRefNo(String refNo) {
            this.refNo = refNo;
        }

        public void setRefOrderNo(String refOrderNo) {
            this.refOrderNo = refOrderNo;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTxnAmt(double txnAmt) {
            this.txnAmt = txnAmt;
        }

        public void setTxnCode(String txnCode) {
            this.txnCode = txnCode;
        }

        public void setTxnDesc(String txnDesc) {
            this.txnDesc = txnDesc;
        }
    }


    /**
     * A fee record, declared static so it can be created without an order detail. It carries
     * amounts in three forms, amt and deposit as strings and txnAmt as a double, each set on its
     * own, so nothing keeps them consistent with each other.
     */
    public static class DailyRentFeeRecords {

        private String amt;
        private String applyNo;
        private String balComptIdType;
        private String balComptMemo;
        private String createdDate;
        private String deposit;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a record whose id really is 0.
         */
        private int id;
        private String orderNo;
        private String remarks;
        private double txnAmt;

        public String getAmt() {
            return amt;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getBalComptIdType() {
            return balComptIdType;
        }

        public String getBalComptMemo() {
            return balComptMemo;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getDeposit() {
            return deposit;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public double getTxnAmt() {
            return txnAmt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setBalComptIdType(String balComptIdType) {
            this.balComptIdType = balComptIdType;
        }

        public void setBalComptMemo(String balComptMemo) {
            this.balComptMemo = balComptMemo;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTxnAmt(double txnAmt) {
            this.txnAmt = txnAmt;
        }
    }
}
