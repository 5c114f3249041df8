/*
 * Holds one bill entry's name, due date, amount, tranType and a map of detail strings, plus a
 * boolean hide flag. The only constructor sets every field except the flag.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.Map;

public class BillDetailBean {
    private String billName; //账单名称
    private String dueDate; //日期（包含全部）
    private String amt; //账单金额（包括全部）
    private String tranType; //service表示为租金，penal表示为违约金
    private Map<String, String> detail; //租金包括：子账单金额（同账单金额），租赁金，综合服务费；违约金包括：应付时间（逾期时间），逾期天数，逾期费用
    /**
     * Starts true on every new instance because no constructor argument sets it; setHide is the
     * only way to change it.
     */
    private boolean isHide = true;

    /**
     * detail is stored as given, not copied, so later changes to the caller's map show through
     * getDetail.
     */
    public BillDetailBean(String billName, String dueDate, String amt, String tranType, Map<String, String> detail) {
        this.billName = billName;
        this.dueDate = dueDate;
        this.amt = amt;
        this.tranType = tranType;
        this.detail = detail;
    }

    public String getAmt() {
        return amt;
    }

    public String getBillName() {
        return billName;
    }

    public Map<String, String> getDetail() {
        return detail;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Accessors named isHide and setHide give bean-style tools a boolean property called hide.
     */
    public boolean isHide() {
        return isHide;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setDetail(Map<String, String> detail) {
        this.detail = detail;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
