/*
 * Holds one store's city, manager, contact and status text plus an int id, each with a plain
 * getter and setter that stores values unchanged.
 */
package com.sytetec.llp.net.netOld.bean;

public class SaleCarStoreBean {


    /**
     * city : 北京
     * cityManager : 1
     * contactInformation : 1
     * status : 1
     * contactPhone : 1
     * id : 0
     */

    private String city;
    private String cityManager;
    private String contactInformation;
    private String status;
    /**
     * contactPhone and contactInformation are separate Strings that are set independently.
     */
    private String contactPhone;
    /**
     * id is a primitive int, so an id that was never set reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int id;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityManager() {
        return cityManager;
    }

    public void setCityManager(String cityManager) {
        this.cityManager = cityManager;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
