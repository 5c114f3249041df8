/*
 * Models a response envelope: an int status, a String msg and a DataBean holding a count and a
 * list of ListBean rows. All three levels implement Serializable, which Java serialization needs
 * because writing the envelope also writes every object it references; a non-serializable DataBean
 * or ListBean would make that fail with NotSerializableException. The nested classes are static,
 * so they can be created without an outer instance.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class FirstPaymentBean implements Serializable {

    /**
     * Stays null until set, so callers check it before reaching getList.
     */
    private DataBean data;
    private String msg;
    /**
     * status is an int and reads 0 if it was never set.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable {
        /**
         * count is stored apart from list and not derived from list.size(), so the two can differ;
         * for example, count can be 50 while the list holds 10 rows.
         */
        private int count;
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

        /**
         * One row of the list; every field is a primitive or a String, so serializing a row needs
         * no further Serializable members.
         */
        public static class ListBean implements Serializable {
            /**
             * The accessors are named getBSellTotal and setBSellTotal, so bean tools that derive
             * property names from accessors see BSellTotal, while Gson reads the field name
             * bSellTotal.
             */
            private int bSellTotal;
            /**
             * Read through isBpIsRec; defaults to false.
             */
            private boolean bpIsRec;
            private int bpid;
            private int brandId;
            private String cbName;
            private String cmGuidancePrice;
            private int cmId;
            private String cmName;
            private String csName;
            /**
             * first and monthly are Strings, kept as received.
             */
            private String first;
            private String img;
            private String monthly;
            /**
             * purchaseType is an int whose values are not checked here.
             */
            private int purchaseType;
            private int seriesId;

            public int getBSellTotal() {
                return bSellTotal;
            }

            public int getBpid() {
                return bpid;
            }

            public int getBrandId() {
                return brandId;
            }

            public String getCbName() {
                return cbName;
            }

            public String getCmGuidancePrice() {
                return cmGuidancePrice;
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

            public String getFirst() {
                return first;
            }

            public String getImg() {
                return img;
            }

            public String getMonthly() {
                return monthly;
            }

            public int getPurchaseType() {
                return purchaseType;
            }

            public int getSeriesId() {
                return seriesId;
            }

            public boolean isBpIsRec() {
                return bpIsRec;
            }

            public void setBSellTotal(int bSellTotal) {
                this.bSellTotal = bSellTotal;
            }

            public void setBpIsRec(boolean bpIsRec) {
                this.bpIsRec = bpIsRec;
            }

            public void setBpid(int bpid) {
                this.bpid = bpid;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setCbName(String cbName) {
                this.cbName = cbName;
            }

            public void setCmGuidancePrice(String cmGuidancePrice) {
                this.cmGuidancePrice = cmGuidancePrice;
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

            public void setFirst(String first) {
                this.first = first;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMonthly(String monthly) {
                this.monthly = monthly;
            }

            public void setPurchaseType(int purchaseType) {
                this.purchaseType = purchaseType;
            }

            public void setSeriesId(int seriesId) {
                this.seriesId = seriesId;
            }


        }
    }
}
