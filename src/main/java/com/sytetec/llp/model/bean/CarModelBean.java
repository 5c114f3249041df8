/*
 * Item for a multi-type adapter; getItemType reports the layout type fixed at construction.
 */
package com.sytetec.llp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarModelBean implements MultiItemEntity {
    public String car_type;
    public String car_model;
    public String car_name;
    public String car_img;


    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * This constructor is the only one, and itemType has no setter, so an instance keeps the
     * layout type it was built with.
     */
    public CarModelBean(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;
}
