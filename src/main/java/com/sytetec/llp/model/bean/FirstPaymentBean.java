/*
 * Holds a nested result in three layers: the outer object carries a message, an int status and one
 * DataBean; DataBean carries a count and a list of ListBean records; each ListBean is a flat
 * record of ids, names, an image string and several amounts. Readers go from outer to inner,
 * getData() then getList() then the per-entry getters, and each layer returns null for any object
 * field that was never set. No method here computes or validates anything; every accessor only
 * stores or returns its field.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class FirstPaymentBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Plain int, so it reads 0 when never set and a missing status cannot be told apart from a
     * zero one.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances exist on their own and can be built with new
     * FirstPaymentBean.DataBean().
     */
    public static class DataBean {

        /**
         * Stored apart from list; nothing here keeps it equal to list.size(), so a count of 20 can
         * sit beside a list of 10 entries.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; the ids are ints that default to 0, while the guidance price,
         * first and monthly amounts stay strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        public static class ListBean {

            private int bSellTotal;
            private boolean bpIsRec;
            private int bpid;
            private int brandId;
            private String cbName;
            private String cmGuidancePrice;
            private int cmId;
            private String cmName;
            private String csName;
            private String first;
            private String img;
            private String monthly;
            private int purchaseType;
            private int seriesId;

            /**
             * The getter and setter capitalize the b, so getter-based property names read
             * BSellTotal rather than the field name bSellTotal.
             */
            public int getBSellTotal() {
                return bSellTotal;
            }

            public void setBSellTotal(int bSellTotal) {
                this.bSellTotal = bSellTotal;
            }

            /**
             * The boolean getter uses the is prefix, giving isBpIsRec; the field defaults to false
             * when never set.
             */
            public boolean isBpIsRec() {
                return bpIsRec;
            }

            public void setBpIsRec(boolean bpIsRec) {
                this.bpIsRec = bpIsRec;
            }

            public int getBpid() {
                return bpid;
            }

            public void setBpid(int bpid) {
                this.bpid = bpid;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getCbName() {
                return cbName;
            }

            public void setCbName(String cbName) {
                this.cbName = cbName;
            }

            public String getCmGuidancePrice() {
                return cmGuidancePrice;
            }

            public void setCmGuidancePrice(String cmGuidancePrice) {
                this.cmGuidancePrice = cmGuidancePrice;
            }

            public int getCmId() {
                return cmId;
            }

            public void setCmId(int cmId) {
                this.cmId = cmId;
            }

            public String getCmName() {
                return cmName;
            }

            public void setCmName(String cmName) {
                this.cmName = cmName;
            }

            public String getCsName() {
                return csName;
            }

            public void setCsName(String csName) {
                this.csName = csName;
            }

            public String getFirst() {
                return first;
            }

            public void setFirst(String first) {
                this.first = first;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMonthly() {
                return monthly;
            }

            public void setMonthly(String monthly) {
                this.monthly = monthly;
            }

            public int getPurchaseType() {
                return purchaseType;
            }

            public void setPurchaseType(int purchaseType) {
                this.purchaseType = purchaseType;
            }

            public int getSeriesId() {
                return seriesId;
            }

            public void setSeriesId(int seriesId) {
                this.seriesId = seriesId;
            }
        }
    }
}
