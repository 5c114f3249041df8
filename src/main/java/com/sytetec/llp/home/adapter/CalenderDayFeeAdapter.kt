/*
 * Binds daily rental prices to cells that are each sized to about a quarter of the screen width,
 * showing the date with a Chinese weekday and the price in yuan.
 */
package com.sytetec.llp.home.adapter

import app.databinding.TitleBarBinding
import app.util.ScreenUtil
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CalenderDayFeeBean

class CalenderDayFeeAdapter(data: MutableList<CalenderDayFeeBean>?
) : BaseQuickAdapter<CalenderDayFeeBean,BaseDataBindingHolder<TitleBarBinding>>(R.layout.layout_calender_day_fee_item,data) {
    override fun convert(
        holder: BaseDataBindingHolder<TitleBarBinding>,
        item: CalenderDayFeeBean
    ) {
        val layoutParams = holder.dataBinding?.rootLayout?.layoutParams
        // Uses integer arithmetic: on a 1080-pixel screen, (1080 - 31) / 4 gives 262 pixels per
        // cell, and the remainder is dropped.
        layoutParams!!.width = (ScreenUtil.getScreenWidth(context)-31) /4
        holder.dataBinding!!.rootLayout.layoutParams = layoutParams

        // Maps the English three-letter weekday to its Chinese name; any other value gives an
        // empty suffix.
        val week = when (item.week) {
            "Mon" -> {
                "周一"
            }
            "Tue" -> {
                "周二"
            }
            "Wed" -> {
                "周三"
            }
            "Thu" -> {
                "周四"
            }
            "Fri" -> {
                "周五"
            }
            "Sat" -> {
                "周六"
            }
            "Sun" -> {
                "周日"
            }
            else -> {
                ""
            }
        }


        // The yyyy-MM-dd date is parsed again and shown as month and day with Chinese unit
        // characters, followed by the weekday.
        holder.dataBinding?.leftText?.text = TimeUtils.date2String(TimeUtils.string2Date(item.date, "yyyy-MM-dd"), "MM月dd日")+" "+week

        holder.dataBinding?.rightText?.text = "￥" + item.price

    }

}
