/*
 * Holds the parsed detail of a driving school as plain data: a DriverInfo record, a top-level
 * course list and a top-level package list. The nesting goes further: each CourseList carries its
 * own PackageBean list, and each PackageBean carries a price map plus an EquityList list and an
 * EquityMap list. Every accessor only reads or replaces a field without copying, so a list passed
 * in or returned is the same object the bean holds. All nested classes are inner (non-static)
 * classes, so creating one with new needs an enclosing DriveSchoolDetailBean instance.
 */
package com.sytetec.llp.net.netOld.bean;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class DriveSchoolDetailBean {
    /**
     * Stays null until setDriverInfo is called or a parser fills it, so callers check it before
     * reading school fields.
     */
    private DriverInfo driverInfo;
    /**
     * Top-level courses; DriverInfo has its own courseList of the same type, and no code here
     * links the two lists.
     */
    private List<CourseList> course;
    /**
     * The key "package" cannot be a Java field name because package is a reserved word, so Gson's
     * annotation binds that key to packages; renaming the field keeps the mapping, but changing
     * the string breaks it.
     */
    @SerializedName("package")
    private List<PackageBean> packages;
    /**
     * Returns the held list itself, or null when none was set, so callers must null-check before
     * iterating.
     */
    public List<CourseList> getCourse() {
        return course;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public List<PackageBean> getPackages() {
        return packages;
    }

    public void setCourse(List<CourseList> course) {
        this.course = course;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setPackages(List<PackageBean> packages) {
        this.packages = packages;
    }

    /**
     * An inner class, so each instance made with new keeps a reference to its enclosing bean;
     * every list field is stored as given and may be null.
     */
    public class DriverInfo {
        private String about;
        private String address;
        private String cityName;
        /**
         * cityId is an int, so a missing value reads as 0 rather than null, unlike the String
         * cityName.
         */
        private int cityId;
        private String letter;
        /**
         * Same element type as the top-level course list; this class neither reads nor keeps the
         * two in step.
         */
        private List<CourseList> courseList;
        private String driverName;
        /**
         * id reads 0 when it was never set.
         */
        private int id;
        private String img;
        private String information;
        private String label;
        private List<String> labelList;
        private List<String> liangdianList;
        private List<String> liuchenList;
        private String phone;
        private List<String> zhutuList;
        /**
         * Its accessors sit before the others, but declaration order has no effect on Gson
         * binding, which goes by field name.
         */
        private List<String> courseImgList;

        public List<String> getCourseImgList()
        {
            return courseImgList;
        }

        public void setCourseImgList(List<String> courseImgList)
        {
            this.courseImgList = courseImgList;
        }

        public String getAbout() {
            return about;
        }

        public String getAddress() {
            return address;
        }
        public String getCityName() {
            return cityName;
        }

        public int getCityId() {
            return cityId;
        }

        public List<CourseList> getCourseList() {
            return courseList;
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

        public String getInformation() {
            return information;
        }

        public String getLabel() {
            return label;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public List<String> getLiuchenList() {
            return liuchenList;
        }

        public List<String> getLiangdianList() {
            return liangdianList;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getZhutuList() {
            return zhutuList;
        }

        public String getLetter() {
            return letter;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCourseList(List<CourseList> courseList) {
            this.courseList = courseList;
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

        public void setInformation(String information) {
            this.information = information;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setLiuchenList(List<String> liuchenList) {
            this.liuchenList = liuchenList;
        }

        public void setLiangdianList(List<String> liangdianList) {
            this.liangdianList = liangdianList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setZhutuList(List<String> zhutuList) {
            this.zhutuList = zhutuList;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }

    /**
     * One course entry; courseAmt is a double and reads 0.0 when absent.
     */
    public class CourseList {
        private double courseAmt;
        private String courseName;
        /**
         * driverId refers to a driver by number; nothing in this class checks it against
         * DriverInfo.getId.
         */
        private int driverId;
        private int id;
        /**
         * Each course has its own package list, of the same PackageBean type as the top-level
         * packages field.
         */
        private List<PackageBean> packageList;

        public double getCourseAmt() {
            return courseAmt;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getId() {
            return id;
        }

        public void setCourseAmt(double courseAmt) {
            this.courseAmt = courseAmt;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<PackageBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageBean> packageList) {
            this.packageList = packageList;
        }
    }

    /**
     * One package: ids and names as plain fields, a price map, and two lists that describe
     * equities in different shapes, EquityList with coupon fields and EquityMap with name, value
     * and price.
     */
    public class PackageBean {
        /**
         * createTime is kept as a String; no date parsing happens here.
         */
        private String createTime;
        private int driverId;
        private int id;
        private String packageName;
        /**
         * packageType is free text; this class checks no values.
         */
        private String packageType;
        /**
         * Declared as LinkedHashMap, so iterating the prices follows insertion order, for example
         * the key order of the parsed data. Gson fills a field of this declared type with a
         * LinkedHashMap.
         */
        private java.util.LinkedHashMap<String, Double> priceMap;
        /**
         * equityList and equityMap are independent; despite its name, equityMap is a List of
         * EquityMap objects, not a map.
         */
        private List<EquityList> equityList;
        private List<EquityMap> equityMap;
        public String getCreateTime() {
            return createTime;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getId() {
            return id;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageType() {
            return packageType;
        }

        /**
         * Returns the map itself, so changes made by the caller also change this bean.
         */
        public LinkedHashMap<String, Double> getPriceMap() {
            return priceMap;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setPriceMap(LinkedHashMap<String, Double> priceMap) {
            this.priceMap = priceMap;
        }

        public List<EquityList> getEquityList() {
            return equityList;
        }

        public void setEquityList(List<EquityList> equityList) {
            this.equityList = equityList;
        }

        public List<EquityMap> getEquityMap() {
            return equityMap;
        }

        public void setEquityMap(List<EquityMap> equityMap) {
            this.equityMap = equityMap;
        }
    }

    /**
     * One element of PackageBean.equityList; packageId holds a package id as a number, with no
     * check that it matches the owning PackageBean.
     */
    public class EquityList {

        private String category;
        /**
         * couponAmount and couponPrice are doubles that default to 0.0, while couponValue is a
         * String, so any numeric use of it needs parsing by the caller.
         */
        private double couponAmount;
        private String couponName;
        private double couponPrice;
        private String couponValue;
        private String description;
        private int id;
        private int packageId;

        public String getCategory() {
            return category;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

    }

    /**
     * One element of PackageBean.equityMap.
     */
    public class EquityMap {
        /**
         * Starts at -1 whenever the constructor runs, so it stays -1 until setCouponPrice or the
         * parser writes a value.
         */
        private double couponPrice=-1;
        private String name;
        /**
         * price has no initializer, so it starts at 0.0, unlike couponPrice.
         */
        private double price;
        private String value;

        public double getCouponPrice() {
            return couponPrice;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getValue() {
            return value;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
