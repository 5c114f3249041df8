/*
 * Holds one banner entry as a data holder with nullable, mutable properties; the start and end
 * times and actualPrice are strings, while amt is a nullable Double.
 */
package com.sytetec.llp.home.bean

data class BannerItemBean(
    var activeChannel: Int?,
    var activeLink: String?,
    var activeName: String?,
    var activeNo: String?,
    var activeType: Int?,
    var endTime: String?,
    var sort: Int?,
    var spreadCity: String?,
    var startTime: String?,
    var actualPrice: String?,
    var bannerUrl: String?,
    var activeCode: String?,
    var amt: Double?
)
