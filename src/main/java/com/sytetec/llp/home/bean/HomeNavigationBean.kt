package com.sytetec.llp.home.bean

/**
 * One entry of the home tab's navigation row: its label and its type (1 to 4 pick the icon).
 */
data class HomeNavigationBean(
    var name: String?,
    var type: Int
)
