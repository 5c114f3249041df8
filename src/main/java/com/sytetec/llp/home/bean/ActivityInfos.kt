/*
 * Holds one activity's instalment number, name and daily sum, all nullable.
 */
package com.sytetec.llp.home.bean

data class ActivityInfos(var instalmentNum:Int?,var activityName:String?,var activityDaySumMoney:Double?)
