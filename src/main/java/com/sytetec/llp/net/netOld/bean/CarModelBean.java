/*
 * Row for a multi-type list adapter; getItemType returns the type fixed at construction, which the
 * adapter uses to choose a view type.
 */
package com.sytetec.llp.net.netOld.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarModelBean implements MultiItemEntity {
    public CarModelBean(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String car_type;
    public String car_model;
    public String car_name;
    public String car_img;

}
