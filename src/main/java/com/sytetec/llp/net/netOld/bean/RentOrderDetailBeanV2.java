/*
 * Holds one rent order's detail as plain data: a top-level object with lists of pay orders, bills,
 * instalments and daily rent fee records, three money amounts, a Files object and two nested row
 * types for bills and instalments. Data goes in only through the setters and comes out through the
 * getters. No method computes or validates anything, so each getter returns exactly the reference
 * or number last stored. Lists are held by reference, so a caller that changes a returned list
 * changes the list every later getter call sees. Unset references read as null and unset numbers
 * as 0.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.WaitPayOrders;

import com.sytetec.llp.order.bean.Files;
import java.util.List;

/**
 * Six field types (AllWaitPayOrders, ApplyDailyRentInfo, ApplyMain, DailyRentFeeAllRecords,
 * DailyRentFeeRecords, PayOrders) have no import, so they resolve from this same package.
 * WaitPayOrders and Files come from other packages through the imports above.
 */
public class RentOrderDetailBeanV2 {

    /**
     * Stays null until setAllWaitPayOrders is called, because no empty list is created here, so
     * code that iterates it must check for null first.
     */
    private List<AllWaitPayOrders> allWaitPayOrders;
    private ApplyDailyRentInfo applyDailyRentInfo;
    private ApplyMain applyMain;
    /**
     * Unlike applyMain, which holds a structured ApplyMain, this is a raw String, and nothing here
     * converts between the two or keeps them in step.
     */
    private String applyMainHis;
    /**
     * This list and dailyRentFeeRecords below have distinct element types and are set separately;
     * filling one leaves the other null or unchanged.
     */
    private List<DailyRentFeeAllRecords> dailyRentFeeAllRecords;
    private List<DailyRentFeeRecords> dailyRentFeeRecords;
    /**
     * depositAmt, payAmt and reDepositAmt are primitive doubles: an amount never set reads as 0.0,
     * the same as a real zero, and binary floating point makes 0.1 + 0.2 equal
     * 0.30000000000000004, so equality checks on sums can fail without rounding.
     */
    private double depositAmt;
    private Files files;
    /**
     * Holds InstalmentsDTO rows, declared below, whose amounts are whole numbers, unlike the
     * double amounts of the PayBillsDTO rows in payBills.
     */
    private List<InstalmentsDTO> instalments;
    private double payAmt;
    private List<PayBillsDTO> payBills;
    private List<PayOrders> payOrders;
    private double reDepositAmt;
    /**
     * Element type is the imported WaitPayOrders, not AllWaitPayOrders, so this list and
     * allWaitPayOrders cannot be assigned to each other.
     */
    private List<WaitPayOrders> waitPayOrders;

    /**
     * Returns the stored list itself, or null if never set; adding to or removing from it changes
     * this object's state.
     */
    public List<AllWaitPayOrders> getAllWaitPayOrders() {
        return allWaitPayOrders;
    }

    public ApplyDailyRentInfo getApplyDailyRentInfo() {
        return applyDailyRentInfo;
    }

    public ApplyMain getApplyMain() {
        return applyMain;
    }

    public String getApplyMainHis() {
        return applyMainHis;
    }

    public List<DailyRentFeeAllRecords> getDailyRentFeeAllRecords() {
        return dailyRentFeeAllRecords;
    }

    public List<DailyRentFeeRecords> getDailyRentFeeRecords() {
        return dailyRentFeeRecords;
    }

    public double getDepositAmt() {
        return depositAmt;
    }

    public Files getFiles() {
        return files;
    }

