/*
 * One row of a sectioned list, either a header carrying header text or a plain item carrying name;
 * isHeader() hands the field to JSectionEntity.
 */
package com.sytetec.llp.model.beanSpecial;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class ShopCategoryItem  extends JSectionEntity {
    public boolean isHeader;
    public String header;

    public ShopCategoryItem(){
        this(false,null);
    }
    public ShopCategoryItem( boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public String name;

    @Override
    public boolean isHeader() {
        return isHeader;
    }

}
