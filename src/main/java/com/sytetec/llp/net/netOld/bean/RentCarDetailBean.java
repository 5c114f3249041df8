/*
 * Holds the data of a rental car detail as a mutable bean. It carries a set of fee values kept as
 * strings, a list of CarData entries, one Store, and holiday information kept both as plain
 * strings and as Holiday objects. Fields have only plain getters and setters, with no validation,
 * defaults or derived values, so anything never set stays null, or 0 for the int and double
 * fields. Setters store the objects they are given and getters return them, so a list taken from a
 * getter is the bean's own list and changing it changes the bean. RentOrderDetailBean reuses the
 * nested CarData type for its own car list.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class RentCarDetailBean {
    /**
     * The four fee amounts are held as strings, unlike CarData.dailyRentPrice (an int) and
     * Holiday.price (a double). Any arithmetic on them needs a parse by the caller, and the caller
     * must handle null or non-numeric text itself.
     */
    private String BASE_SVR_FEE;
    private String HAND_FEE;
    private String DEPOSIT;
    private String HOUR_AMT;
    /**
     * Stays null until setCarData is called, and null is distinct from an empty list for code that
     * iterates it.
     */
    private List<CarData> carData;
    /**
     * Kept as a string beside the four fee fields. Nothing here computes it from them, so it holds
     * only the value that was set.
     */
    private String heji;
    /**
     * Holidays as bare strings, separate from holidayPriceList. The two lists are set
     * independently, and nothing here keeps them the same length or in the same order.
     */
    private List<String> holidayList;

    /**
     * One store for the whole detail. CarData entries also carry their own storeId and storeName,
     * and nothing checks those against this object.
     */
    private Store store;
    private List<Holiday> holidayPriceList;

    public String getBASE_SVR_FEE() {
        return BASE_SVR_FEE;
    }

    public List<CarData> getCarData() {
        return carData;
    }

    public String getDEPOSIT() {
        return DEPOSIT;
    }

    public String getHAND_FEE() {
        return HAND_FEE;
    }

    public String getHOUR_AMT() {
        return HOUR_AMT;
    }

    public String getHeji() {
        return heji;
    }

    public List<String> getHolidayList() {
        return holidayList;
    }

    public List<Holiday> getHolidayPriceList() {
        return holidayPriceList;
    }

    public Store getStore() {
        return store;
    }

    public void setBASE_SVR_FEE(String BASE_SVR_FEE) {
        this.BASE_SVR_FEE = BASE_SVR_FEE;
    }

    public void setCarData(List<CarData> carData) {
        this.carData = carData;
    }

    public void setDEPOSIT(String DEPOSIT) {
        this.DEPOSIT = DEPOSIT;
    }

    public void setHAND_FEE(String HAND_FEE) {
        this.HAND_FEE = HAND_FEE;
    }

    public void setHOUR_AMT(String HOUR_AMT) {
        this.HOUR_AMT = HOUR_AMT;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public void setHolidayList(List<String> holidayList) {
        this.holidayList = holidayList;
    }

    public void setHolidayPriceList(List<Holiday> holidayPriceList) {
        this.holidayPriceList = holidayPriceList;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * One car entry, declared static so it can be created without a RentCarDetailBean and used as
     * the element type of RentOrderDetailBean's car list. Its int fields default to 0 when not
     * set, so a 0 cannot be told apart from a missing value.
     */
    public static class CarData {

        private String img;
        private int brandId;
        /**
         * carType and carTypeStr are set separately, and nothing keeps the text in step with the
         * number.
         */
        private int carType;
        private String carTypeStr;
        private int storeId;
        private String cbName;
        private int cmId;
        private String cmName;
        private String csName;
        private String level;
        private String transmission;//变速箱
        private String structure;
        /**
         * This price is a whole number held as an int, while Holiday.price is a double. Comparing
         * or adding the two widens this value to double.
         */
        private int dailyRentPrice;
        private String storeName;
        /**
         * The four String lists in this class are held by reference and are null if never set, so
         * callers need to check them before iterating.
         */
        private List<String> liuchenList;
        private List<String> baozhangList;
        private List<String> zhutuList;
        /**
         * Holiday also has a dailyRentModelId field, but no code in these classes matches the two.
         */
        private int dailyRentModelId;
        private int seriesId;
        private List<String> qucheList;
        private String serviceProvider;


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

        public int getDailyRentPrice() {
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

        public void setDailyRentPrice(int dailyRentPrice) {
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

    /**
     * Store details, with the start and end dates kept as unparsed strings. The int status is not
     * interpreted anywhere in these classes.
     */
    public static class Store {

        private String address;
        private String branchAbbreviation;
        private String cityName;
        private String endDate;
        private int id;
        private String personCharge;
        private String phone;
        /**
         * startDate and endDate are compared, if at all, as text. String comparison orders them
         * character by character, which follows numeric order only when both use the same
         * zero-padded pattern: for example "9" sorts after "10" because '9' is greater than '1'.
         */
        private String startDate;
        private int status;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public String getBranchAbbreviation() {
            return branchAbbreviation;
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
     * A priced holiday with a name, start and end dates held as strings, and a double price. The
     * date range is not checked, so an end date before the start date is stored as given.
     */
    public static class Holiday {

        private String endDate;
        private int dailyRentModelId;
        private String holidayName;
        /**
         * A double cannot hold most decimal fractions exactly; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Sums of prices therefore need rounding before display.
         */
        private double price;
        private int status;

        private int id;
        private String startDate;

        public int getDailyRentModelId() {
            return dailyRentModelId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public void setDailyRentModelId(int dailyRentModelId) {
            this.dailyRentModelId = dailyRentModelId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


}
