/*
 * Wraps a nullable list of DailyRentApplyFile records, so null and empty are different states.
 */
package com.sytetec.llp.order.bean

data class Files(
    var dailyRentApplyFile: List<DailyRentApplyFile>?
)
