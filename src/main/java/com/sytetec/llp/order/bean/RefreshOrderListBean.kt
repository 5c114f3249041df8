/*
 * Carries an optional title and an optional day-or-month string value.
 */
package com.sytetec.llp.order.bean

data class RefreshOrderListBean(
    var title: String?,
    var dayOrMonth: String?
)
