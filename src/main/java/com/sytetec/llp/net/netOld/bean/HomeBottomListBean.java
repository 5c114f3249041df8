/*
 * Holds a list response: an int count and a list of ListBean rows, each a flat record of ids,
 * names, an image, a creation time, a provider string and a type code. ListBean is a static nested
 * class, so rows can be built without an outer instance.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class HomeBottomListBean {

    /**
     * count is stored on its own and is not computed from list, so it may not match list.size().
     */
    private int count;
    /**
     * Stays null until set; the getter returns this same list object, so edits by the caller
     * change this bean.
     */
    private java.util.List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * baseTermAmt is a String, kept as received.
         */
        private String baseTermAmt;
        private int bpId;
        /**
         * bpId, carId, cmId and id are separate int ids that read 0 when absent; no code here
         * relates them.
         */
        private int carId;
        private String cbName;
        private int cmId;
        private String cmName;
        /**
         * createTime is a String; no date parsing happens here.
         */
        private String createTime;
        private String csName;
        private int id;
        private String img;
        private String serviceProvider;
        /**
         * type is an int code whose values this class does not check.
         */
        private int type;

        public String getBaseTermAmt() {
            return baseTermAmt;
        }

        public int getBpId() {
            return bpId;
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

        public String getServiceProvider() {
            return serviceProvider;
        }

        public int getType() {
            return type;
        }

        public void setBaseTermAmt(String baseTermAmt) {
            this.baseTermAmt = baseTermAmt;
        }

        public void setBpId(int bpId) {
            this.bpId = bpId;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setServiceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
