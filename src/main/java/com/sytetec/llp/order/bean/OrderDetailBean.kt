package com.sytetec.llp.order.bean

/**
 * Every field is nullable, so readers must handle an absent value; the several bill lists all
 * share FeeItemBean.
 */
data class OrderDetailBean(
    var divideBills: List<FeeItemBean>?,//细分账单
    var bizOrder: BizOrder?,//订单基本信息
    var payBills: List<FeeItemBean>?,//已支付账单
    var orderStatus: String?,//订单状态
    var depositAmt: Double?,//押金
    var renewals: List<FeeItemBean>?,//续租列表
    var storeId: String?,//门店ID
    var orderStatusName: String?,//订单状态名称
    var totalAmt: Double?,//订单总额
    var depositPayType: String?,//押金支付方式
    var files: Files?,//合同

    var carModelListRes: CarModelListRes?,//车信息
    var allBills: List<FeeItemBean>?,//所有项目列表
    var storeName: String?,//门店名称

    var waitPayBills: List<FeeItemBean>?,//待支付账单
    var payFees: List<FeeItemBean>?//待支付费用
)
