/*
 * Holds one page of OrderItemBean results with its page size, current page and total count. The
 * list is mutable, so callers can add items in place.
 */
package com.sytetec.llp.order.bean

data class OrderBean(
    var pageSize: Int?,
    var currentPage: Int?,
    var totalCount: Int?,
    var list: MutableList<OrderItemBean>?
)
