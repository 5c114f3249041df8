/*
 * Data class for one file record: its name, creation date, save path, application number, URLs,
 * category and type, with every field nullable.
 */
package com.sytetec.llp.order.bean

data class DailyRentApplyFile(
    var fileName: String?,
    var createdDate: String?,
    var savePath: String?,
    var applyNo: String?,
    var fileUrl: String?,
    var category: String?,
    var thumbUrl: String?,
    var fileType: String?
)
