package com.sytetec.llp.order.bean

/**
 * Every property is a nullable var with no default, so each argument must be passed, even as null.
 * Data-class equality and hash use all fields, so changing one after using the object as a map key
 * or set member loses it. Any-typed fields need a type check before use.
 */
data class BizOrder(
    var leaseTerm: Int?,
    var pickAddress: String?,//上门地址
    var orderType: String?,
    var modelId: Int?,//车型ID
    var orderToTime: Int?,
    var orderStatus: String?,//订单状态
    var source: String?,//渠道
    var depositAmt: Double?,//保证金金额
    var depositIsPost: Any?,//是否邮寄
    var orderChannel: Any?,//订单渠道
    var isInstalment: Int?,//是否分期
    var returnAddress: String?,//还车地址
    var orderWay: String?,//租赁方式
    var orderTime: String?,//下单时间
    var carNo: String?,//需求车牌
    var hourNum: Int?,//租赁时长
    var contrNo: String?,//协议编号
    var custId: String?,//用户ID
    var placeCity: String?,
    var startTime: String?,//租赁时间
    var carTag: Any?,
    var orderDesc: Any?,
    var mileage: Any?,
    var brandName: String?,//品牌名称
    var orderNo: String?,//订单号
    var instalment: Any?,
    var lastModifiedDate: String?,
    var isMonthly: Int?,
    var seriesName: String?,
    var lastModifiedBy: String?,
    var actualCarNo: String?,//车牌号
    var mobile: String?,//手机号
    var businessUserName: Any?,//发展人姓名
    var downOrderNo: String?,
    var custName: String?,//客户姓名
    var refOrderNo: String?,
    var isApprove: Any?,
    var businessUserId: Any?,//发展人id
    var modelName: String?,//车型名称
    var certNo: String?,//证件号
    var createdDate: String?,//创建时间
    var serviceUserId: Any?,//客服人员id
    var createdBy: String?,
    var sendType: String?,
    var endTime: String?,//租赁结束时间
    var depositType: String?,
    var returnType: String?,
    var serviceUserName: Any?
)
