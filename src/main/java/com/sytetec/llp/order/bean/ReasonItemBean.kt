/*
 * Holds an optional name and a non-null, reassignable selection flag.
 */
package com.sytetec.llp.order.bean

data class ReasonItemBean(
    var name: String?,
    var isSelected: Boolean,
)
