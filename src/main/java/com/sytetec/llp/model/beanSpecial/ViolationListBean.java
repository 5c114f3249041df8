/*
 * Holds violation records split into a processed list and an untreated list, each paired with its
 * own size field, plus the nested ViolationBean for a single record. The size fields are set on
 * their own, not computed from the lists. So processedSize can differ from processedList.size(),
 * and a list that was never set stays null while its size reads 0. Every member is a plain getter
 * or setter.
 */
package com.sytetec.llp.model.beanSpecial;

import java.util.List;

public class ViolationListBean {
    /**
     * untreatedSize : 0
     * untreatedList : []
     * processedSize : 68
     */

    private List<ViolationBean> processedList;

    public void setProcessedList(List<ViolationBean> processedList) {
        this.processedList = processedList;
    }

    public List<ViolationBean> getProcessedList() {
        return processedList;
    }

    private int processedSize;
    /**
     * custId : 1
     * amount : 0
     * score : 3
     * reason : 超车时车未在道路中线右侧行驶
     * violationDate : 2019-11-03 23:45:24
     * status : 3
     */

    public int getProcessedSize() {
        return processedSize;
    }

    public void setProcessedSize(int processedSize) {
        this.processedSize = processedSize;
    }

    public int getUntreatedSize() {
        return untreatedSize;
    }

    public void setUntreatedSize(int untreatedSize) {
        this.untreatedSize = untreatedSize;
    }

    private int untreatedSize;

    public List<ViolationBean> getUntreatedList() {
        return untreatedList;
    }

    public void setUntreatedList(List<ViolationBean> untreatedList) {
        this.untreatedList = untreatedList;
    }

    private List<ViolationBean> untreatedList;

    /**
     * One violation record. Every field, including amount, score, violationDate and status, is a
     * String, so callers parse or compare these values as text.
     */
    public static class ViolationBean {
        private String custId;
        private String carNo;
        private String custName;
        private String amount;
        private String score;
        private String reason;
        /**
         * violationDate is kept as raw text. Sorting by it as a String matches time order only if
         * every value uses the same fixed-width format.
         */
        private String violationDate;
        private String address;
        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getViolationDate() {
            return violationDate;
        }

        public void setViolationDate(String violationDate) {
            this.violationDate = violationDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * status is declared last but is read and written like the other fields, and its values
         * are not interpreted here.
         */
        private String status;
    }
}
