/*
 * Binds one list row per MonthDivideFeeDetailBean as a monthly fee breakdown: a rent line that is
 * always filled, plus activity and sxb lines that each appear only when their label text is
 * non-empty. convert writes straight into the data-binding views and puts ￥ before each amount; if
 * the binding is null, nothing is set.
 */
package com.sytetec.llp.home.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import app.databinding.AbstractStatsBinding
import com.sytetec.llp.home.bean.MonthDivideFeeDetailBean

class MonthDivideFeeDetailAdapter(list: MutableList<MonthDivideFeeDetailBean>) :
    BaseQuickAdapter<MonthDivideFeeDetailBean, BaseDataBindingHolder<AbstractStatsBinding>>(
        R.layout.layout_month_divide_fee_detail_item,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AbstractStatsBinding>,
        item: MonthDivideFeeDetailBean
    ) {
        // Both branches set visibility explicitly because holders are recycled, so a line hidden
        // for one item would otherwise stay hidden for the next.
        if (TextUtils.isEmpty(item.sxbTxt)){
            holder.dataBinding?.tvFifth?.visibility = View.GONE
            holder.dataBinding?.tvSixth?.visibility = View.GONE
        }else{
            holder.dataBinding?.tvFifth?.visibility = View.VISIBLE
            holder.dataBinding?.tvSixth?.visibility = View.VISIBLE
            holder.dataBinding?.tvFifth?.text = item.sxbTxt
            // The fee follows ￥ exactly as its string form, with no rounding or other formatting.
            holder.dataBinding?.tvSixth?.text = "￥${item.sxbFee}"
        }
        if (TextUtils.isEmpty(item.activityTxt)){
            holder.dataBinding?.tvFirst?.visibility = View.GONE
            holder.dataBinding?.tvSecond?.visibility = View.GONE
        }else{
            holder.dataBinding?.tvFirst?.visibility = View.VISIBLE
            holder.dataBinding?.tvSecond?.visibility = View.VISIBLE
            holder.dataBinding?.tvFirst?.text = item.activityTxt
            holder.dataBinding?.tvSecond?.text = "￥${item.activity}"
        }
        holder.dataBinding?.tvThird?.text = item.rentFeeTxt
        holder.dataBinding?.tvFourth?.text = "￥${item.rentFee}"
    }

}
