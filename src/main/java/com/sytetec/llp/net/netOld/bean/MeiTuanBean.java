/*
 * Wraps one city name as an entry for the index list base class, handing the city to it through
 * getTarget.
 */
package com.sytetec.llp.net.netOld.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class MeiTuanBean extends BaseIndexPinyinBean {
    private String city;

    public MeiTuanBean(String city) {
        this.city = city;
    }

    public MeiTuanBean() {
    }

    @Override
    public String getTarget() {
        return city;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns this so calls can be chained.
     */
    public MeiTuanBean setCity(String city) {
        this.city = city;
        return this;
    }


}
