/*
 * Holds a type code and a list of HotBean entries, each carrying brand image and name, goodsId,
 * id, labelName and its own type code.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class HomeHotBean {

    /**
     * This type belongs to the whole group and is separate from each HotBean's type; the two are
     * never compared or kept in step here.
     */
    private int type;
    /**
     * Stays null until set; getList returns this same list, so callers null-check it and share any
     * changes they make.
     */
    private java.util.List<HotBean> list;

    public List<HotBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<HotBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class HotBean {

        private String brandImage;
        private String brandName;
        /**
         * goodsId and id are distinct int fields, both 0 when unset.
         */
        private int goodsId;
        private int id;
        private String labelName;
        private int type;

        public String getBrandImage() {
            return brandImage;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getType() {
            return type;
        }

        public void setBrandImage(String brandImage) {
            this.brandImage = brandImage;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
