/*
 * Order list view callbacks: showOrderItems and showMoreOrderItems deliver item lists, alongside
 * store message data and error, message and load-failure text.
 */
package order

import app.base.BaseView
import com.sytetec.llp.order.bean.OrderItemBean
import com.sytetec.llp.order.bean.StoreMsgBean

interface OrderListView:BaseView {

    fun showError(tip: String?)

    fun showOrderItems(list: MutableList<OrderItemBean>?)

    fun showMessage(message: String?)
    fun showStoreMsg(bean: StoreMsgBean?)

    fun showMoreOrderItems(list: MutableList<OrderItemBean>?)
    fun showLoadFailed(message: String?)

}
