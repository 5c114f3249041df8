/*
 * Holds one fee breakdown for a rental order as plain data: amounts, counts, a per-date price map
 * and the order's request info, with no arithmetic or checks linking the totals, discounts and
 * components.
 */
package com.sytetec.llp.home.bean

/**
 * No parameter has a default, so every argument must be passed, though each may be null. Because
 * every property is var, the generated equals and hashCode use current values. copy() is shallow,
 * so a copy shares the same calendarPriceMap and applyRentReqInfo objects.
 */
data class FeeDetailBean(

    /**
     * 零散折扣 减免钱
     */
    var scatteredDiscount: Double?,
    /**
     * 旅游担保金
     */
    var travelGuaranteeMoney: Double?,
    /**
     * 接车费
     */
    var pickUpFee: Double?,
    /**
     * 折扣
     */
    var discount: Double?,
    /**
     * 日历价
     */
    var calendarPriceMap: MutableMap<String, Double>?,
    /**
     * 订单信息
     */
    var applyRentReqInfo: ApplyRentReqInfo?,
    /**
     * 日历总金额
     */
    var calendarTotalPriceMoney: Double?,
    /**
     * 小时
     */
    var hour: Int?,

    var baseTotalMoney: Double?,
    /**
     * 夜间还车费
     */
    var nightReturnFee: Double?,

    var favorableTotalMoney: Double?,
    /**
     * 价格零散折扣后的费用
     */
    var priceSum: Double?,
    /**
     * 天数
     */
    var day: Int?,
    /**
     * 凌晨接车费
     */
    var nightPickUpFee: Double?,
    /**
     * 特殊日历
     */
    var speciallyName: String?,
    /**
     * 旅游优惠价格
     */
    var afterDiscountCalendarPrice: Double?,
    /**
     * 旅游服务费
     */
    var supremeServiceTotalMoney: Double?,
    /**
     * 折扣费
     */
    var discountMoney: Double?,
    /**
     * 平均价
     */
    var avgDailyPrice: Double?,
    /**
     * 增值服务费
     */
    var enjoyServiceTotalMoney: Double?,

    var returnFee: Double?,
    /**
     * 总金额
     */
    var noDiscountPriceSum: Double?,
    /**
     * 优惠券金额
     */
    var couponMoney: Double?,

    var priceScattered: Double?,

    /*押金*/
    var deposit: Double?,

    /** 保险费 */
    var serviceMoney: Double?,
    /**
     * 总优惠
     */
    var totalCouponMoney: Double?,
    /**
     * 总费用
     */
    var afterDiscountPriceSum: Double?
)
