/*
 * Callback contract for payment: unified order creation, pay-way listing, pay-result query and
 * cash-coupon lookup, each with a failure and a success callback.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.PayWayNewBean
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean

interface PayView : BaseView {
    //统一下单
    fun postUnifiedOrderFailed(error: String?)
    fun postUnifiedOrderSuccessed(result: UnifiedOrderResultBean?)

    //获取支付方式列表
    fun getPayWayFailed(error: String?)
    fun getPayWaySuccessed(list: MutableList<PayWayNewBean>?)

    //支付结果查询
    fun payQueryFailed(error: String?)
    fun payQuerySuccessed(result: QueryPayResultBean?)

    //查询现金券
    fun queryCouponFailed(code: String?,message: String?)
    fun queryCouponSuccessed(result: CouponParameterBean?)
}
