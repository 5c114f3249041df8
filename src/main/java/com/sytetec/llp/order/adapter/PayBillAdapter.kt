/*
 * Renders payable bill items in one of two states picked by the status prefix. Rows starting with
 * S are greyed, have no icon and show their due date. Other rows show a Glide-loaded selection
 * icon that reflects isSelected, dark text and the last due date. Amounts are displayed with a
 * sign-aware prefix, and only the bottom row hides its divider.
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

class PayBillAdapter(var list: MutableList<FeeItemBean>?) :
    BaseQuickAdapter<FeeItemBean, BaseDataBindingHolder<AbstractCouponBinding>>(
        R.layout.order_detail_pay_bill_item, list) {
    override fun convert(holder: BaseDataBindingHolder<AbstractCouponBinding>, item: FeeItemBean) {
        // A null status is treated as empty, so it does not start with S.
        val status = item.status.orEmpty()
        if (status.startsWith("S")) {
            holder.dataBinding?.ivIcon?.visibility = View.GONE
            holder.dataBinding?.tvSecond?.setTextColor(Color.parseColor("#999999"))
            if (TextUtils.isEmpty(item.dueDate)) {
                holder.dataBinding?.tvThird?.visibility = View.GONE
            } else {
                holder.dataBinding?.tvThird?.visibility = View.VISIBLE
                val date = item.dueDate?.substring(0, 10)
                holder.dataBinding?.tvThird?.text = "实际支付日期：$date"
            }
        } else {
            holder.dataBinding?.ivIcon?.visibility = View.VISIBLE
            // isSelected must be non-null for these rows; the checked and unchecked states differ
            // only by drawable.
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
                // Only the first ten characters of lastDueDate are shown, so any non-empty value
                // must be at least that long.
                val date = item.lastDueDate?.substring(0, 10)
                holder.dataBinding?.tvThird?.text = "最后支付日期：$date"
            }
        }
        holder.dataBinding?.tvSecond?.text = item.txnDesc
        val amt = item.amt!!
        // A negative amount moves its sign in front of the currency mark, so -30.0 shows -￥30.0
        // while 30.0 shows ￥30.0.
        if (amt < 0.0) {
            holder.dataBinding?.tvFirst?.text = "-￥" + abs(item.amt!!)
        } else {
            holder.dataBinding?.tvFirst?.text = "￥" + item.amt!!
        }
        // The check uses the adapter's current data size. INVISIBLE keeps spacing that GONE would
        // collapse.
        if (holder.layoutPosition == data.size -1) {
            holder.dataBinding?.viewDivider?.visibility = View.INVISIBLE
        } else {
            holder.dataBinding?.viewDivider?.visibility = View.VISIBLE
        }
    }
}
