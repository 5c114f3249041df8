/*
 * Holds a fence's rent, name and id; Serializable, so Java serialization can write it.
 */
package com.sytetec.llp.home.bean

import java.io.Serializable

data class ServiceCircleBean(
    var fee: Double?,        // 租金
    var gfname: String?,     // 围栏名称
    var gfid: Int?           // id
) : Serializable
