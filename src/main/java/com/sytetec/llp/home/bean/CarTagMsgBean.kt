/*
 * Holds one tag as a name-value pair, where the name may be null but the value may not.
 */
package com.sytetec.llp.home.bean

 data class CarTagMsgBean(
     var tagName: String?,
     var tagValue: String
)
