/*
 * Holds one page of tag items together with its paging counters.
 */
package com.sytetec.llp.home.bean

data class CarTagBean(
    var pageSize: Int?,
    var currentPage: Int?,
    var totalCount: Int?,
    var list: MutableList<CarTagItemBean>?
)
