/*
 * Pairs a brand's image, brandId, name and letter with the index library's base bean so brands can
 * be grouped alphabetically.
 */
package com.sytetec.llp.net.netOld.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CarBrandBean extends BaseIndexPinyinBean {
    public String image;
    public String brandId;
    public String name;
    public String letter;

    @Override
    public String getTarget() {
        return letter;
    }
}
