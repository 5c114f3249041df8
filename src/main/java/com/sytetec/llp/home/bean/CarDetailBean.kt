/*
 * Holds one vehicle's detail record as a data class, so equals, hashCode, toString and copy all
 * work from its constructor properties.
 */
package com.sytetec.llp.home.bean

/**
 * Every property is a nullable var with no default, so callers must pass each value, even null.
 * Properties typed Any? take values of any type with no check.
 */
data class CarDetailBean(
	var vehicleImage: Any?,
	var delFlag: String?,
	var seats: String?,
	var seriesId: Int?,
	var lateral: Any?,
	var capacity: Any?,
	var leftFront: Any?,
	var transmission: Any?,
	var trim: Any?,
	var engine: String?,
	var doorNumber: Any?,
	var price: Int?,
	var frontSpace: Any?,
	var id: Int?,
	var panel: Any?,
	var emissionLevel: String?,
	var enableFlag: String?,
	var oilNumber: Any?,
	var vehicleBody: Any?,
	var console: Any?,
	var allTagSort: Any?,
	var brandName: String?,
	var backSeat: Any?,
	var seriesName: String?,
	var tagName: Any?,
	var modelYear: Any?,
	var trunk: Any?,
	var version: Any?,
	var energyType: Any?,
	var driveMode: Any?,
	var tagSort: Any?,
	var brandId: Int?,
	var name: String?,
	var gearBox: Any?,
	var front: Any?
)
