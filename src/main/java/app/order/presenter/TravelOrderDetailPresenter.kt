/*
 * Fetches an order's itinerary entries, cancellation policy and detail from ApiService and
 * forwards each result to an OrderDetailView. All three methods follow one pattern: get the
 * service through RetrofitClient and apply the RxSchedulers transformer. They then subscribe with
 * result, error, empty completion and subscription lambdas, and the last hands the Disposable to
 * addDisposable. Each outcome goes to its own success or failure callback on the view and is
 * dropped when no view is attached.
 */
package app.order.presenter

import app.base.BasePresenter
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.order.bean.OrderDetailBean
import order.OrderDetailView

/**
 *  orderDetail 通过订单号和store id  获取订单详情
 */
class TravelOrderDetailPresenter : BasePresenter<OrderDetailView>() {



    /**
     * 获取行程信息列表
     *
     */
    fun getTravelInformationList(orderNo: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getTravelInformationList(orderNo)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ policyBean ->
                val status = policyBean.status
                // A null status, or anything other than 1, reports failure with the server's msg.
                // Only status 1 passes data to the view.
                if (status == null || status != 1) {
                    view?.travelInformationListFailed(policyBean.msg)
                } else {
                    view?.travelInformationListSuccessed(policyBean.data)
                }
            }, { e: Throwable ->
                view?.travelInformationListFailed(e.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * 取消政策
     *
     */
    fun getCancelPolicy(storeId: String?, orderNo: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getCancelPolicyList(storeId, orderNo)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ policyBean ->
                val status = policyBean.status
                // Failure is judged the same way for the policy list: status 2, for instance,
                // sends msg to getCancelPolicyFailed.
                if (status == null || status != 1) {
                    view?.getCancelPolicyFailed(policyBean.msg)
                } else {
                    view?.getCancelPolicySuccessed(policyBean.data)
                }
            }, { e: Throwable ->
                view?.getCancelPolicyFailed(e.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * 获取订单详情
     * @param storeId String
     * @param orderNo String
     */
    fun getOrderDetail(storeId: String?, orderNo: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getMonthlyOrderDetail(storeId, orderNo)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(
                { res ->
                    if (res.status == 1) {
                        // Success requires status exactly 1, so a null status takes the failure
                        // branch. Data is cast to OrderDetailBean before reaching the view.
                        view?.getOrderDetailSuccessed(res.data as OrderDetailBean)
                    } else {
                        view?.getOrderDetailFailed(res.msg)
                    }
                }, { t ->
                    view?.getOrderDetailFailed(t.message)
                }, {

                }, {
                    // The Disposable goes to addDisposable when the subscription starts.
                    addDisposable(it)
                })
    }
}
