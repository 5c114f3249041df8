/*
 * Wraps the ApiService calls behind the rental order screens of a MonthlyOrderView, from order
 * init and apply through fees, coupons and customer checks. Every method builds a service from
 * RetrofitClient's lazy instance, applies RxSchedulers' transformer, and subscribes with four
 * handlers: result, error, an empty completion, and a subscribe hook that passes the Disposable to
 * addDisposable. A response counts as success only when status equals 1. Any other status reports
 * the server msg, and a thrown error reports the exception message to the same failure callback.
 * The view is reached through a safe call, so a result arriving while view is null is dropped.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.MonthlyOrderView
import app.util.UserSession
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.sytetec.llp.home.bean.ApplyInitBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class DailyRentPresenter : BasePresenter<MonthlyOrderView>() {

    fun applyDailyRent(bean: DailyRentApplyInitResultBean) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .applyDailyRent(bean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.dailyRentApplySuccessed(it.data)
                } else {
                    view?.dailyRentApplyFailed(it.msg)
                }
            }, {
                // A transport or parsing error lands in the same callback as a rejected status, so
                // the view cannot tell the two apart by the method alone.
                view?.dailyRentApplyFailed(it.message)
            }, {

            }, {
                // RxJava calls this hook first, before any item or error, so the Disposable is
                // registered with the base presenter while the request is still pending.
                addDisposable(it)
            })
    }

    fun initDailyOrder(bean: ApplyInitBean) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .initDailyRentApply(bean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.dailyOrderInitSuccessed(it.data)
                } else {
                    view?.dailyOrderInitFailed(it.msg)
                }
            }, {
                view?.dailyOrderInitFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * Both ids may be null and are forwarded as they are to getCancelPolicyList, with no check
     * here.
     */
    fun getCancelPolicy(orderId: String?, carModelId: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getCancelPolicyList(orderId, carModelId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.getCancelPolicySuccessed(it.data)
                } else {
                    view?.getCancelPolicyFailed(it.msg)
                }
            }, {
                view?.getCancelPolicyFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * Forwards all fifteen arguments unchanged and in the same order to getCarMonthRentPriceInfo,
     * so argument order here must match that endpoint's parameter order; nulls pass through
     * unchecked.
     */
    fun getMonthFeeDetail(
        userId: String?, needCarNumber: Double?, carModelId: String?, carModelName: String?,
        rentCarCity: Double?, returnCarCity: Double?, rentCarDate: String?, gotoDate: String?,
        rentCarTime: String?, gotoCaaTime: String?, peopleNumber: Double?,
        isWrokDay: Int?, couponId: Int?, remark: String?, items: ArrayList<String>?
    ) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getCarMonthRentPriceInfo( userId , needCarNumber , carModelId, carModelName, rentCarCity, returnCarCity,rentCarDate,gotoDate,rentCarTime, gotoCaaTime, peopleNumber, isWrokDay,couponId,remark , items )
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.getFeeDetailSuccessed(it.data)
                } else {
                    view?.getFeeDetailFailed(it.msg)
                }
            }, {
                view?.getFeeDetailFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    fun queryAuthResult(mobile: String?) {
        // Builds a one-field JSON body, for example mobile "123" becomes {"mobile":"123"}, sent
        // with a UTF-8 application/json content type.
        val map = LinkedHashMap<String, String?>()
        // The !! throws a NullPointerException on the caller's thread when mobile is null, before
        // any request is made, so no failure callback fires in that case.
        map["mobile"] = mobile!!
        val paramsJson = JSONObject(map as Map<*, *>?).toString()
        val toRequestBodyOfJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJson)
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getCustDetail(toRequestBodyOfJson)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.queryAuthResultSuccessed(it.data)
                } else {
                    view?.queryAuthResultFailed(it.msg)
                }
            }, {
                view?.queryAuthResultFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }


    fun queryCoupon(bean: CouponParameterBean) {
        // The coupon parameters are serialized by a new Gson instance straight into the JSON
        // request body.
        val toRequestBodyOfJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(bean))
        // The session token is read from UserSession at the moment of the call and sent alongside
        // the body, so each call uses whatever token is current then.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .computeCoupon(UserSession.getInstance().userInfo.U_Token, toRequestBodyOfJson)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    // A success status with no usable data is reported as a failure tagged
                    // "empty", which keeps it apart from the "fail" tag used for a rejected status
                    // or a thrown error. For example, status 1 with an empty list calls
                    // queryCouponFailed(msg, "empty").
                    if (ObjectUtils.isNotEmpty(it.data)) {
                        view?.queryCouponSuccessed(it.data)
                    } else {
                        view?.queryCouponFailed(it.msg, "empty")
                    }
                } else {
                    view?.queryCouponFailed(it.msg, "fail")
                }
            }, {
                view?.queryCouponFailed(it.message, "fail")
            }, {

            }, {
                addDisposable(it)
            })
    }

    fun getTravelInformationList(value: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getTravelInformationList(value)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                // Unlike queryCoupon, an empty data payload still counts as success here and goes
                // to travelInformationListSuccessed.
                if (it.status == 1) {
                    view?.travelInformationListSuccessed(it.data)
                } else {
                    view?.travelInformationListFailed(it.msg)
                }
            }, {
                view?.travelInformationListFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }
}
