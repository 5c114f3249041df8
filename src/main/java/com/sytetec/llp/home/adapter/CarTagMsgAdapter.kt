/*
 * Shows car attribute tags as pill labels, choosing a background drawable and a Chinese label
 * prefix from the tag's key and then appending its value.
 */
package com.sytetec.llp.home.adapter

import app.databinding.BaseItemImageTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CarTagMsgBean

class CarTagMsgAdapter(list: MutableList<CarTagMsgBean>
) : BaseQuickAdapter<CarTagMsgBean,BaseDataBindingHolder<BaseItemImageTextBinding>>(R.layout.layout_car_tag_msg_item,list) {
    override fun convert(
        holder: BaseDataBindingHolder<BaseItemImageTextBinding>,
        item: CarTagMsgBean
    ) {

        // Five keys are handled: energy type, seats, gearbox, engine displacement and body class.
        // Any other tagName sets nothing, so a recycled holder keeps its previous background and
        // text.
        when (item.tagName) {
            "energyTypeName" -> {
                holder.dataBinding?.backgroundView?.setBackgroundResource(R.drawable.bg_green_circle_button)
                holder.dataBinding?.tagText?.text = "类型：" + item.tagValue
            }
            "seats" -> {
                holder.dataBinding?.backgroundView?.setBackgroundResource(R.drawable.bg_red_circle_icon_button)
                holder.dataBinding?.tagText?.text = "座位数：" + item.tagValue
            }
            "gearBoxName" -> {
                holder.dataBinding?.backgroundView?.setBackgroundResource(R.drawable.bg_market_circle_icon_button)
                holder.dataBinding?.tagText?.text = "变速箱：" + item.tagValue
            }
            "engine" -> {
                holder.dataBinding?.backgroundView?.setBackgroundResource(R.drawable.bg_good_circle_icon_button)
                holder.dataBinding?.tagText?.text = "排量：" + item.tagValue
            }
            "vehicleBodyName" -> {
                holder.dataBinding?.backgroundView?.setBackgroundResource(R.drawable.bg_blue_circle_button)
                holder.dataBinding?.tagText?.text = "级别：" + item.tagValue
            }
        }
    }
}
