/*
 * Renders the monthly instalment fee rows of a split bill, in one of two states chosen by the
 * status prefix. Rows whose status starts with S show grey text, no icon and their due date. Other
 * rows show a selection icon loaded through Glide according to isSelected, dark text and the last
 * due date. Every row shows its instalment label and its absolute amount, and the bottom row hides
 * its divider.
 */
package com.sytetec.llp.order.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.FeeItemBean
import app.databinding.AbstractCouponBinding
import kotlin.math.abs

class DivideBillAdapter(var list: MutableList<FeeItemBean>?) :
    BaseQuickAdapter<FeeItemBean, BaseDataBindingHolder<AbstractCouponBinding>>(R.layout.order_detail_pay_bill_item, list) {
    override fun convert(holder: BaseDataBindingHolder<AbstractCouponBinding>, item: FeeItemBean) {
        // A null status becomes empty, so it falls into the selectable branch.
        val status = item.status.orEmpty()
        if (status.startsWith("S")) {
            holder.dataBinding?.ivIcon?.visibility = View.GONE
            holder.dataBinding?.tvSecond?.setTextColor(Color.parseColor("#999999"))
            if (TextUtils.isEmpty(item.dueDate)) {
                holder.dataBinding?.tvThird?.visibility = View.GONE
            } else {
                holder.dataBinding?.tvThird?.visibility = View.VISIBLE
                // Only the first ten characters are kept, so a non-empty date is expected to be at
                // least that long.
                val date = item.dueDate?.substring(0, 10)
                holder.dataBinding?.tvThird?.text = "实际支付日期：$date"
            }
        } else {
            holder.dataBinding?.ivIcon?.visibility = View.VISIBLE
            if (item.isSelected!!) {
                Glide.with(context).load(R.drawable.icon_bill_checked).into(holder.dataBinding?.ivIcon!!)
            } else {
                Glide.with(context).load(R.drawable.icon_select_blue).into(holder.dataBinding?.ivIcon!!)
            }
            holder.dataBinding?.tvSecond?.setTextColor(Color.parseColor("#3D3D3D"))
            if (TextUtils.isEmpty(item.lastDueDate)) {
                holder.dataBinding?.tvThird?.visibility = View.GONE
            } else {
                holder.dataBinding?.tvThird?.visibility = View.VISIBLE
                val date = item.lastDueDate?.substring(0, 10)
                holder.dataBinding?.tvThird?.text = "最后支付日期：$date"
            }
        }
        // The label is built from the instalment number and the description; for example,
        // instalment 3 with description Fee gives 第3个月Fee.
        holder.dataBinding?.tvSecond?.text = "第${item.instalmentNum}个月${item.txnDesc}"
        holder.dataBinding?.tvFirst?.text = "￥" + abs(item.amt!!)
        // INVISIBLE rather than GONE keeps the divider's space on the last row.
        if (holder.layoutPosition == data.size -1) {
            holder.dataBinding?.viewDivider?.visibility = View.INVISIBLE
        } else {
            holder.dataBinding?.viewDivider?.visibility = View.VISIBLE
        }
    }
}
