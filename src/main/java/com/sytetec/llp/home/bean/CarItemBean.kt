/*
 * Holds one car model's descriptive data, with every field nullable and mutable, and marks it
 * Serializable so instances can go through Java serialization.
 */
package com.sytetec.llp.home.bean

import java.io.Serializable

/**
 * Serializing an instance fails at runtime unless the values in the Any? fields and the
 * cmsCarModelImgList elements are themselves serializable.
 */
data class CarItemBean(
    var allTagSort: Any?,
    var vehicleBody: Int?,
    var vehicleBodyName: String?,
    var vehicleConfiguration: String?,
    var modelId: String?,
    var energyTypeName: String?,
    var storeId: String?,
    var tagName: String?,
    var seats: String?,
    var capacity: Any?,
    var carTags: List<String>?,
    var energyType: Int?,
    var gearBoxName: String?,
    var cmsCarModelImgList: List<CmsCarModelImg>?,
    var tagSort: Any?,
    var transmission: Int?,
    var carNo: Any?,
    var engine: String?,
    var price: Int?,
    var name: String?,
    var fileUrl: String?,
    var gearBox: Any?,
    var thumbUrl: String?,
    var carBrandName: String?,
    var carSeriesName: String?,
    var modelName: String?
):Serializable
