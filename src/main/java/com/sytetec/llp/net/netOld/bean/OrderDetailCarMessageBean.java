/*
 * Carries a detail record as plain nested data: top-level numeric fields, one StoreDTO and a list
 * of CarDataDTO entries, each reached only through its getter and setter. None of the three
 * classes has logic, so values are stored and returned as given, with no checks and no computed
 * totals. Unlike OrderBean, it does not implement Serializable, and neither do its nested classes,
 * so Java serialization of an instance throws NotSerializableException.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class OrderDetailCarMessageBean {

    /**
     * ddPrice and heji are int, so they hold only whole numbers, while the other numeric fields
     * are double and can carry fractions. Assigning a double such as 12.5 to one of these needs an
     * explicit cast, which truncates it to 12.
     */
    private int ddPrice;
    private StoreDTO store;
    private int heji;
    /**
     * The upper-case fields are plain doubles that default to 0.0. Their accessors keep that
     * spelling after get/set, e.g. getHOUR_AMT, so JavaBeans introspection reports the property as
     * HOUR_AMT, unchanged, because its first two letters are capitals.
     */
    private double HOUR_AMT;
    private double WORRY_TREASURE;
    private double CARRENTFF;
    private double DEPOSIT;
    private double HAND_FEE;
    private double WORRY_SUPREME_TREASURE;
    private double BASE_SVR_FEE;
    /**
     * Stays null until setCarData is called. getCarData returns the stored list itself, so a
     * caller that adds to it changes this bean's contents.
     */
    private List<CarDataDTO> carData;

    public double getBASE_SVR_FEE() {
        return BASE_SVR_FEE;
    }

    public double getCARRENTFF() {
        return CARRENTFF;
    }

    public List<CarDataDTO> getCarData() {
        return carData;
    }

    public double getDEPOSIT() {
        return DEPOSIT;
    }

    public int getDdPrice() {
        return ddPrice;
    }

    public double getHAND_FEE() {
        return HAND_FEE;
    }

    public double getHOUR_AMT() {
        return HOUR_AMT;
    }

    public int getHeji() {
        return heji;
    }

    public StoreDTO getStore() {
        return store;
    }

    public double getWORRY_SUPREME_TREASURE() {
        return WORRY_SUPREME_TREASURE;
    }

    public double getWORRY_TREASURE() {
        return WORRY_TREASURE;
    }

    /**
     * The setter parameters reuse the upper-case field names, so this. is required to assign the
     * field rather than the parameter to itself.
     */
    public void setBASE_SVR_FEE(double BASE_SVR_FEE) {
        this.BASE_SVR_FEE = BASE_SVR_FEE;
    }

    public void setCARRENTFF(double CARRENTFF) {
        this.CARRENTFF = CARRENTFF;
    }

    public void setCarData(List<CarDataDTO> carData) {
        this.carData = carData;
    }

    public void setDEPOSIT(double DEPOSIT) {
        this.DEPOSIT = DEPOSIT;
    }

    public void setDdPrice(int ddPrice) {
        this.ddPrice = ddPrice;
    }

    public void setHAND_FEE(double HAND_FEE) {
        this.HAND_FEE = HAND_FEE;
    }

    public void setHOUR_AMT(double HOUR_AMT) {
        this.HOUR_AMT = HOUR_AMT;
    }

    public void setHeji(int heji) {
        this.heji = heji;
    }

    public void setStore(StoreDTO store) {
        this.store = store;
    }

    public void setWORRY_SUPREME_TREASURE(double WORRY_SUPREME_TREASURE) {
        this.WORRY_SUPREME_TREASURE = WORRY_SUPREME_TREASURE;
    }

    public void setWORRY_TREASURE(double WORRY_TREASURE) {
        this.WORRY_TREASURE = WORRY_TREASURE;
    }

    /**
     * Static nested class, so it can be built without an enclosing OrderDetailCarMessageBean
     * instance; it only stores and returns its fields.
     */
    public static class StoreDTO {

        private String branchAbbreviation;
        private String address;
        /**
         * startDate and endDate are plain strings that nothing here parses or orders, so any
         * format, or null, passes through unchanged.
         */
        private String startDate;
        private int cityId;
        private String phone;
        private String personCharge;
        private String cityName;
        /**
         * id, cityId and status are int and read 0 when never set, which cannot be told apart from
         * an explicitly set 0.
         */
        private int id;
        private int status;
        private String endDate;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public String getBranchAbbreviation() {
            return branchAbbreviation;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public String getPersonCharge() {
            return personCharge;
        }

        public String getPhone() {
            return phone;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBranchAbbreviation(String branchAbbreviation) {
            this.branchAbbreviation = branchAbbreviation;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPersonCharge(String personCharge) {
            this.personCharge = personCharge;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Static nested class for one entry of carData; like StoreDTO, it only stores and returns
     * values.
     */
    public static class CarDataDTO {

        /**
         * The int ids and carType default to 0 when never set. carTypeStr is a separate string
         * that nothing here keeps in step with carType.
         */
        private int seriesId;
        private String cmName;
        private int cmId;
        private String cbName;
        private String carTypeStr;
        private String structure;
        /**
         * storeId and storeName here are separate from the StoreDTO fields; nothing links them to,
         * or checks them against, the enclosing bean's store.
         */
        private int storeId;
        private String img;
        private int brandId;
        private String transmission;
        private String storeName;
        private int carType;
        private String csName;
        private String serviceProvider;
        private String level;
        /**
         * Declared as Object, so it accepts a value of any type. Callers must check its runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object dailyRentPrice;
        /**
         * The four string lists start as null and are stored and returned by reference with no
         * copy, so a list passed to a setter and changed later shows the change through the
         * getter.
         */
        private List<String> zhutuList;
        private List<String> qucheList;
        private List<String> baozhangList;
        private List<String> liuchenList;
        /**
         * dailyRentModelId is an int and reads 0 when unset.
         */
        private int dailyRentModelId;

        public List<String> getBaozhangList() {
            return baozhangList;
        }

        public int getBrandId() {
            return brandId;
        }

        public int getCarType() {
            return carType;
        }

        public String getCarTypeStr() {
            return carTypeStr;
        }

        public String getCbName() {
            return cbName;
        }

        public int getCmId() {
            return cmId;
        }

        public String getCmName() {
            return cmName;
        }

        public String getCsName() {
            return csName;
        }

        public int getDailyRentModelId() {
            return dailyRentModelId;
        }

        /**
         * Returns the stored Object unchanged; if a Double was set, for instance, a cast to
         * Integer fails at run time.
         */
        public Object getDailyRentPrice() {
            return dailyRentPrice;
        }

        public String getImg() {
            return img;
        }

        public String getLevel() {
            return level;
        }

        public List<String> getLiuchenList() {
            return liuchenList;
        }

        public List<String> getQucheList() {
            return qucheList;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getServiceProvider() {
            return serviceProvider;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStructure() {
            return structure;
        }

        public String getTransmission() {
            return transmission;
        }

        public List<String> getZhutuList() {
            return zhutuList;
        }

        public void setBaozhangList(List<String> baozhangList) {
            this.baozhangList = baozhangList;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setCarTypeStr(String carTypeStr) {
            this.carTypeStr = carTypeStr;
        }

        public void setCbName(String cbName) {
            this.cbName = cbName;
        }

        public void setCmId(int cmId) {
            this.cmId = cmId;
        }

        public void setCmName(String cmName) {
            this.cmName = cmName;
        }

        public void setCsName(String csName) {
            this.csName = csName;
        }

        public void setDailyRentModelId(int dailyRentModelId) {
            this.dailyRentModelId = dailyRentModelId;
        }

        public void setDailyRentPrice(Object dailyRentPrice) {
            this.dailyRentPrice = dailyRentPrice;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLiuchenList(List<String> liuchenList) {
            this.liuchenList = liuchenList;
        }

        public void setQucheList(List<String> qucheList) {
            this.qucheList = qucheList;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setServiceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public void setTransmission(String transmission) {
            this.transmission = transmission;
        }

        public void setZhutuList(List<String> zhutuList) {
            this.zhutuList = zhutuList;
        }
    }
}
