/*
 * Describes one payable fee record: its instalment, fee type, order, amounts and status.
 */
package com.sytetec.llp.home.bean

/**
 * Every field is nullable.
 */
data class PayFee(
    // 期数
    var instalmentNum: Int?,
    // 费用类型
    var txnCode: String?,
    // 订单号
    var orderId:String?,
    // 金额
    var amt: Double?,
    var step: String?,
    var billSeq:String?,
    var txnDesc:String?,
    var txnAmt:Double?,
    var balComptMemo:String?,
    var status:String?

)
