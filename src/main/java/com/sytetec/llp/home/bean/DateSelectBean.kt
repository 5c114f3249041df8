package com.sytetec.llp.home.bean

import java.io.Serializable

/**
 * @Describe 选择时间bean
 */
data class DateSelectBean(
    var startTime: String?,//开始时间
    var endTime: String?,
    var startWeek: String?,
    var endWeek: String?,
    var startTimeSelect: String?,
    var endTimeSelect: String?,
    var time: String?,
    var monthNum: Int?
) : Serializable
