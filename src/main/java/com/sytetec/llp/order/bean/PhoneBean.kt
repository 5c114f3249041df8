/*
 * Pairs an optional name with a mutable, non-null list of strings.
 */
package com.sytetec.llp.order.bean

data class PhoneBean(
    var name: String?,
    var list: MutableList<String>
)
