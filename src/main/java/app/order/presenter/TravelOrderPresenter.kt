/*
 * Issues the same three requests as TravelOrderDetailPresenter, with the same view callback names,
 * but reports to an OrderPolicyView. Each method gets the service from RetrofitClient, applies the
 * RxSchedulers transformer and subscribes with result, error, empty completion and subscription
 * lambdas. The subscription lambda hands its Disposable to addDisposable. The itinerary and policy
 * requests treat a null or non-1 status as failure. The detail request accepts only status exactly
 * 1.
 */
package app.order.presenter

import app.base.BasePresenter
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.order.bean.OrderDetailBean
import order.OrderPolicyView

class TravelOrderPresenter : BasePresenter<OrderPolicyView>() {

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
                // For example, status 0 or a missing status sends the server's msg to
                // travelInformationListFailed, and status 1 forwards data.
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
                // The policy result is checked in the same way: any status other than 1 shows msg
                // through getCancelPolicyFailed.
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
                        // Here null compares unequal to 1 and so fails. Successful data is cast to
                        // OrderDetailBean before reaching the view.
                        view?.getOrderDetailSuccessed(res.data as OrderDetailBean)
                    } else {
                        view?.getOrderDetailFailed(res.msg)
                    }
                }, { t ->
                    view?.getOrderDetailFailed(t.message)
                }, {

                }, {
                    addDisposable(it)
                })
    }


}
