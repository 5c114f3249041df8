/*
 * Binds each phone number string to a row and hides the divider under the last row.
 */
package com.sytetec.llp.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import app.databinding.BaseItemMenuBinding

class PhoneItemAdapter(var list: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<BaseItemMenuBinding>>(
        R.layout.layout_phone_inside_item,
        list
    ) {
    override fun convert(holder: BaseDataBindingHolder<BaseItemMenuBinding>, item: String) {
        val dataBinding = holder.dataBinding
        dataBinding?.itemText?.text = item

        // With three numbers, only the row at position 2 matches and loses its divider; other rows
        // keep whatever visibility the layout gives them.
        if (holder.layoutPosition == list.size - 1) {
            holder.dataBinding?.divider?.visibility = View.GONE
        }
    }
}
