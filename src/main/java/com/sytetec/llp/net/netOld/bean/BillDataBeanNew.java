/*
 * Serializable page of ListBean entries with totalCount, pageSize and currentPage, all 0 until
 * set. Nothing ties list.size() to pageSize or totalCount. If a caller derives a page count by
 * ceiling division, totalCount 25 and pageSize 10 give 3, and a pageSize of 0 would divide by
 * zero.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class BillDataBeanNew implements Serializable {

    private int totalCount;
    private int pageSize;
    private int currentPage;
    /**
     * Null when unset; getList returns the stored list itself, so changes through it alter this
     * object.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable: serializing the outer object with a non-empty list also serializes
     * each element, and a non-serializable element type would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String contrNo;
        private String carBrand;
        private String carModel;
        private String carNo;
        private String carImgPath;
        /**
         * term is an int, while termAmt, margin and svrFee are Strings, so those values need
         * parsing before any arithmetic.
         */
        private int term;
        private String termAmt;
        private String margin;
        private String svrFee;
        private String carCatagory;

        public String getContrNo() {
            return contrNo;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarImgPath() {
            return carImgPath;
        }

        public int getTerm() {
            return term;
        }

        public String getTermAmt() {
            return termAmt;
        }

        public String getMargin() {
            return margin;
        }

        public String getSvrFee() {
            return svrFee;
        }

        public String getCarCatagory() {
            return carCatagory;
        }

        public void setContrNo(String contrNo) {
            this.contrNo = contrNo;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCarImgPath(String carImgPath) {
            this.carImgPath = carImgPath;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        public void setTermAmt(String termAmt) {
            this.termAmt = termAmt;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setSvrFee(String svrFee) {
            this.svrFee = svrFee;
        }

        public void setCarCatagory(String carCatagory) {
            this.carCatagory = carCatagory;
        }
    }
}
