/*
 * Pairs a title and atmType with a list of bill orders, all nullable.
 */
package com.sytetec.llp.mine.bean

data class OrderQueryDetailBean(
    var atmType: String?,
    var titleName: String?,
    var bizBillOrderList: List<BizBillOrder>?
)
