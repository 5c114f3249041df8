/*
 * Callbacks a cancel-order view receives: a success/failure pair each for the breach amount, order
 * cancellation and cancellation policy requests.
 */
package order

import app.base.BaseView
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.order.bean.CancelOrderBean

interface CancelOrderView:BaseView {

    fun getBreachAmtSuccessed(bean: CancelOrderBean?)

    fun getBreachAmtFailed(msg: String?)

    fun cancelOrderSuccessed()

    fun cancelOrderFailed(msg: String?)

    fun getCancelPolicySuccessed(list: MutableList<CancelPolicyBean>?)
    fun getCancelPolicyFailed(msg: String?)
}
