/*
 * Carries an optional message and a non-null day flag, compared fieldwise.
 */
package com.sytetec.llp.order.bean

data class SwitchDayOrMonthEvent(
    var msg: String?,
    var isDay: Boolean
)
