/*
 * Loads car model lists for a CarListView by calling one of two ApiService endpoints with the same
 * six filter arguments. Each call runs through RxSchedulers' transformer and registers its
 * subscription with addDisposable. A status of 1 goes to a success callback; any other status, and
 * any thrown error, goes to the matching failure callback.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.CarListView
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers

class CarListPresenter: BasePresenter<CarListView>() {

    fun queryCarList(isAllCarType: Int?, pageNo: Int?, input: String?, carLabel: String?, countryId: String?, carModelTypeId: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .queryCarModelList(isAllCarType,pageNo,input,carLabel,countryId,carModelTypeId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    // Only the inner list is passed on, so a null data field reaches the view as
                    // null, not as an empty list.
                    view?.getCarListSuccessed(it.data?.list)
                } else {
                    view?.getCarListFailed(it.msg)
                }
            }, {
                view?.getCarListFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }

    /**
     * Takes the same arguments and routes results the same way as queryCarList, but calls
     * queryMonthCarModelList and reports through the getCarInfo callbacks.
     */
    fun queryCarListByType(isAllCarType: Int?, pageNo: Int?, input: String?, carLabel: String?, countryId: String?, carModelTypeId: String?) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            .queryMonthCarModelList(isAllCarType,pageNo,input,carLabel,countryId,carModelTypeId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status == 1) {
                    view?.getCarInfoSuccessed(it.data?.list)
                } else {
                    view?.getCarInfoFailed(it.msg)
                }
            }, {
                view?.getCarInfoFailed(it.message)
            }, {

            }, {
                addDisposable(it)
            })
    }



}
