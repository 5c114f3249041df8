/*
 * Fetches one page of car tags and reports the outcome to the attached CarTagView. loadCarTags
 * starts the request, and its four subscriber callbacks route the parsed reply to onCarTagNext, a
 * thrown error to onCarTagError and the subscription's Disposable to addDisposable.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.CarTagView
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.home.bean.CarTagBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import io.reactivex.disposables.Disposable

class CarTagPresenter  : BasePresenter<CarTagView>() {
    /**
     * 获取标签列表
     */
    fun loadCarTags(pageNum:Int?,pageSize:Int?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCarTagList(pageNum,pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    // Each lambda matches one slot of RxJava's four-handler subscribe: the reply,
                    // the error, completion and subscription.
                    onCarTagNext(it)
                }, {
                    onCarTagError(it)
                }, {
                    onCarTagComplete()
                }, {
                    onCarTagSubscribe(it)
                })
    }

    private fun onCarTagNext(bean: BaseHttpBean<CarTagBean?>) {
        bean.run {
            // Only status 1 counts as success. Any other status forwards the server's msg, which
            // may itself be null.
            if (bean.status != 1) {
                view?.getCarTagFailed(bean.msg )
            } else {
                // For a bean, ObjectUtils.isNotEmpty works as a null check. A present CarTagBean
                // passes even if its list is null or empty.
                if (ObjectUtils.isNotEmpty(bean.data)){
                    view?.getCarTagSuccessed((bean.data as CarTagBean?)?.list)
                }else{
                    view?.getCarTagFailed("no data")
                }
            }
        }
    }

    private fun onCarTagError(e: Throwable) {
        view?.getCarTagFailed(e.message )
    }

    private fun onCarTagComplete() {
    }

    private fun onCarTagSubscribe(b: Disposable) {
        addDisposable(b)
    }

}
