/*
 * Holds only a nullable name; two instances are equal when their names match.
 */
package com.sytetec.llp.order.bean

data class CancelOrderResultBean(
    var name: String?,
)
