/*
 * Describes one image file linked to a car model by modelId, with its storage path, full and
 * thumbnail URLs and audit fields. All fields are nullable.
 */
package com.sytetec.llp.home.bean

import java.io.Serializable

    data class CmsCarModelImg(
    var fileName: String?,
    var createdDate: String?,
    var createdBy: String?,
    var lastModifiedDate: String?,
    var modelId: String?,
    var savePath: String?,
    var lastModifiedBy: String?,
    var fileUrl: String?,
    var id: String?,
    var category: Int?,
    var thumbUrl: String?,
    var fileType: String?
) : Serializable
