/*
 * Carries a customer's authentication record as a plain data holder, with value-based equals,
 * hashCode and copy; every property is nullable and mutable, and fields typed Any? accept values
 * of any type.
 */
package com.sytetec.llp.home.bean

data class AuthResultBean(
    var certType: String?,
    var jpaVersion: Any?,
    var lastModifiedDate: String?,
    var lastModifiedBy: Any?,
    var lastAuthDate: String?,
    var mobile: String?,
    var remark: Any?,
    var source: String?,
    var custName: String?,
    var delFlag: Any?,
    var certNo: String?,
    var esignAccountId: Any?,
    var isAuth: Int?,
    var driverDate: String?,
    var createdDate: String?,
    var createdBy: Any?,
    var custId: String?,
    var custType: String?,
    var driverNo: String?
)
