/*
 * Callback contract for the daily-rental order and confirmation pages, covering initialization,
 * cancellation policies, fee detail, placing the order, authorization status, travel information
 * and coupon lookup. Each request reports back through a Failed method with the error text and a
 * Successed method with a nullable payload.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.FeeDetailBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean

interface DailyOrderView : BaseView {
    //日租下单页 初始化
    fun dailyOrderInitFailed(error: String?)
    fun dailyOrderInitSuccessed(result: DailyRentApplyInitResultBean?)

    //日租下单页 获取取消政策列表
    fun getCancelPolicyFailed(error: String?)
    fun getCancelPolicySuccessed(list: List<CancelPolicyBean>?)

    //日租下单页 获取下单页费用明细
    fun getDayFeeFailed(error: String?)
    fun getDayFeeSuccessed(result: FeeDetailBean?)

    //日租下单页 下单
    fun dailyRentApplyFailed(error: String?)
    /**
     * Placing the order yields only a string result rather than a bean.
     */
    fun dailyRentApplySuccessed(result: String?)

    //日租下单页 查询用户授权结果
    fun queryAuthResultFailed(error: String?)
    fun queryAuthResultSuccessed(result: AuthResultBean?)

    //订单确认页 获取精彩旅途列表
    fun travelInformationListFailed(error: String?)
    fun travelInformationListSuccessed(list: MutableList<TravelInformationListBeanItem>?)


    //订单确认页 查询优惠券
    fun queryCouponFailed(code: String?, message: String?)
    fun queryCouponSuccessed(result: CouponParameterBean?)
}
