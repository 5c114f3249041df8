/*
 * Holds a customer's saved front and reverse URLs for cert, bank card and driver license, with
 * audit fields.
 */
package com.sytetec.llp.home.bean

/**
 * The bank card and driver license URLs are typed Any?, unlike the String? cert URLs, so reading
 * them needs a cast.
 */
data class SaveCustFileResultBean(
    var certFrontUrl: String?,
    var createdDate: String?,
    var driverLicenseReverseUrl: Any?,
    var certReverseUrl: String?,
    var bankCardReverseUrl: Any?,
    var createdBy: String?,
    var lastModifiedDate: String?,
    var bankCardFrontUrl: Any?,
    var lastModifiedBy: String?,
    var custId: String?,
    var driverLicenseFrontUrl: Any?
)
