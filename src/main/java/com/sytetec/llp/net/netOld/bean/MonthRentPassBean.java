/*
 * Carries a monthly rental choice of store, model, start date and number of months, and derives
 * the return date from the start date.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class MonthRentPassBean implements Serializable {
    private String storeName;
    private int storeId;
    private int modelId;
    private Date monthDate;//选择月租的开始时间
    private int monthNum;

    public int getModelId() {
        return modelId;
    }

    //还车时间
    public Date getMonthBackDate() {

        // monthDate must be set first, as Calendar.setTime throws on null. Adding monthNum months
        // keeps the day of month where it can, so 31 January plus one month clamps to the last day
        // of February, and a negative monthNum moves backward.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monthDate);
        calendar.add(Calendar.MONTH, monthNum);
        return calendar.getTime();
    }

    public Date getMonthDate() {
        return monthDate;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setMonthDate(Date monthDate) {
        this.monthDate = monthDate;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
