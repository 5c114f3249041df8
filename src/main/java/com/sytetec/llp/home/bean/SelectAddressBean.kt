/*
 * Holds one chosen address; its coordinates are required, its texts nullable.
 */
package com.sytetec.llp.home.bean

data class SelectAddressBean(
    var addressName: String?,   // 地址名称
    var lat: Double,            // 纬度
    var lng: Double,            // 经度
    var addressDetail: String?  // 详细地址
)
