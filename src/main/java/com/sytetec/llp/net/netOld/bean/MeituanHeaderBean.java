/*
 * Header entry for the same index list: it holds a list of CarBrandBean items and its own
 * suspension tag, and opts out of pinyin by returning false from isNeedToPinyin and null from
 * getTarget.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private List<CarBrandBean> cityList;
    private String suspensionTag;

    public MeituanHeaderBean(List<CarBrandBean> cityList, String suspensionTag, String baseIndexTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        // The index tag goes to the base class, since this class keeps no field for it.
        setBaseIndexTag(baseIndexTag);
    }

    /**
     * Leaves every field null; the setters return this for chaining.
     */
    public MeituanHeaderBean() {
    }

    public List<CarBrandBean> getCityList() {
        return cityList;
    }

    public MeituanHeaderBean setCityList(List<CarBrandBean> cityList) {
        this.cityList = cityList;
        return this;
    }

    /**
     * 头部条目不需要转拼音，返回null
     */
    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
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
