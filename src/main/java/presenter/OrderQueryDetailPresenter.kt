/*
 * Builds the ApiService from RetrofitClient on every call, lets the RxSchedulers transformer set
 * the threads and reports to whichever view BasePresenter holds when the answer comes.
 */
package presenter

import app.base.BasePresenter
import com.sytetec.llp.mine.bean.OrderQueryDetailBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpListBean
import contract.MonthPayView
import io.reactivex.disposables.Disposable

/**
 * The order query detail screen's request: one order's bills of one status, grouped
 * (api/optimize/getPersonalAPPBillOrderList). Status 1 hands the groups on; anything else, and a
 * failed request, hands on the message.
 */
class OrderQueryDetailPresenter : BasePresenter<MonthPayView>() {
    fun queryDetail(custId: String?, orderNo: String?, status: String?) {
        // view?. drops the callbacks when no view is attached; status is compared as a nullable
        // Int, so null counts as failure, msg falls back to message, and the disposable goes to
        // addDisposable as soon as subscribing starts.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .getPersonalBillOrderList(custId, orderNo, status)
            .compose(RxSchedulers.schedulersTransformer<BaseHttpListBean<OrderQueryDetailBean>>())
            .subscribe(
                { result: BaseHttpListBean<OrderQueryDetailBean> ->
                    if (result.status == 1) view?.getDetailSuccessed(result.data)
                    else view?.getDetailFailed(result.msg ?: result.message)
                },
                { throwable: Throwable -> view?.getDetailFailed(throwable.message) },
                {},
                { disposable: Disposable -> addDisposable(disposable) }
            )
    }
}
