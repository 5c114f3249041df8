/*
 * Describes one vehicle model with every field nullable. gearBoxName, fileUrl, gearBox and
 * thumbUrl are typed Any?, so using them as text needs a cast.
 */
package com.sytetec.llp.order.bean

data class CarModelListRes(
    var energyType: Int?, //能源分类
    var gearBoxName: Any?,
    var vehicleBodyName: String?,
    var vehicleConfiguration: String?,
    var engine: String?,
    var name: String?,
    var fileUrl: Any?,
    var energyTypeName: String?,
    var gearBox: Any?, //变速箱
    var thumbUrl: Any?, //车型列表图片
    var seats: String?,
)