    public List<InstalmentsDTO> getInstalments() {
        return instalments;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public List<PayBillsDTO> getPayBills() {
        return payBills;
    }

    public List<PayOrders> getPayOrders() {
        return payOrders;
    }

    public double getReDepositAmt() {
        return reDepositAmt;
    }

    public List<WaitPayOrders> getWaitPayOrders() {
        return waitPayOrders;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up through getAllWaitPayOrders.
     */
    public void setAllWaitPayOrders(List<AllWaitPayOrders> allWaitPayOrders) {
        this.allWaitPayOrders = allWaitPayOrders;
    }

    public void setApplyDailyRentInfo(ApplyDailyRentInfo applyDailyRentInfo) {
        this.applyDailyRentInfo = applyDailyRentInfo;
    }

    public void setApplyMain(ApplyMain applyMain) {
        this.applyMain = applyMain;
    }

    public void setApplyMainHis(String applyMainHis) {
        this.applyMainHis = applyMainHis;
    }

    public void setDailyRentFeeAllRecords(List<DailyRentFeeAllRecords> dailyRentFeeAllRecords) {
        this.dailyRentFeeAllRecords = dailyRentFeeAllRecords;
    }

    public void setDailyRentFeeRecords(List<DailyRentFeeRecords> dailyRentFeeRecords) {
        this.dailyRentFeeRecords = dailyRentFeeRecords;
    }

    /**
     * Accepts any double, including negatives and NaN, with no range check.
     */
    public void setDepositAmt(double depositAmt) {
        this.depositAmt = depositAmt;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    public void setInstalments(List<InstalmentsDTO> instalments) {
        this.instalments = instalments;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayBills(List<PayBillsDTO> payBills) {
        this.payBills = payBills;
    }

    public void setPayOrders(List<PayOrders> payOrders) {
        this.payOrders = payOrders;
    }

    public void setReDepositAmt(double reDepositAmt) {
        this.reDepositAmt = reDepositAmt;
    }

    public void setWaitPayOrders(List<WaitPayOrders> waitPayOrders) {
        this.waitPayOrders = waitPayOrders;
    }

    /**
     * A static nested class, so it can be built as new RentOrderDetailBeanV2.PayBillsDTO() without
     * an outer instance. Many fields are typed Object and hold whatever value was assigned. A
     * reader must test them with instanceof before treating one as text or a number, and calling
     * toString on an unset one throws NullPointerException.
     */
    public static class PayBillsDTO {

        private Object balComptIdType;
        private Object balComptMemo;
        private Object carNo;
        private Object createdDate;
        private String custId;
        private Object custName;
        private Object dueDate;
        private String lastDueDate;
        private Object mobile;
        private String orderId;
        private Object payNo;
        private String placeOrderNo;
        private Object refNo;
        private String refOrderNo;
        private Object remark;
        private String source;
        private String sourceName;
        private String status;
        private String step;
        /**
         * txnAmt is the one amount with a concrete numeric type and reads 0.0 when unset.
         * txnAmtCoupon and txnAmtDeduction are Object, so combining them with txnAmt first needs a
         * Number check, e.g. ((Number) v).doubleValue().
         */
        private double txnAmt;
        private Object txnAmtCoupon;
        private Object txnAmtDeduction;
        private String txnCode;
        private String txnDesc;
        private Object txnSeq;

        /**
         * The only field given an explicit initial value. setSelected writes it and isSelected
         * reads it. Because those accessors follow the boolean is-prefix convention, the bean
         * property name is selected, not isSelected.
         */
        private boolean isSelected=false;

        public Object getBalComptIdType() {
            return balComptIdType;
        }

        public Object getBalComptMemo() {
            return balComptMemo;
        }

        public Object getCarNo() {
            return carNo;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public String getCustId() {
            return custId;
        }

        public Object getCustName() {
            return custName;
        }

        public Object getDueDate() {
            return dueDate;
        }

        public String getLastDueDate() {
            return lastDueDate;
        }

        public Object getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public Object getPayNo() {
            return payNo;
        }

        public String getPlaceOrderNo() {
            return placeOrderNo;
        }

        public Object getRefNo() {
            return refNo;
        }

        public String getRefOrderNo() {
            return refOrderNo;
        }

        public Object getRemark() {
            return remark;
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

        public String getStep() {
            return step;
        }

        public double getTxnAmt() {
            return txnAmt;
        }

        public Object getTxnAmtCoupon() {
            return txnAmtCoupon;
        }

        public Object getTxnAmtDeduction() {
            return txnAmtDeduction;
        }

        public String getTxnCode() {
            return txnCode;
        }

        public String getTxnDesc() {
            return txnDesc;
        }

        public Object getTxnSeq() {
            return txnSeq;
        }

        /**
         * Returns false until setSelected(true) is called on this instance; each row keeps its own
         * flag, independent of the others in the list.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setBalComptIdType(Object balComptIdType) {
            this.balComptIdType = balComptIdType;
        }

        public void setBalComptMemo(Object balComptMemo) {
            this.balComptMemo = balComptMemo;
        }

        public void setCarNo(Object carNo) {
            this.carNo = carNo;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setCustName(Object custName) {
            this.custName = custName;
        }

        public void setDueDate(Object dueDate) {
            this.dueDate = dueDate;
        }

        public void setLastDueDate(String lastDueDate) {
            this.lastDueDate = lastDueDate;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayNo(Object payNo) {
            this.payNo = payNo;
        }

        public void setPlaceOrderNo(String placeOrderNo) {
            this.placeOrderNo = placeOrderNo;
        }

        public void setRefNo(Object refNo) {
            this.refNo = refNo;
        }

        public void setRefOrderNo(String refOrderNo) {
            this.refOrderNo = refOrderNo;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * The parameter name differs from the field, so this assignment needs no this. prefix and
         * still writes the field that isSelected reads.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public void setStep(String step) {
            this.step = step;
        }

        public void setTxnAmt(double txnAmt) {
            this.txnAmt = txnAmt;
        }

        public void setTxnAmtCoupon(Object txnAmtCoupon) {
            this.txnAmtCoupon = txnAmtCoupon;
        }

        public void setTxnAmtDeduction(Object txnAmtDeduction) {
            this.txnAmtDeduction = txnAmtDeduction;
        }

        public void setTxnCode(String txnCode) {
            this.txnCode = txnCode;
        }

        public void setTxnDesc(String txnDesc) {
            this.txnDesc = txnDesc;
        }

        public void setTxnSeq(Object txnSeq) {
            this.txnSeq = txnSeq;
        }
    }

    /**
     * Uses the same field names as PayBillsDTO, minus txnAmtCoupon and txnAmtDeduction, but every
     * text field is a String and txnAmt is an int. The two classes share no supertype, so a
     * PayBillsDTO cannot be used where an InstalmentsDTO is expected, and copying between them
     * means calling each setter.
     */
    public static class InstalmentsDTO {

        private String balComptIdType;
        private String balComptMemo;
        private String carNo;
        private String createdDate;
        private String custId;
        private String custName;
        private String dueDate;
        private String lastDueDate;
        private String mobile;
        private String orderId;
        private String payNo;
        private String placeOrderNo;
        private String refNo;
        private String refOrderNo;
        private String remark;
        private String source;
        private String sourceName;
        private String status;
        private String step;
        /**
         * An int holds whole numbers only. Moving a PayBillsDTO amount of 99.9 here needs an
         * explicit (int) cast, which truncates it to 99.
         */
        private int txnAmt;
        private String txnCode;
        private String txnDesc;
        private String txnSeq;

        /**
         * The same per-row selection flag as in PayBillsDTO; it is false for each new instance
         * until setSelected changes it.
         */
        private boolean isSelected=false;

        public String getBalComptIdType() {
            return balComptIdType;
        }

        public String getBalComptMemo() {
            return balComptMemo;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCustId() {
            return custId;
        }

        public String getCustName() {
            return custName;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getLastDueDate() {
            return lastDueDate;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayNo() {
            return payNo;
        }

        public String getPlaceOrderNo() {
            return placeOrderNo;
        }

        public String getRefNo() {
            return refNo;
        }

        public String getRefOrderNo() {
            return refOrderNo;
        }

        public String getRemark() {
            return remark;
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

        public String getStep() {
            return step;
        }

        /**
         * Returns 0 both when txnAmt was never set and when it was set to zero; the two cases
         * cannot be told apart.
         */
        public int getTxnAmt() {
            return txnAmt;
        }

        public String getTxnCode() {
            return txnCode;
        }

        public String getTxnDesc() {
            return txnDesc;
        }

        public String getTxnSeq() {
            return txnSeq;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBalComptIdType(String balComptIdType) {
            this.balComptIdType = balComptIdType;
        }

        public void setBalComptMemo(String balComptMemo) {
            this.balComptMemo = balComptMemo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setLastDueDate(String lastDueDate) {
            this.lastDueDate = lastDueDate;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public void setPlaceOrderNo(String placeOrderNo) {
            this.placeOrderNo = placeOrderNo;
        }

        public void setRefNo(String refNo) {
            this.refNo = refNo;
        }

        public void setRefOrderNo(String refOrderNo) {
            this.refOrderNo = refOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Writes the flag that isSelected reads; the flag is independent of status and every other
         * field of the row.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public void setStep(String step) {
            this.step = step;
        }

        /**
         * Accepts negative values with no range check; the largest amount it can hold is
         * Integer.MAX_VALUE, 2147483647.
         */
        public void setTxnAmt(int txnAmt) {
            this.txnAmt = txnAmt;
        }

        public void setTxnCode(String txnCode) {
            this.txnCode = txnCode;
        }

        public void setTxnDesc(String txnDesc) {
            this.txnDesc = txnDesc;
        }

        public void setTxnSeq(String txnSeq) {
            this.txnSeq = txnSeq;
        }
    }
}
