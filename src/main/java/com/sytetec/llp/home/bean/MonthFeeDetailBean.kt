/*
 * Holds one monthly rental fee breakdown: rent, fees, discounts, coupons, deposit and totals, plus
 * the request info and activity list it came with, with no logic of its own.
 */
package com.sytetec.llp.home.bean

/**
 * Every property is a nullable var, so readers must null-check each one. equals, hashCode and copy
 * cover all of them, and a change after the object is placed in a hash set alters its hash.
 * discount is typed Any?, so its type must be checked before use.
 */
data class MonthFeeDetailBean(
    var firstMonthRentMoney: Double?,
    var travelGuaranteeMoney: Double?,
    var pickUpFee: Double?,
    var discount: Any?,
    var afterDiscountPrice: Double?,
    var applyRentReqInfo: ApplyRentReqInfo?,
    var baseTotalMoney: Double?,
    var nightReturnFee: Double?,
    var favorableTotalMoney: Double?,
    var priceSum: Double?,
    var avgMonthRentMoney: Double?,
    var totalCouponMoney: Double?,
    var nightPickUpFee: Double?,
    var speciallyName: String?,
    var totalMonthRentMoney: Double?,
    var instalment: String?,
    var totalMonthActualRentMoney: Double?,
    var supremeServiceTotalMoney: Double?,
    var discountMoney: Double?,
    var activityTotalMoney: Double?,
    var enjoyServiceTotalMoney: Double?,
    var month: Int?,
    var returnFee: Double?,
    var noDiscountPriceSum: Double?,
    var couponMoney: Double?,
    var deposit: Double?,
    var monthRentMoney: Double?,
    var serviceMoney: Double?,
    var activityInfos: MutableList<ActivityInfos>?,
    var afterDiscountPriceSum: Double?
)
