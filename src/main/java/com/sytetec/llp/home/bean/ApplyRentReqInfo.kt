/*
 * Has the same fields as ApplyInitBean, with fees first, and every field is nullable.
 */
package com.sytetec.llp.home.bean

data class ApplyRentReqInfo(var fees:MutableList<FeesBean>?,var isMonthly:Int?,var monthNum:Int?,var isInstalment:Int?)
