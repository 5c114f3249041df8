/*
 * Binds CancelPolicyBean rows into a record-style item, with time and content in the second and
 * third text views and a divider under each row except the last.
 */
package com.sytetec.llp.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CancelPolicyBean
import app.databinding.ItemRecordBinding

class CancelPravcyAdapter1(var list: MutableList<CancelPolicyBean>?) :
    BaseQuickAdapter<CancelPolicyBean, BaseDataBindingHolder<ItemRecordBinding>>(
        R.layout.layout_cancel_pravcy_item_a,
        list
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemRecordBinding>, item: CancelPolicyBean) {
        holder.dataBinding?.tvSecond?.text = item.time
        holder.dataBinding?.tvThird?.text = item.content
        // The check compares against the size of the constructor list, so the last entry of that
        // list hides its divider. The else branch restores the divider on recycled holders.
        if (holder.adapterPosition == list?.size!! -1) {
            holder.dataBinding?.viewDivider?.visibility = View.GONE
        } else {
            holder.dataBinding?.viewDivider?.visibility = View.VISIBLE
        }
    }
}
