/*
 * Holds one stored file's record: name, type, save path, file and thumbnail URLs, id, score and
 * audit fields, all nullable.
 */
package com.sytetec.llp.home.bean

data class QueryAllSet(
    var fileName: String?,
    var createdDate: String?,
    var createdBy: String?,
    var lastModifiedDate: String?,
    var savePath: String?,
    var lastModifiedBy: String?,
    var fileUrl: String?,
    var id: Int?,
    var thumbUrl: String?,
    var sesameScore: Int?,
    var fileType: String?
)
