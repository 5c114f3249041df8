/*
 * Holds one bill order record in mutable, nullable fields; several fields are typed Any?, so
 * callers must check the runtime type before using them.
 */
package com.sytetec.llp.mine.bean

/**
 * Every parameter except check must be passed, though null is accepted; check defaults to false
 * rather than null.
 */
data class BizBillOrder(
    var orderNo: String?,
    var lastModifiedDate: String?,
    var line: Any?,
    var lastModifiedBy: Any?,
    var dueDate: String?,
    var renewalNo: String?,//续费订单号
    var amt: Double?,
    var remark: Any?,
    var billSeq: String?,
    var source: Any?,
    var delFlag: Any?,
    var refOrderNo: String?,
    var txnCode: String?,
    var txnAmtDeduction: Any?,
    var createdDate: String?,
    var createdBy: Any?,
    var carNo: Any?,
    var custId: Any?,
    var txnAmtCoupon: Any?,
    var step: String?,
    var txnDesc: String?,
    var status: String?,
    var lastDueDate: String?,
    var check: Boolean? = false,
    var atmType: String?,
    var instalmentNum: Int?//期数
)
