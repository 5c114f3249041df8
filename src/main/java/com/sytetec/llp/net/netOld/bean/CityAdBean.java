/*
 * Record for one city advertisement: image, link, title, description, sort key, status, city and
 * district, plus service-provider and creation fields. It is a plain holder whose getters return
 * fields as stored and whose setters overwrite them without checks.
 */
package com.sytetec.llp.net.netOld.bean;

public class CityAdBean {

    /**
     * image : 108
     * serviceProvider : 11
     * id : 1117b0d5-c4e8-4ca0-aea4-eb742ce3b871
     * url : http://www.example-ads.example/#/app/list?name=1yuan&cityname=
     * createTime : 1535726562000
     * sort : 100
     * title : 1元购买车位信息
     * status : 1
     * cityName : 东城区
     * district : 小区管理
     */

    private String image;
    private String serviceProvider;
    private String id;
    private String url;
    private String descrip;
    /**
     * createTime is text, so turning it into a date is left to the caller.
     */
    private String createTime;
    /**
     * createName is typed Object, so it accepts any value shape; callers must check its runtime
     * type before casting.
     */
    private Object createName;
    /**
     * sort is a string, so ordering by it compares text, not numbers: "100" sorts before "20".
     */
    private String sort;
    private String title;
    /**
     * status is the only int field; it reads 0 until set.
     */
    private int status;
    private String cityName;
    /**
     * serviceProviderSupplier sits beside serviceProvider as a separate string; neither is derived
     * from the other.
     */
    private String serviceProviderSupplier;
    private String district;

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the raw Object as stored, possibly null.
     */
    public Object getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceProviderSupplier() {
        return serviceProviderSupplier;
    }

    public String getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceProviderSupplier(String serviceProviderSupplier) {
        this.serviceProviderSupplier = serviceProviderSupplier;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
