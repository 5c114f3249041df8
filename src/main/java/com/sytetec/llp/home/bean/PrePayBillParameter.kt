/*
 * Holds the parameters for paying a bill before settlement: order, amount, mobile number, optional
 * coupon settlement and split-bill entries.
 */
package com.sytetec.llp.home.bean

import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.PayParameterBean

/**
 * Only feeDetails is non-nullable, so every caller must pass a list, even an empty one.
 */
data class PrePayBillParameter (
    // 优惠券策略参数
    var couponSettlementDTO: CouponParameterBean?,
    var mobile: String?,
    // 订单编号
    var orderNo: String?,
    // 请求金额
    var txnAmt: Double?,
    // 分账单集合
    var feeDetails: MutableList<PayParameterBean.BizContentDTO.BalanceListDTO>
)
