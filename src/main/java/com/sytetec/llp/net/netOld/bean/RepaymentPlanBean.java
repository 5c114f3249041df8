/*
 * Holds a repayment plan: a contract number, a total amount and a term count, plus a list of
 * SchedulesBean entries, each with its own amount, date, term, status and overdue value. The
 * plan's term and the size of schedules are stored separately and are never reconciled here.
 * schedules stays null until setSchedules runs.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class RepaymentPlanBean {
    private String contrNo;
    private List<SchedulesBean> schedules;
    private int term;
    private String totalAmt;

    public String getContrNo() {
        return contrNo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this plan;
     * returns null when the list was never set.
     */
    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public int getTerm() {
        return term;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }

    public void setSchedules(List<SchedulesBean> schedules) {
        this.schedules = schedules;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * This is a static nested class, so entries can be created without a RepaymentPlanBean
     * instance; contrNo is kept in each entry rather than read from the enclosing plan.
     */
    public static class SchedulesBean {
        private String amt;
        private String balComptID;
        private String comptDesc;
        private String contrNo;
        private String date;
        private int isOverDue;
        private int status;
        private int term;
        /**
         * isCheck starts false, is read through isCheck() and written through setCheck following
         * the boolean property naming, and is the only field without a matching getX accessor.
         */
        private boolean isCheck;

        public String getAmt() {
            return amt;
        }

        public String getBalComptID() {
            return balComptID;
        }

        public String getComptDesc() {
            return comptDesc;
        }

        public String getContrNo() {
            return contrNo;
        }

        public String getDate() {
            return date;
        }

        public int getIsOverDue() {
            return isOverDue;
        }

        public int getStatus() {
            return status;
        }

        public int getTerm() {
            return term;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setBalComptID(String balComptID) {
            this.balComptID = balComptID;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setComptDesc(String comptDesc) {
            this.comptDesc = comptDesc;
        }

        public void setContrNo(String contrNo) {
            this.contrNo = contrNo;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsOverDue(int isOverDue) {
            this.isOverDue = isOverDue;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTerm(int term) {
            this.term = term;
        }
    }
}
