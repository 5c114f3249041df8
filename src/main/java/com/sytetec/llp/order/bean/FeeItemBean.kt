/*
 * Data class for one fee line of an order, covering amount, due dates, instalment number,
 * transaction code and status, with every field nullable.
 */
package com.sytetec.llp.order.bean

/**
 * isSelected is the only field with a default (false), so it can be left out when constructing;
 * fields typed Any? need a cast before use.
 */
data class FeeItemBean(
    var orderNo: String?,
    var orderId: String?,
    var dueDate: String?,
    var renewalNo: String?,
    var amt: Double?,
    var remark: Any?,
    var billSeq: Any?,
    var refOrderNo: String?,
    var beforeDate: Any?,
    var instalmentNum: Int?,
    var txnCode: String?,
    var afterDate: Any?,
    var carNo: Any?,
    var custId: Any?,
    var step: String?,
    var txnDesc: String?,
    var status: String?,
    var lastDueDate: String?,
    var isSelected: Boolean? = false,
    var sortNum: Int?
)
