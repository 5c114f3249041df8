package com.sytetec.llp.net.netOld.bean;

import androidx.lifecycle.s_2;

/**
 * 左侧类别选择
 */
public class ShopCategory {
    /**
     * 商铺名称
     */
    public s_2<String> name = new s_2<>();
    /**
     * 是否选中这个button
     */
    public s_2<Boolean> isSelected = new s_2<>();
}
