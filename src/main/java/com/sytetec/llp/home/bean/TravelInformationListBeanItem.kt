/*
 * Pairs a list of QueryAllSet entries with a BreachRuleList; either may be null, and equality
 * compares both.
 */
package com.sytetec.llp.home.bean

data class TravelInformationListBeanItem(
    var queryAllSet: List<QueryAllSet>?,
    var breachRuleList: BreachRuleList?
)
