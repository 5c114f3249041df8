/*
 * Carries one page of BreachRuleItemBean entries; the list and its elements are nullable.
 */
package com.sytetec.llp.home.bean

data class BreachRuleList(
    var pageSize: Int?,
    var currentPage: Int?,
    var totalCount: Int?,
    var list: List<BreachRuleItemBean?>?
)
