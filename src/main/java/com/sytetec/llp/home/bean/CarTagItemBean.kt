/*
 * One tag entry; isSelected defaults to false and cannot be null.
 */
package com.sytetec.llp.home.bean

data class CarTagItemBean(var tagNo: String?, var tagName: String?, var isUsed: Int?, var isSelected: Boolean = false)
