/*
 * Carries one customer record as a mutable data class whose fields are all nullable, so any of
 * them may be missing.
 */
package com.sytetec.llp.home.bean

/**
 * Fields typed Any? accept a value of any type, so readers must check the type before use.
 */
data class SaveCustMsgBean(
    var certType: String?,
    var jpaVersion: Int?,
    var lastModifiedDate: String?,
    var lastModifiedBy: String?,
    var lastAuthDate: Any?,
    var mobile: String?,
    var remark: Any?,
    var source: String?,
    var custName: String?,
    var delFlag: Int?,
    var certNo: String?,
    var esignAccountId: Any?,
    var isAuth: Int?,
    var driverDate: Any?,
    var createdDate: String?,
    var createdBy: String?,
    var custId: String?,
    var custType: String?,
    var driverNo: Any?
)
