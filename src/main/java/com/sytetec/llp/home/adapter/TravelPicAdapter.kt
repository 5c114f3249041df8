/*
 * Binds QueryAllSet items into list rows: each row loads fileUrl through
 * AppUtils.loadImageWithPreview and picks a fixed caption based on fileType.
 */
package com.sytetec.llp.home.adapter

import app.databinding.AbstractItemRowBinding
import app.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.QueryAllSet

class TravelPicAdapter(list: MutableList<QueryAllSet>?) : BaseQuickAdapter<QueryAllSet, BaseDataBindingHolder<AbstractItemRowBinding>>(R.layout.layout_travel_pic_item, list) {
    override fun convert(holder: BaseDataBindingHolder<AbstractItemRowBinding>, item: QueryAllSet) {
        AppUtils.loadImageWithPreview(context,item.fileUrl,holder.dataBinding?.ivIcon)
        // Only rentProcess, pickupMaterials and travelGuarantee set a caption, and matching is
        // exact and case-sensitive; any other fileType, or null, leaves tvText unchanged.
        when(item.fileType){
            "rentProcess"->{
                holder.dataBinding?.tvText?.text = "租车流程"
            }
            "pickupMaterials"->{
                holder.dataBinding?.tvText?.text = "取车材料"
            }
            "travelGuarantee"->{
                holder.dataBinding?.tvText?.text = "出行保障"
            }
        }
    }
}
