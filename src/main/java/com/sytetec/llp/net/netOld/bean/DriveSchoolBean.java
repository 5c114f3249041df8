/*
 * Plain holder for one driving-school list entry: id, address, driver name, image and a list of
 * label strings, with only getters and setters.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class DriveSchoolBean {
    private String address,driverName,img;
    /**
     * The list is stored and returned as the same reference, and it stays null until setLabelList
     * runs.
     */
    private List<String> labelList;
    private int id;

    public String getAddress() {
        return address;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<String>getLabelList() {
        return labelList;
    }



    public void setAddress(String address) {
        this.address = address;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }


}
