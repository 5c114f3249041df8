/*
 * Runs the payment steps for a PayView: creating the unified order, fetching pay ways and coupons,
 * querying and reporting the payment result, and closing an order. Each method creates the
 * ApiService from RetrofitClient's lazy instance, applies RxSchedulers' transformer and registers
 * its subscription via addDisposable. Status 1 goes to the view's success callback; other statuses
 * and thrown errors go to the failure callback. JSON bodies are built either from a LinkedHashMap
 * through JSONObject or from a bean through Gson, and two calls report nothing to the view at all.
 */
package app.presenter

import android.annotation.SuppressLint
import app.base.BasePresenter
import app.contract.PayView
import app.util.UserSession
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.PayParameterBean
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PayPresenter : BasePresenter<PayView>() {

    /**
     * Sends closeOrder for the given order id. The success and error handlers are empty, so the
     * view gets no callback either way; only the subscription is kept.
     */
    fun getPayWay(orderId: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .closeOrder(orderId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
            }, {

            }, {

            }, {
                addDisposable(it)
            })
    }

    fun deleteRecord() {
        // Sends the fixed body {"delFlag":"0"} to getPayWayList and reports the outcome through
        // the getPayWay callbacks.
        val map = LinkedHashMap<String, String?>()
        map["delFlag"] = "0"
        val paramsJson = JSONObject(map as Map<*, *>?).toString()
        val toRequestBodyOfJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJson)
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getPayWayList(toRequestBodyOfJson)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.getPayWaySuccessed(it.data)
                } else {
                    view?.getPayWayFailed(it.msg)
                }
            }, {
                view?.getPayWayFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * Same branching as the coupon query in DailyRentPresenter: status 1 with empty data reports
     * the "empty" tag, while a rejected status or a thrown error reports "fail".
     */
    fun queryCoupon(bean: CouponParameterBean) {
        val toRequestBodyOfJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(bean))
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .computeCoupon(UserSession.getInstance().userInfo.U_Token, toRequestBodyOfJson)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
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

    // 查询支付结果
    fun queryPayResult(orderId: String?) {
        val map = LinkedHashMap<String, String?>()
        // The orderId is put into the map without a null check, unlike queryAuthResult's !!, so a
        // null id does not stop the request here.
        map["orderId"] = orderId
        val paramsJson = JSONObject(map as Map<*, *>?).toString()
        val toRequestBodyOfJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJson)
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .queryPayResult(toRequestBodyOfJson)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.payQuerySuccessed(it.data)
                } else {
                    view?.payQueryFailed(it.msg)
                }
            }, {
                view?.payQueryFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * The annotation silences the lint warning about an unused subscribe result. The response and
     * any error are ignored, and only the Disposable is handed to addDisposable.
     */
    @SuppressLint("CheckResult")
    fun postPayResult(bean: PayResultMessageBean?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .saveReturnCodeMessage(bean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
            }, {

            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * Posts the bean to unifiedOrder; status 1 passes data to postUnifiedOrderSuccessed, and
     * otherwise the server msg or the exception message goes to postUnifiedOrderFailed.
     */
    @SuppressLint("CheckResult")
    fun postUnifiedOrder(bean: PayParameterBean) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .unifiedOrder(bean)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.postUnifiedOrderSuccessed(it.data)
                } else {
                    view?.postUnifiedOrderFailed(it.msg)
                }

            }, {
                view?.postUnifiedOrderFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }


}
