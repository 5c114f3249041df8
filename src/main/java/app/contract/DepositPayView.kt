package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.PaymentParametersResultBean

interface DepositPayView : BaseView {
    //订单月租-首期支付页 获取支付方式。
    fun getPaymentParametersFailed(error: String?)
    fun getPaymentParametersSuccessed(result: PaymentParametersResultBean?)

    //订单月租-首期支付页 更新押金支付方式。
    fun updateDepositePayWayFailed(error: String?)
    /**
     * This success callback carries no data.
     */
    fun updateDepositePayWaySuccessed()

    //订单月租-押金支付页 押金免押。
    fun depositeFreeByAliFailed(error: String?)
    /**
     * The deposit-free result arrives as a plain string, with the order id it was asked for.
     */
    fun depositeFreeByAliSuccessed(result: String?, orderId: String?)
}
