/*
 * Drives a daily-rental order flow: applying, initialising the application, cancellation policies,
 * day-fee pricing, travel information, customer authentication lookup and coupon computation. Each
 * method calls one ApiService endpoint, applies RxSchedulers' transformer and maps the response to
 * a paired success or failed callback on DailyOrderView. A response counts as successful only when
 * status equals 1; otherwise its msg goes to the failed callback, and thrown errors pass the
 * Throwable's message. Every subscription gives its Disposable to the base presenter's
 * disposable(). The presenter keeps no state of its own between calls.
 */
package app.presenter

import app.base.BasePresenter
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.sytetec.llp.home.bean.ApplyInitBean
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.FeeDetailBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpListBean
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean
import app.contract.DailyOrderView
import app.util.UserSession
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderPresenter : BasePresenter<DailyOrderView>() {

    /**
     * The bean is sent as given; on status 1 the data is cast to String? and handed to
     * dailyRentApplySuccessed.
     */
    fun applyDailyRent(bean : DailyRentApplyInitResultBean?){
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).applyDailyRent(bean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    view?.dailyRentApplySuccessed(it.data as String?)
                } else {
                    view?.dailyRentApplyFailed(it.msg)
                }
            }, {
                view?.dailyRentApplyFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    /**
     * On success the data is cast to DailyRentApplyInitResultBean?, the same type that
     * applyDailyRent takes as its input.
     */
    fun initDailyOrder(applyInitBean: ApplyInitBean?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).initDailyRentApply(applyInitBean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    view?.dailyOrderInitSuccessed(it.data as DailyRentApplyInitResultBean?)
                } else {
                    view?.dailyOrderInitFailed(it.msg)
                }
            }, {
                view?.dailyOrderInitFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    fun getCancelPolicy(modelId : String?, storeId : String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCancelPolicyList(modelId, storeId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    // The data is passed without a cast, so the view receives whatever type the
                    // endpoint declares.
                    view?.getCancelPolicySuccessed(it.data)
                } else {
                    view?.getCancelPolicyFailed(it.msg)
                }
            }, {
                view?.getCancelPolicyFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    /**
     * All fourteen nullable values are forwarded in this order to getCarDayRentPriceInfo, with no
     * validation or defaults applied here.
     */
    fun getDayFee(storeId: String?,
                  amount: Double?,
                  startTime: String?,
                  endTime: String?,
                  mileage: Double?,
                  deposit: Double?,
                  carModelId: String?,
                  pickupStoreId: String?,
                  returnStoreId: String?,
                  channel: String?,
                  discount: Double?,
                  fee: Double?,
                  remark: String?,
                  tags: ArrayList<String>?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCarDayRentPriceInfo(
            storeId,
            amount,
            startTime,
            endTime,
            mileage,
            deposit,
            carModelId,
            pickupStoreId,
            returnStoreId,
            channel,
            discount,
            fee,
            remark,
            tags
        )
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    // A successful price response is cast to FeeDetailBean? before it reaches the
                    // view.
                    view?.getDayFeeSuccessed(it.data as FeeDetailBean?)
                } else {
                    view?.getDayFeeFailed(it.msg)
                }
            }, {
                view?.getDayFeeFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    fun getTravelInformationList(id: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getTravelInformationList(id)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    // As in getCancelPolicy, the data goes to the view without a cast.
                    view?.travelInformationListSuccessed(it.data)
                } else {
                    view?.travelInformationListFailed(it.msg)
                }
            }, {
                view?.travelInformationListFailed(it.message)
            }, {

            }, {disposable(it)})
    }


    /**
     *
     * @param mobile String 手机号
     */

    fun queryAuthResult(mobile: String?) {
        val params = mutableMapOf<String, String>()
        // A null mobile throws NullPointerException here, before any request is built or sent.
        params["mobile"] = mobile!!

        val json = JSONObject(params)
        // The body is the JSON object {"mobile": value} sent as UTF-8 JSON, rather than separate
        // call parameters as in the other methods.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCustDetail(requestBody)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    // An authenticated lookup result is cast to AuthResultBean?; a status other
                    // than 1 sends msg to queryAuthResultFailed.
                    view?.queryAuthResultSuccessed(it.data as AuthResultBean?)
                } else {
                    view?.queryAuthResultFailed(it.msg)
                }
            }, {
                view?.queryAuthResultFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    /**
     * 查询优惠券
     * @param parameterBean CouponParameterBean
     */

    fun queryCoupon(parameterBean: CouponParameterBean?) {
        // The whole parameter bean is serialised with Gson and sent as a UTF-8 JSON body.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(parameterBean))
        // The current user's U_Token from UserSession is passed as its own argument, next to the
        // body.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).computeCoupon(UserSession.getInstance().userInfo.U_Token, requestBody)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    // Status 1 is not enough on its own: if ObjectUtils.isNotEmpty(data) is false the view gets the
                    // "empty" tag, which lets it tell that case apart from "fail", used for server
                    // refusals and thrown errors.
                    if (ObjectUtils.isNotEmpty(it.data)) {
                        // The computed result comes back as the same CouponParameterBean type that
                        // was sent.
                        view?.queryCouponSuccessed(it.data as CouponParameterBean?)
                    } else {
                        view?.queryCouponFailed(it.msg, "empty")
                    }
                } else {
                    view?.queryCouponFailed(it.msg, "fail")
                }
            }, {
                // Thrown errors are also tagged "fail", so the view handles them the same way as
                // server refusals.
                view?.queryCouponFailed(it.message, "fail")
            }, {

            }, {disposable(it)})
    }

}
