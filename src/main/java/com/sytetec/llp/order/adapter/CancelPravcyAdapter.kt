/*
 * Binds cancellation-policy rows, each a CancelPolicyBean, into a two-column item that shows its
 * time and content, and renders the header row in bold.
 */
package com.sytetec.llp.order.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CancelPolicyBean
import app.databinding.CancelPolicyItemBinding

class CancelPravcyAdapter(var list: MutableList<CancelPolicyBean>?) :
    BaseQuickAdapter<CancelPolicyBean, BaseDataBindingHolder<CancelPolicyItemBinding>>(R.layout.layout_cancel_pravcy_item, list) {
    override fun convert(holder: BaseDataBindingHolder<CancelPolicyItemBinding>, item: CancelPolicyBean) {
        holder.dataBinding?.tvFirst?.text = item.time
        holder.dataBinding?.tvSecond?.text = item.content
        // Only a row whose time equals this exact label is bolded. Both branches set the typeface
        // because a recycled holder keeps the previous row's style.
        if (item.time =="取消时间") {
            holder.dataBinding?.tvFirst?.typeface = Typeface.DEFAULT_BOLD
            holder.dataBinding?.tvSecond?.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.dataBinding?.tvFirst?.typeface = Typeface.DEFAULT
            holder.dataBinding?.tvSecond?.typeface = Typeface.DEFAULT
        }
    }
}
