/*
 * Response wrapper with a list payload; unlike BaseHttpBean, its fields have no defaults.
 */
package com.sytetec.llp.net.bean

data class BaseHttpListBean<T>(
    var status: Int?,
    var code: Int?,
    var msg: String?,
    var message: String?,
    var success: Boolean?,
    var data: MutableList<T>?
)
