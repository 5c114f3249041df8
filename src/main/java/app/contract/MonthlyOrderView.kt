/*
 * Callback contract for the monthly-rental order and confirmation pages, with Failed/Successed
 * pairs for initialization, cancellation policies, fee detail, ordering, authorization status,
 * travel information and coupons.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.MonthFeeDetailBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean

interface MonthlyOrderView : BaseView {
    //月租下单页 初始化
    fun dailyOrderInitFailed(error: String?)
    fun dailyOrderInitSuccessed(result: DailyRentApplyInitResultBean?)

    //月租下单页 获取取消政策列表
    fun getCancelPolicyFailed(error: String?)
    fun getCancelPolicySuccessed(list: List<CancelPolicyBean>?)

    //月租下单页 获取下单页费用明细
    fun getFeeDetailFailed(error: String?)
    fun getFeeDetailSuccessed(result: MonthFeeDetailBean?)

    //下单
    fun dailyRentApplyFailed(error: String?)
    fun dailyRentApplySuccessed(result: String?)

    //查询用户授权结果
    fun queryAuthResultFailed(error: String?)
    fun queryAuthResultSuccessed(result: AuthResultBean?)

    //订单确认页 获取精彩旅途列表
    fun travelInformationListFailed(error: String?)
    /**
     * Travel information arrives here as a read-only List.
     */
    fun travelInformationListSuccessed(list: List<TravelInformationListBeanItem>?)


    //订单确认页 查询优惠券
    fun queryCouponFailed(code: String?, message: String?)
    fun queryCouponSuccessed(result: CouponParameterBean?)
}
