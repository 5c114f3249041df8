/*
 * Models a car-rental detail payload: fee amounts and a total as strings, one Store, holiday
 * dates, per-holiday prices and a list of CarData entries. Three static nested classes, Store,
 * Holiday and CarData, describe the store and list elements, each a plain field holder with
 * getters and setters. No code here computes fees, checks holidays against dates or joins holidays
 * to cars; those values are only stored and returned.
 */
package com.sytetec.llp.model.beanSpecial;

import java.util.List;

public class RentCarDetailBean {

    /**
     * The fee fields, like heji, are strings, so any arithmetic on them requires parsing first; a
     * null or non-numeric value is stored without complaint.
     */
    private String BASE_SVR_FEE;
    private String HOUR_AMT;
    private String DEPOSIT;
    private String HAND_FEE;
    private String heji;
    /**
     * Unset object and list fields stay null; the getters return them as stored, with no
     * empty-list default.
     */
    private Store store;
    /**
     * Plain date strings, kept separate from holidayPriceList; nothing in this class keeps the two
     * lists consistent.
     */
    private List<String> holidayList;
    private List<Holiday> holidayPriceList;
    private List<CarData>carData;

    /**
     * Accessors keep the upper-case field names, so the getter is getBASE_SVR_FEE rather than a
     * camel-case form.
     */
    public String getBASE_SVR_FEE() {
        return BASE_SVR_FEE;
    }

    public String getHOUR_AMT() {
        return HOUR_AMT;
    }

    public String getDEPOSIT() {
        return DEPOSIT;
    }

    public String getHAND_FEE() {
        return HAND_FEE;
    }

    public String getHeji() {
        return heji;
    }

    public Store getStore() {
        return store;
    }

    public List<String> getHolidayList() {
        return holidayList;
    }

