/*
 * Describes one city store with its id, name, start and end dates, city name and two independent
 * date lists.
 */
package com.sytetec.llp.model.beanSpecial;

import java.util.ArrayList;

/**
 * 城市门店
 */
public class RentCityBean {

    private int storeId;
    private String storeName;
    private String startDate;
    private String endDate;
    private String cityName;
    private ArrayList<String> dateList;

    /**
     * Reads cRdateList, not dateList, so the two date lists never share data unless a caller
     * passes the same list to both setters.
     */
    public ArrayList<String> getNewDateList() {
        return cRdateList;
    }

    /**
     * Despite the parameter name, this stores into cRdateList and leaves dateList as it was.
     */
    public void setNewDateList(ArrayList<String> dateList) {
        this.cRdateList = dateList;
    }

    private ArrayList<String> cRdateList;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCityName() {
        return cityName;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Keeps the caller's ArrayList reference, so later edits to that list show through
     * getDateList.
     */
    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }


}
