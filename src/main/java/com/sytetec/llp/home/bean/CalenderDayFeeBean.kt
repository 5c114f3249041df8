/*
 * Pairs a date string and a weekday string with a nullable Double price.
 */
package com.sytetec.llp.home.bean

data class CalenderDayFeeBean(var date:String?,var week:String?,var price:Double?){

}
