package com.sytetec.llp.model.beanSpecial;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ShopCategoryItem  extends SectionEntity {
    /**
     * The no-arg form makes a non-header item with a null header.
     */
    public ShopCategoryItem(){
        this(false,null);
    }
    public ShopCategoryItem( boolean isHeader, String header) {
        super(isHeader,header);
    }

    public String name;

}
