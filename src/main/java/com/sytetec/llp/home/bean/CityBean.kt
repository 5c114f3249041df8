/*
 * Carries a city and store record with location, contact, opening-hours and booking fields. Every
 * field except letter is nullable, so callers must handle absent values.
 */
package com.sytetec.llp.home.bean

import java.io.Serializable

/**
 * Serializing an instance also serializes dateList, so the list object it holds must itself be
 * serializable.
 */
data class CityBean(
    var area: String?,
    var address: String?,
    var headMobile: String?,
    var advancedBookingTimeBig: Int?,
    var hasOndoorService: Int?,
    var advancedBookingTime: Double?,
    var cityId: String?,
    var isActive: Int?,
    var storeId: String?,
    var bizHoursEnd: String?,
    var provinceId: Int?,
    var bizHoursStart: String?,
    var headName: String?,
    var createdDate: String?,
    var cityName: String?,
    var street: String?,
    var storeName: String?,
    var provinceName: String?,
    var dateList: List<String>?,
    var letter: String,
    var type: String?,
) : Serializable
