/*
 * Sends the deposit-payment requests: reporting a payment result, changing the deposit payment
 * method, freezing a deposit through Alipay and fetching payment parameters. Two of these build a
 * JSON RequestBody from an ordered map of parameters, and the other two pass their argument
 * straight to ApiService. Each subscribes with response, error, completion and subscription
 * handlers and registers its Disposable via addDisposable. Apart from the payment-result report,
 * each maps status 1 to a success callback on DepositPayView and any other status or error to a
 * failure callback.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.DepositPayView
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.home.bean.PaymentParametersResultBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.LinkedHashMap

class PaymentPresenter : BasePresenter<DepositPayView>() {

    // 支付结果通知
    fun submitPayResult(bean: PayResultMessageBean?) {

        // The reply is a raw ResponseBody and all three handlers are empty, so the view is never
        // told the outcome. Supplying an error handler still keeps a failure from reaching
        // RxJava's global error handler.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveReturnCodeMessage(bean)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onSubmitPayResultNext(it)
                }, {
                    onSubmitPayResultError(it)
                }, {
                    onSubmitPayResultComplete()
                }, {
                    onSubmitPayResultSubscribe(it)
                })

    }

    private fun onSubmitPayResultSubscribe(b: Disposable) {
        addDisposable(b)
    }

    private fun onSubmitPayResultNext(e: ResponseBody) {
    }

    private fun onSubmitPayResultError(e: Throwable) {
    }

    private fun onSubmitPayResultComplete() {
    }

    // 修改支付方式提交
    fun updateDepositePayWay(applyNo: String?, code: String?) {
        // LinkedHashMap keeps applyNo before code. Null arguments stay in the map as null values.
        val paramsMap = LinkedHashMap<String, String?>()
        paramsMap["applyNo"] = applyNo
        paramsMap["code"] = code

        // The map becomes a JSON object string sent as application/json. For example, applyNo "A1"
        // and code "2" give a body with the fields applyNo and code.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), JSONObject(paramsMap as Map<*, *>).toString())

        RetrofitClient.getLazyInstance().createService(ApiService::class.java).updateDepositPayType(requestBody)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onUpdateDepositeNext(it)
                }, {
                    onUpdateDepositeError(it)
                }, {
                    onUpdateDepositeComplete()
                }, {
                    onUpdateDepositeSubscribe(it)
                })
    }

    private fun onUpdateDepositeSubscribe(b: Disposable) {
        addDisposable(b)
    }

    /**
     * Only status is inspected. data is ignored, and the success callback carries no payload.
     */
    private fun onUpdateDepositeNext(bean: BaseHttpBean<String?>) {
        bean.run {
            if (bean.status != 1) {
                view?.updateDepositePayWayFailed(bean.msg)
            } else {
                view?.updateDepositePayWaySuccessed()
            }
        }
    }

    private fun onUpdateDepositeError(e: Throwable) {
        view?.updateDepositePayWayFailed(e.message)
    }

    private fun onUpdateDepositeComplete() {
    }


    // 支付宝免押金
    fun depositeFreeByAli(refNo: String?, orderId: String?, amount: String?) {
        val paramsMap = LinkedHashMap<String, String?>()
        paramsMap["refNo"] = refNo
        paramsMap["orderId"] = orderId
        paramsMap["amount"] = amount

        val requestBody = RequestBody.create(MediaType.parse("application/json"), JSONObject(paramsMap as Map<*, *>).toString())

        RetrofitClient.getLazyInstance().createService(ApiService::class.java).freezeDeposit(requestBody)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    // orderId is captured from the call so that the success callback can pair the
                    // returned string with its order.
                    onDepositeFreeNext(it, orderId)
                }, {
                    onDepositeFreeError(it)
                }, {
                    onDepositeFreeComplete()
                }, {
                    onDepositeFreeSubscribe(it)
                })
    }

    private fun onDepositeFreeSubscribe(b: Disposable) {
        addDisposable(b)
    }

    private fun onDepositeFreeNext(bean: BaseHttpBean<String?>, orderId: String?) {
        bean.run {
            if (bean.status != 1) {
                view?.depositeFreeByAliFailed(bean.msg)
            } else {
                // Casting to CharSequence makes isNotEmpty treat an empty string as empty, so
                // status 1 with data "" still ends in failure with bean.msg.
                if (ObjectUtils.isNotEmpty(bean.data as CharSequence?)) {
                    view?.depositeFreeByAliSuccessed(bean.data as String, orderId)
                } else {
                    view?.depositeFreeByAliFailed(bean.msg)
                }

            }
        }
    }

    private fun onDepositeFreeError(e: Throwable) {

        // Network and parsing errors share the failure callback with non-1 statuses, passing the
        // Throwable's possibly null message.
        view?.depositeFreeByAliFailed(e.message)
    }

    private fun onDepositeFreeComplete() {
    }


    // 获取支付参数
    fun getPaymentParameters(key: String?) {

        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPaymentParameters(key)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onPaymentParamsNext(it)
                }, {
                    onPaymentParamsError(it)
                }, {
                    onPaymentParamsComplete()
                }, {
                    onPaymentParamsSubscribe(it)
                })
    }

    private fun onPaymentParamsSubscribe(b: Disposable) {
        addDisposable(b)
    }

    /**
     * Unlike the other handlers, success is sent without an emptiness check, so a null data object
     * reaches getPaymentParametersSuccessed as null.
     */
    private fun onPaymentParamsNext(bean: BaseHttpBean<PaymentParametersResultBean>) {
        bean.run {
            if (bean.status != 1) {
                view?.getPaymentParametersFailed(bean.msg)
            } else {
                view?.getPaymentParametersSuccessed(bean.data as PaymentParametersResultBean?)
            }
        }
    }

    private fun onPaymentParamsError(e: Throwable) {
        view?.getPaymentParametersFailed(e.message)
    }

    private fun onPaymentParamsComplete() {
    }
}
