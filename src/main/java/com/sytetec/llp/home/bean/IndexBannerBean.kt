/*
 * Wraps one page of banner items plus its paging counts.
 */
package com.sytetec.llp.home.bean

data class IndexBannerBean(
    var currentPage: Int?,
    var pageSize: Int?,
    var totalCount: Int?,
    var list:MutableList<BannerItemBean>?

)
