/*
 * Loads a store's details and pages of orders from ApiService for an OrderListView. Each method
 * builds the service from RetrofitClient and applies the RxSchedulers transformer. It subscribes
 * with result, error, empty completion and subscription lambdas, and the last passes the
 * Disposable to addDisposable. The store request checks the response status, while both order-list
 * requests judge success only by whether the response data is non-empty. The two order-list
 * methods send identical arguments in the same order to getMonthlyOrderList. They differ only in
 * which view callbacks receive the items or the error.
 */
package app.order.presenter

import app.base.BasePresenter
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.order.bean.OrderBean
import com.sytetec.llp.order.bean.StoreMsgBean
import order.OrderListView

class StoreMessagePresenter : BasePresenter<OrderListView>() {

    /**
     * 获取门店信息
     *
     */
    fun getStoreMessage(storeId: String?) {

        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getStoreDetail(storeId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ baseHttpBean: BaseHttpBean<StoreMsgBean?> ->
                val status = baseHttpBean.status
                // A null status, or any value other than 1, shows the server's msg instead of the
                // store details.
                if (status == null ||status != 1) {
                    view?.showMessage(baseHttpBean.msg)
                } else {
                    // Data is cast to StoreMsgBean only on the status-1 path.
                    view?.showStoreMsg(baseHttpBean.data as StoreMsgBean)
                }
            }, { e: Throwable ->
                view?.showMessage(e.message)
            }, {

            },{
                addDisposable(it)
            })
    }

    /**
     * orderList 通过用户id和status 获取订单列表
     */
    fun getOrderList(
        pageNum: Int?,
        userId: String?,
        token: String?,
        pageSize: Int?,
        status: String?,
        type: Int?,
        startTime: String?,
        endTime: String?,
        keyword: String?
    ) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getMonthlyOrderList(
                pageNum,
                userId,
                token,
                pageSize,
                status,
                type,
                startTime,
                endTime,
                keyword
            )
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ body: BaseHttpBean<OrderBean> ->
                if (ObjectUtils.isNotEmpty(body.data)) {
                    // This is reached only when ObjectUtils reports data as non-empty, and the
                    // response status is never consulted. The list is read with ?., so a null list
                    // is still forwarded to the view.
                    val data = body.data
                    view?.showMoreOrderItems(data?.list)
                } else {
                    // A null or empty data payload is reported with a fixed text rather than the
                    // server's msg.
                    view?.showLoadFailed("system error")
                }
            }, { e: Throwable ->
                view?.showLoadFailed(e.message)
            }, {

            },{
                addDisposable(it)
            })
    }

    /**
     * orderList 通过用户id和status 获取订单列表
     */
    fun getOrderListV2(
        pageNum: Int?,
        userId: String?,
        token: String?,
        pageSize: Int?,
        status: String?,
        type: Int?,
        startTime: String?,
        endTime: String?,
        keyword: String?
    ) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getMonthlyOrderList(
                pageNum,
                userId,
                token,
                pageSize,
                status,
                type,
                startTime,
                endTime,
                keyword
            )
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({ body: BaseHttpBean<OrderBean> ->
                if (ObjectUtils.isNotEmpty(body.data)) {
                    val data = body.data
                    // The payload is the same as in getOrderList but goes to showOrderItems. A
                    // failure goes to showError instead of the showMoreOrderItems and
                    // showLoadFailed pair.
                    view?.showOrderItems(data?.list)
                } else {
                    view?.showError("system error")
                }
            }, { e: Throwable ->
                view?.showError(e.message)
            },{

            },{
                addDisposable(it)
            })
    }


}
