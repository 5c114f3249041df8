/*
 * Sends one order-page request through the Retrofit service and passes the reply to the attached
 * view, adding the subscription to the presenter's disposables.
 */
package app.mine.presenter

import app.base.BasePresenter
import app.mine.view.OrderQueryView
import com.sytetec.llp.mine.bean.OrderQueryBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import io.reactivex.disposables.Disposable

/**
 * The order query tab's request: one page of the user's orders of one status
 * (api/optimize/getPersonalAPPOrderList). Status 1 hands the page's rows on; anything else, and a
 * failed request, hands on the message.
 */
class OrderQueryPresenter : BasePresenter<OrderQueryView>() {
    /**
     * Status 1 passes on data's list, which is null when data is null; any other status gives msg,
     * or message when msg is null. For example, status 0 with a null msg and message "x" calls
     * showOrderError("x"). Every view call is skipped while no view is attached.
     */
    fun queryOrderList(currentPage: Int, pageSize: Int?, mobile: String?, status: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getPersonalOrderList(currentPage, pageSize, mobile, status)
            .compose(RxSchedulers.schedulersTransformer<BaseHttpBean<OrderQueryBean?>?>())
            .subscribe(
                { result: BaseHttpBean<OrderQueryBean?>? ->
                    if (result?.status == 1) view?.showOrderList(result.data?.list)
                    else view?.showOrderError(result?.msg ?: result?.message)
                },
                { throwable: Throwable -> view?.showOrderError(throwable.message) },
                {},
                { disposable: Disposable -> addDisposable(disposable) }
            )
    }
}
