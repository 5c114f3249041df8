/*
 * Lists the fee items of an order as description and amount pairs.
 */
package com.sytetec.llp.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.FeeItemBean
import app.databinding.TwoTextBinding

class OrderDetailFeeDetailAdapter(var list: MutableList<FeeItemBean>) :
    BaseQuickAdapter<FeeItemBean, BaseDataBindingHolder<TwoTextBinding>>(R.layout.layout_order_detail_fee_detail_item, list) {
    override fun convert(holder: BaseDataBindingHolder<TwoTextBinding>, item: FeeItemBean) {
        holder.dataBinding?.secondText?.text = item.txnDesc
        // The amount is shown with its stored sign after the currency mark, so 12.5 gives ￥12.5
        // and -3.0 gives ￥-3.0.
        holder.dataBinding?.firstText?.text = "￥" + item.amt
    }
}
