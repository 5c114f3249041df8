/*
 * Receives one order page, possibly null, or the failure's message in refNo, from
 * OrderQueryPresenter.
 */
package app.mine.view

import app.base.BaseView
import com.sytetec.llp.mine.bean.OrderQueryItemBean

/** The order query tab (OrderQueryFragment) to its presenter: one page of orders, or the failure's message. */
interface OrderQueryView : BaseView {
    fun showOrderList(result: List<OrderQueryItemBean>?)
    fun showOrderError(refNo: String?)
}