    public List<Holiday> getHolidayPriceList() {
        return holidayPriceList;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this bean's contents.
     */
    public List<CarData> getCarData() {
        return carData;
    }

    public void setCarData(List<CarData> carData) {
        this.carData = carData;
    }

    public void setBASE_SVR_FEE(String BASE_SVR_FEE) {
        this.BASE_SVR_FEE = BASE_SVR_FEE;
    }

    public void setHOUR_AMT(String HOUR_AMT) {
        this.HOUR_AMT = HOUR_AMT;
    }

    public void setDEPOSIT(String DEPOSIT) {
        this.DEPOSIT = DEPOSIT;
    }

    public void setHAND_FEE(String HAND_FEE) {
        this.HAND_FEE = HAND_FEE;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setHolidayList(List<String> holidayList) {
        this.holidayList = holidayList;
    }

    public void setHolidayPriceList(List<Holiday> holidayPriceList) {
        // Replaces the whole list reference; passing null clears it, and the old list is neither
        // copied nor merged.
        this.holidayPriceList = holidayPriceList;
    }

    /**
     * Static, so it can be created as new RentCarDetailBean.Store() without an enclosing
     * RentCarDetailBean instance.
     */
    public static class Store {

        private int id;
        private String storeName;
        private String branchAbbreviation;
        private String address;
        /**
         * Start and end dates are stored as strings with no parsing or ordering check, so an
         * endDate earlier than startDate is accepted.
         */
        private String startDate;
        private String endDate;
        /**
         * Primitive int status, 0 when never set; no set of allowed values is defined here.
         */
        private int status;
        private String personCharge;
        private String phone;
        private String cityName;

        /**
         * Primitive int id reads 0 when unset, so 0 can't be told apart from an id that was never
         * filled.
         */
        public int getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getBranchAbbreviation() {
            return branchAbbreviation;
        }

        public String getAddress() {
            return address;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        public String getPersonCharge() {
            return personCharge;
        }

        public String getPhone() {
            return phone;
        }

        public String getCityName() {
            return cityName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setBranchAbbreviation(String branchAbbreviation) {
            this.branchAbbreviation = branchAbbreviation;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPersonCharge(String personCharge) {
            this.personCharge = personCharge;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * Static nested holder for one holiday price rule; like Store, it needs no enclosing instance.
     */
    public static class Holiday {

        private int id;
        /**
         * Same int type as CarData.dailyRentModelId, so a caller can match a holiday to a car by
         * comparing the two ids; this class itself does no matching.
         */
        private int dailyRentModelId;
        private String holidayName;
        private String startDate;
        private String endDate;
        private int status;
        /**
         * A double, whereas CarData.dailyRentPrice is an int and RentCarBean keeps its price as a
         * string, so combining them needs conversions.
         */
        private double price;

        public int getId() {
            return id;
        }

        public int getDailyRentModelId() {
            return dailyRentModelId;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns 0.0 for a holiday whose price was never set.
         */
        public double getPrice() {
            return price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDailyRentModelId(int dailyRentModelId) {
            this.dailyRentModelId = dailyRentModelId;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Static nested holder for one entry in the carData list, carrying store, brand, series and
     * model ids and names, display fields, a price and several string lists.
     */
    public static class CarData {

        private int storeId;
        private int brandId;
        private String cbName;
        private int seriesId;
        private String csName;
        private int cmId;
        private String cmName;
        private String structure;
        private String transmission;
        private String level;
        /**
         * carType is an int and carTypeStr a string; the class sets neither from the other, so the
         * two can disagree if set separately.
         */
        private int carType;
        private String carTypeStr;
        private String img;
        private int dailyRentModelId;
        /**
         * Primitive int, so fractional prices can't be stored and an unset price reads 0.
         */
        private int dailyRentPrice;
        /**
         * Each of these four lists is null until its setter runs and is returned by reference, so
         * a null check is needed before iterating.
         */
        private List<String> liuchenList;
        private List<String> qucheList;
        private List<String> baozhangList;
        private List<String> zhutuList;
        /**
         * storeName and serviceProvider are kept per car entry, apart from the outer Store object;
         * no code syncs this name with Store.storeName.
         */
        private String storeName;
        private String serviceProvider;

        public int getStoreId() {
            return storeId;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getCbName() {
            return cbName;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getCsName() {
            return csName;
        }

        public int getCmId() {
            return cmId;
        }

        public String getCmName() {
            return cmName;
        }

        public String getStructure() {
            return structure;
        }

        public String getTransmission() {
            return transmission;
        }

        public String getLevel() {
            return level;
        }

        public int getCarType() {
            return carType;
        }

        public String getCarTypeStr() {
            return carTypeStr;
        }

        public String getImg() {
            return img;
        }

        public int getDailyRentModelId() {
            return dailyRentModelId;
        }

        public int getDailyRentPrice() {
            return dailyRentPrice;
        }

        public List<String> getLiuchenList() {
            return liuchenList;
        }

        public List<String> getQucheList() {
            return qucheList;
        }

        public List<String> getBaozhangList() {
            return baozhangList;
        }

        public List<String> getZhutuList() {
            return zhutuList;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getServiceProvider() {
            return serviceProvider;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCbName(String cbName) {
            this.cbName = cbName;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setCsName(String csName) {
            this.csName = csName;
        }

        public void setCmId(int cmId) {
            this.cmId = cmId;
        }

        public void setCmName(String cmName) {
            this.cmName = cmName;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public void setTransmission(String transmission) {
            this.transmission = transmission;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setCarTypeStr(String carTypeStr) {
            this.carTypeStr = carTypeStr;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setDailyRentModelId(int dailyRentModelId) {
            this.dailyRentModelId = dailyRentModelId;
        }

        public void setDailyRentPrice(int dailyRentPrice) {
            this.dailyRentPrice = dailyRentPrice;
        }

        public void setLiuchenList(List<String> liuchenList) {
            this.liuchenList = liuchenList;
        }

        public void setQucheList(List<String> qucheList) {
            this.qucheList = qucheList;
        }

        public void setBaozhangList(List<String> baozhangList) {
            this.baozhangList = baozhangList;
        }

        public void setZhutuList(List<String> zhutuList) {
            this.zhutuList = zhutuList;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setServiceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
        }
    }
}
