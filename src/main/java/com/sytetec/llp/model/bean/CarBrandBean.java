/*
 * Index-bar entry; getTarget returns letter, so grouping ignores name.
 */
package com.sytetec.llp.model.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CarBrandBean extends BaseIndexPinyinBean {

    public String brandId;
    public String name;
    public String image;
    public String letter;

    @Override
    public String getTarget() {
        return letter;
    }
}
