/*
 * Index-list entry wrapping one city name, which it hands to the BaseIndexPinyinBean parent as the
 * index target through getTarget().
 */
package com.sytetec.llp.model.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class MeiTuanBean extends BaseIndexPinyinBean {

    /**
     * 城市名
     */
    private String city;

    @Override
    public String getTarget() {
        return city;
    }

    public MeiTuanBean() {
    }

    public MeiTuanBean(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns this so calls can be chained, as in new MeiTuanBean().setCity(name).
     */
    public MeiTuanBean setCity(String city) {
        this.city = city;
        return this;
    }

}
