/*
 * Groups a flat set of nullable, mutable properties into one data class that has no logic of its
 * own.
 */
package com.sytetec.llp.mine.bean

/**
 * No property has a default, so constructing this directly means passing every argument, and the
 * data class builds equals, hashCode, toString and copy from all of them. Properties typed Any?
 * take a value of any type, so callers must check or cast them before use.
 */
data class OrderQueryItemBean(
    var leaseTerm: Any?,
    var pickAddress: Any?,
    var orderType: Any?,
    var modelId: Any?,
    var orderToTime: Any?,
    var orderStatus: String?,
    var source: Any?,
    var depositAmt: Any?,
    var depositIsPost: Any?,
    var orderChannel: Any?,
    var isInstalment: Any?,
    var returnAddress: Any?,
    var orderWay: Any?,
    var orderTime: Any?,
    var carNo: Any?,
    var contrNo: Any?,
    var custId: String?,
    var placeCity: String?,
    var startTime: Any?,
    var carTag: Any?,
    var orderDesc: Any?,
    var mileage: Any?,
    var brandName: String?,
    var orderNo: String?,
    var lastModifiedDate: String?,
    var isMonthly: String?,
    var seriesName: String?,
    var lastModifiedBy: Any?,
    var actualCarNo: String?,
    var mobile: String?,
    var businessUserName: Any?,
    var downOrderNo: Any?,
    var custName: String?,
    var refOrderNo: String?,
    var businessUserId: Any?,
    var modelName: String?,
    var certNo: Any?,
    var createdDate: String?,
    var serviceUserId: Any?,
    var createdBy: Any?,
    var sendType: Any?,
    var endTime: Any?,
    var depositType: String?,
    var returnType: Any?,
    var serviceUserName: Any?
)
