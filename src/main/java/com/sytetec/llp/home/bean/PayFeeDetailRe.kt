package com.sytetec.llp.home.bean

/**
 * Every field is nullable with no default, so each read must handle null.
 */
data class PayFeeDetailRe(

    // 期次
    var instalmentNum: Int?,
    var txnCode: String?,
    // 订单id
    var orderId: String?,
    // 应还金额
    var amt: Double?,
    // 阶段
    var step: String?,
    // 期次
    var billSeq:String?,
    // 交易描述
    var txnDesc: String?,
    // 交易金额
    var txnAmt: Double?,
    var balComptMemo: String?,
    // 状态
    var status: String?,
)
