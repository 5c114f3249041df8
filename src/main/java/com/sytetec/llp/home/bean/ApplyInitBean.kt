/*
 * Carries monthly, instalment and month-count settings with a fee list, all nullable.
 */
package com.sytetec.llp.home.bean

data class ApplyInitBean(
    var isMonthly:Int?,
    var isInstalment:Int?,
    var monthNum:Int?,
    var fees:MutableList<FeesBean>?
)
