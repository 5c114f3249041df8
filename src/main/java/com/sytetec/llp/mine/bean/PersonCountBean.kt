/*
 * Holds the nullable counters that getPersonCount returns inside BaseHttpBean; a count missing
 * from the JSON stays null.
 */
package com.sytetec.llp.mine.bean

data class PersonCountBean(
    /**
     * 卡券限时特惠个数
     */
    var coupon: Int?,

    var orderCount: Int?,

    /**
     * 优惠券个数
     */
    var couponCount: Int?,

    /**
     * 收藏个数
     */
    var likeCount: Int?,

    /**
     * 钱包钥匙 可用钥匙
     */
    var kqCount: Int?,

    /**
     * 复利金个数
     */
    var coinCount: Int?,

    /**
     * 金钥匙个数
     */
    var kqSendCount: Int?,
)
