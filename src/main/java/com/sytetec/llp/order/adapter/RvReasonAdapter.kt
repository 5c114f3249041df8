/*
 * Lists reason choices by name and styles each row by its isSelected flag. Selected rows get the
 * bg_color background with white text; other rows get bg_color_white with dark grey text.
 */
package com.sytetec.llp.order.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.ReasonItemBean
import app.databinding.SingleTextBinding

class RvReasonAdapter(var list: MutableList<ReasonItemBean>) :
    BaseQuickAdapter<ReasonItemBean, BaseDataBindingHolder<SingleTextBinding>>(R.layout.layout_reason_item, list) {
    override fun convert(holder: BaseDataBindingHolder<SingleTextBinding>, item: ReasonItemBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.titleText?.text = item.name
        // Both branches set the background and the text color, so a recycled row never keeps the
        // look of the item it showed before.
        if (item.isSelected) {
            dataBinding?.titleText?.setBackgroundResource(R.drawable.bg_color)
            dataBinding?.titleText?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            dataBinding?.titleText?.setBackgroundResource(R.drawable.bg_color_white)
            dataBinding?.titleText?.setTextColor(Color.parseColor("#3D3D3D"))
        }

    }


}
