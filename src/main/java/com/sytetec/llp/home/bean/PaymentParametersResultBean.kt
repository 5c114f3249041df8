package com.sytetec.llp.home.bean

/**
 * 支付参数结果
 */
data class PaymentParametersResultBean(

    // 可分账单结果数据
    var divideBills: List<Any>?,
    var payFeeDetailRes: List<PayFeeDetailRe>?,
    // 可支付账单
    var payBills: List<Any>?,
    // 保证金金额
    var depositAmt: Double?,
    var renewals: List<Any>?,
    // 待支付订单
    var waitPayOrders: List<WaitPayOrder>?,

    var elementResult: Boolean?,
    // 支付总金额
    var totalAmt: Double?,
    // 保证金支付类型
    var depositPayType: String?,
    // 申请单号
    var applyNo: String?,
    // 用户id
    var custId: String?,
    // 状态
    var status: String?,
    // 待支付渠道列表
    var payFees: List<PayFee>?


)
