/*
 * Carries one page of order query items with its paging counts.
 */
package com.sytetec.llp.mine.bean

data class OrderQueryBean(
    var pageSize: Int?,
    var currentPage: Int?,
    var totalCount: Int?,
    var list: List<OrderQueryItemBean>?
)
