package com.sytetec.llp.net.netOld.bean;

import androidx.lifecycle.MutableLiveData;

/**
 * 左侧类别选择
 */
public class ShopCategory {
    /**
     * 商铺名称
     */
    public MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * 是否选中这个button
     */
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>();
}
