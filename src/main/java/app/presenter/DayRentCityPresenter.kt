/*
 * Loads the day-rental city list and turns the reply into one DayRentCityView callback: success
 * with a non-empty list, or failure with a message. loadDayRentCity subscribes with separate
 * handlers for the response, a thrown error and the Disposable, which goes to addDisposable.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.DayRentCityView
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpListBean
import com.sytetec.llp.home.bean.CityBean
import io.reactivex.disposables.Disposable

class DayRentCityPresenter : BasePresenter<DayRentCityView>() {

    /**
     * 获取城市列表
     */
    fun loadDayRentCity() {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCityList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onDayRentCityNext(it)
                }, {
                    onDayRentCityError(it)
                }, {
                    onDayRentCityComplete()
                }, {
                    onDayRentCitySubscribe(it)
                })
    }

    private fun onDayRentCityNext(bean: BaseHttpListBean<CityBean>?) {
        bean?.run {
            if (bean.status != 1) {
                // Status 400 is reported as the literal text "400" instead of the server msg, so
                // the view gets a fixed marker for that case. Other non-1 statuses pass msg
                // through.
                if (bean.status== 400){
                    view?.getDayRentCityFailed("400")
                }else{
                    view?.getDayRentCityFailed(bean.msg)
                }
            } else {
                // The second condition rejects an empty list. Passing both checks means the !!
                // dereferences cannot throw.
                if (ObjectUtils.isNotEmpty(bean.data)&&bean.data!!.size>0){
                    view?.getDayRentCitySuccess(bean.data!!)
                }
                else{
                    view?.getDayRentCityFailed("no data")
                }

            }
        }
    }

    private fun onDayRentCityError(e: Throwable) {
        // A network or parsing failure arrives here instead of the response handler. Its message
        // can be null.
        view?.getDayRentCityFailed(e.message)
    }

    private fun onDayRentCityComplete() {
    }

    private fun onDayRentCitySubscribe(b: Disposable) {
        addDisposable(b)
    }
}
