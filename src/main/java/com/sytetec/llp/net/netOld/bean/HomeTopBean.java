/*
 * Carries a count and a list of top entries, each a TopList with ids, names, image, remark, amount
 * and sort value. The outer class only stores and returns both fields; count is set on its own and
 * is not derived from the list size. TopList is a static nested Serializable class, so one entry
 * can be passed on by itself, and its only constructor requires the isDefault flag up front.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTopBean {

    private int count;
    /**
     * setList stores the caller's list reference, so later changes to that list show through
     * getList.
     */
    private List<TopList> list;

    public int getCount() {
        return count;
    }

    public List<TopList> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<TopList> list) {
        this.list = list;
    }

    /**
     * With no no-argument constructor, every TopList is created by passing isDefault, which
     * setDefault can change later.
     */
    public static class TopList implements Serializable {

        public TopList(boolean isDefault) {
            this.isDefault = isDefault;
        }
        private String abbreviation;
        /**
         * Held as a String, so the amount is kept exactly as given and never parsed or checked
         * here.
         */
        private String baseTermAmt;
        private int bpId;
        private int brandId;
        private int carId;
        private String cbName;
        private int cmId;
        private String cmName;
        /**
         * Stored as text; this class does no date parsing or format check.
         */
        private String createTime;
        private String csName;
        private int id;
        private String img;
        private String remark;
        private int seriesId;
        private String serviceProvider;
        /**
         * Only stored; nothing in this class orders entries by it.
         */
        private int sort;
        /**
         * Pairs with the accessors isDefault and setDefault rather than getIsDefault and
         * setIsDefault.
         */
        private boolean isDefault;

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getBaseTermAmt() {
            return baseTermAmt;
        }

        public int getBpId() {
            return bpId;
        }

        public int getBrandId() {
            return brandId;
        }

        public int getCarId() {
            return carId;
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

        public String getCreateTime() {
            return createTime;
        }

        public String getCsName() {
            return csName;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getRemark() {
            return remark;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getServiceProvider() {
            return serviceProvider;
        }

        public int getSort() {
            return sort;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setBaseTermAmt(String baseTermAmt) {
            this.baseTermAmt = baseTermAmt;
        }

        public void setBpId(int bpId) {
            this.bpId = bpId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCsName(String csName) {
            this.csName = csName;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setServiceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
