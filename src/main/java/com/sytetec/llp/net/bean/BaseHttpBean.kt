/*
 * Generic response wrapper; every field is nullable and has a default value.
 */
package com.sytetec.llp.net.bean

data class BaseHttpBean<T>(
    var status: Int? = 0,
    var code: Int? = 0,
    var msg: String? = null,
    var message: String? = null,
    var success: Boolean? = false,
    var data: T? = null
)
