/*
 * Sends cancellation requests for an order through ApiService and reports each outcome to the
 * attached CancelOrderView. Every method gets the service from the lazily obtained RetrofitClient
 * and applies the shared RxSchedulers transformer. It then subscribes with four lambdas: result,
 * error, an empty completion handler, and a subscription hook that passes the Disposable to
 * addDisposable. Results reach the view only through view?, so nothing is shown when no view is
 * attached.
 */
package app.order.presenter

import app.base.BasePresenter
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.order.bean.CancelOrderBean
import order.CancelOrderView

class CancelOrderPresenter : BasePresenter<CancelOrderView>() {

    /**
     * 取消政策
     *
     */
    fun getCancelPolicy(storeId: String?, orderNo: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getCancelPolicyList(storeId,orderNo)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ policyBean ->
                val status = policyBean.status
                // Any status other than 1 counts as failure, including a missing one. For example,
                // status 0 sends the server's msg to getCancelPolicyFailed.
                if (status == null ||status != 1) {
                    view?.getCancelPolicyFailed(policyBean.msg)
                } else {
                    view?.getCancelPolicySuccessed(policyBean.data)
                }
            }, { e: Throwable ->
                view?.getCancelPolicyFailed(e.message)
            }, {

            },{
                // The Disposable goes to addDisposable as soon as the subscription starts, before
                // any result or error arrives.
                addDisposable(it)
            })
    }

    /**
     * 取消订单
     *
     */
    fun cancelOrder(orderNo:String?,userId:String?,reason:String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .cancelDrawback(orderNo,userId,reason)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ baseHttpBean: BaseHttpBean<String?> ->
                val status = baseHttpBean.status
                // The rule is the same as for the policy request: only status 1 reaches
                // cancelOrderSuccessed, which receives no payload.
                if (status == null ||status != 1) {
                    view?.cancelOrderFailed(baseHttpBean.msg)
                } else {
                    view?.cancelOrderSuccessed()
                }
            }, { e: Throwable ->
                view?.cancelOrderFailed(e.message)
            }, {

            },{
                addDisposable(it)
            })
    }

    /**
     * 获取违约金
     * @param orderNo String
     * @param userId String
     */
    fun getBreachAmt(orderNo: String?,userId:String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getBreachAmount(orderNo, userId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(
                { res ->
                if(res.status == 1){
                    // Only status equal to 1 succeeds here. A null status falls to the failure
                    // branch because null == 1 is false. Data is cast to CancelOrderBean before
                    // reaching the view.
                    view?.getBreachAmtSuccessed(res.data as CancelOrderBean)
                }else{
                    view?.getBreachAmtFailed(res.msg)
                }
            }, { t ->
                view?.getBreachAmtFailed(t.message)
            },{

            }, {
                addDisposable(it)
            })
    }


}
