/*
 * Holds one breach rule record; every field is nullable, so missing values arrive as null.
 */
package com.sytetec.llp.home.bean

data class BreachRuleItemBean(
    var termLimit: Int?,
    var breachTime: Int?,
    var name: String?,
    var storeName: String?,
    var startTime: String?,
    var id: Int?,
    var endTime: String?,
    var storeId: String?,
    var breachAmtPerc: String?
)
