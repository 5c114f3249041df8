/*
 * Holds a refundable amount and an amount, either of which may be null.
 */
package com.sytetec.llp.order.bean

data class CancelOrderBean(
    var refundableAmount: Double?,
    var amount: Double?
)
