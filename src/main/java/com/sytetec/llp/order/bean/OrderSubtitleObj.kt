/*
 * Holds an optional type string, subtitle name and pending-payment amount.
 */
package com.sytetec.llp.order.bean

data class OrderSubtitleObj(
    var atmType: String?,
    var subtitleName: String?,
    var waitPayAmt: Double?
)
