/*
 * convert fills one row of the constructor's layout from one OrderItemBean each time
 * BaseQuickAdapter binds that row; a null item returns before any view is set.
 */
package com.sytetec.llp.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.OrderItemBean

/**
 * One row per day- or month-rent order of app/orderlist/OrderListFragment: state, order number, car, times,
 * amount; the first unpaid subtitle shows as the bill fee. The fragment listens to the renewal and fault buttons.
 */
class DayOrMonthOrderAdapter(data: MutableList<OrderItemBean?>?) :
    BaseQuickAdapter<OrderItemBean?, BaseViewHolder>(R.layout.layout_day_or_month_order_item, data) {

    override fun convert(holder: BaseViewHolder, item: OrderItemBean?) {
        if (item == null) return
        // The bill is the first subtitle whose waitPayAmt is set. Null subtitles and subtitles
        // without an amount are skipped, and a null or empty list means there is no bill.
        val bill = item.orderSubtitleObjList?.firstOrNull { it?.waitPayAmt != null }
        // The reference number wins over the order number. The car line joins only the non-null
        // brand, series and model with single spaces. Both amounts are appended unformatted, and a
        // null amount shows ¥0.0.
        holder.setText(R.id.tv_order_state, item.orderStatusName ?: "")
            .setText(R.id.tv_order_tag, bill?.subtitleName ?: "")
            .setText(R.id.tv_order_num, item.refOrderNo ?: item.orderNo ?: "")
            .setText(R.id.tv_car_type, listOfNotNull(item.brandName, item.seriesName, item.modelName).joinToString(" "))
            .setText(R.id.tv_order_time, item.orderTime ?: "")
            .setText(R.id.tv_start_time, item.startTime ?: "")
            .setText(R.id.tv_end_time, item.endTime ?: "")
            .setText(R.id.tv_order_price, "¥" + (item.totalAmt ?: 0.0))
            .setText(R.id.tv_bill_fee, "¥" + (bill?.waitPayAmt ?: 0.0))
        // The fee block is GONE, taking no space, exactly when no bill was found; in that case
        // tv_order_tag is blank too.
        holder.getView<View>(R.id.cl_bill_fee).visibility = if (bill == null) View.GONE else View.VISIBLE
    }
}
