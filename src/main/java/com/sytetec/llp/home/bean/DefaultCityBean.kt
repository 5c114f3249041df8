/*
 * Groups cities under one letter as a list entry whose view type is the stored type.
 */
package com.sytetec.llp.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DefaultCityBean(var letter: String, var type: Int, var beanList: List<CityBean>):MultiItemEntity{
    /**
     * Reads type on each access, so reassigning type changes the reported view type.
     */
    override val itemType: Int
       get() = type

}
