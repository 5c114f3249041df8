/*
 * Header row for an index list: it holds a list of CarBrandBean items and a suspension tag, and it
 * opts out of pinyin conversion by returning false from isNeedToPinyin() and null from
 * getTarget().
 */
package com.sytetec.llp.model.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private List<CarBrandBean> cityList;

    private String suspensionTag;

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    public MeituanHeaderBean() {
    }

    public MeituanHeaderBean(List<CarBrandBean> cityList, String suspensionTag, String baseIndexTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        // The third constructor argument is not kept in a field here; it goes to the parent class
        // through setBaseIndexTag.
        setBaseIndexTag(baseIndexTag);
    }

    public List<CarBrandBean> getCityList() {
        return cityList;
    }

    public MeituanHeaderBean setCityList(List<CarBrandBean> cityList) {
        this.cityList = cityList;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    public MeituanHeaderBean setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return this;
    }
}
