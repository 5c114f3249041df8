/*
 * Mutable record for one payable item, with its amount, due date and status as strings plus a
 * check flag for selection; it only holds values and does nothing with them.
 */
package com.sytetec.llp.net.netOld.bean;

public class CarPayBean{
    /**
     * check starts false and only changes through setCheck; isCheck is its getter in the boolean
     * naming style.
     */
    private boolean check;
    private String balComptIDStr;
    private String balComptID;
    private String orderId;
    /**
     * Amount and due date stay text, so any arithmetic or date parsing happens at the caller.
     */
    private String amt;
    private String dueDate;
    private String status;

    public String getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getBalComptIDStr() {
        return balComptIDStr;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }


    public boolean isCheck() {
        return check;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setBalComptIDStr(String balComptIDStr) {
        this.balComptIDStr = balComptIDStr;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
