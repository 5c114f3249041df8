/*
 * Declares the same three success/failure callback pairs as OrderDetailView.
 */
package order

import app.base.BaseView
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.order.bean.OrderDetailBean

interface OrderPolicyView:BaseView {
    fun getOrderDetailSuccessed(bean: OrderDetailBean?)
    fun getOrderDetailFailed(msg: String?)

    /**
     * Unlike OrderDetailView, policies arrive here as a read-only List rather than a MutableList.
     */
    fun getCancelPolicySuccessed(list: List<CancelPolicyBean>?)
    fun getCancelPolicyFailed(msg: String?)
    fun travelInformationListSuccessed(list: MutableList<TravelInformationListBeanItem>?)
    fun travelInformationListFailed(msg: String?)
}
