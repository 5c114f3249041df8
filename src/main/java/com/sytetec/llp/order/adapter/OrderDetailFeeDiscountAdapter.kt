/*
 * Lists the discount fee items of an order, showing each description with its amount as a
 * deduction.
 */
package com.sytetec.llp.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.FeeItemBean
import app.databinding.TitleBarBinding2
import kotlin.math.abs

class OrderDetailFeeDiscountAdapter(var list: MutableList<FeeItemBean>) :
    BaseQuickAdapter<FeeItemBean, BaseDataBindingHolder<TitleBarBinding2>>(R.layout.layout_order_detail_fee_discount_item, list) {
    override fun convert(holder: BaseDataBindingHolder<TitleBarBinding2>, item: FeeItemBean) {
        holder.dataBinding?.tvSecond?.text = item.txnDesc
        // The minus sign is always added and the stored sign is dropped, so both 5.0 and -5.0 show
        // as -￥5.0.
        holder.dataBinding?.tvFirst?.text = "-￥" + abs(item.amt!!)
    }
}
