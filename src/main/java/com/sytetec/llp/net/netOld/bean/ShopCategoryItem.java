/*
 * Minimal section-list entry that always reports itself as a non-header item of type 0 and holds
 * only a name.
 */
package com.sytetec.llp.net.netOld.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 分类的产品Item
 */
public class ShopCategoryItem implements SectionEntity {


    public boolean isHeader(){
        return false;
    }

    public int getItemType(){
        return 0;
    }

    public String name;

}
