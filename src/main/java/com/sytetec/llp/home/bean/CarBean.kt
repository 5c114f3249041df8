/*
 * Carries one page of CarItemBean entries in a mutable list, with paging counts.
 */
package com.sytetec.llp.home.bean

data class CarBean(
    var pageSize: Int?,
    var currentPage: Int?,
    var totalCount: Int?,
    var list: MutableList<CarItemBean>?
)
