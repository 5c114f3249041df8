/*
 * Holds one rental city entry with its city, its store, an open date range as strings, a letter,
 * and two separate date lists. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library so that a list adapter of that library can display it.
 * Fields have only plain accessors, and the lists are stored and returned by reference.
 */
package com.sytetec.llp.net.netOld.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class RentCityBean implements MultiItemEntity {

    private String cityName;
    private String endDate;
    /**
     * Stored as given; nothing here derives the letter from cityName.
     */
    private String letter;
    private String startDate;
    private int storeId;
    private String storeName;
    private ArrayList<String> dateList;
    /**
     * Read and written only through setNewDateList and getNewDateList, whose names differ from the
     * field name. It is a separate list from dateList, and neither list is derived from the other.
     */
    private ArrayList<String> cRdateList;

    public void setNewDateList(ArrayList<String> cRdateList) {
        this.cRdateList = cRdateList;
    }

    public ArrayList<String> getNewDateList() {
        return cRdateList;
    }

    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }


    public String getCityName() {
        return cityName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLetter() {
        return letter;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Each instance reports item type 0, so a multi-type adapter places every city entry under the
     * same layout type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
