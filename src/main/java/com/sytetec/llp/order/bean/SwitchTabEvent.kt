/*
 * Same fields as SwitchDayOrMonthEvent, but data-class equality never matches across them.
 */
package com.sytetec.llp.order.bean

data class SwitchTabEvent(
    var msg: String?,
    var isDay: Boolean
)
