/*
 * Drives the home screen: three banner slots, a page of car models, the city list and a store
 * service circle, each loaded by its own public method. Every loader builds the ApiService through
 * RetrofitClient, applies RxSchedulers.schedulersTransformer and subscribes with four handlers.
 * The Disposable goes to addDisposable, and the reply is mapped to a pair of HomeView success and
 * failure callbacks. The three banner loaders call the same getActiveConfigList endpoint and
 * differ only in which callback pair receives the result. The requests share no state, so callers
 * may start them in any order.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.HomeView
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.home.bean.CarBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.IndexBannerBean
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.net.bean.BaseHttpListBean
import io.reactivex.disposables.Disposable

class HomePresenter : BasePresenter<HomeView>()  {


    /*
    * 第一个banner
    *
    **/
    /**
     * 获取首页的banner消息方法
     */
    fun loadBanners(position: Int) {
        // position is the only input. loadSecondBanners and loadThirdBanners call the same
        // endpoint, so this slot is told apart only by the handlers chained below.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getActiveConfigList(position)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onBannerNext(it)
                }, {
                    onBannerError(it)
                }, {
                    onBannerComplete()
                }, {
                    onBannerSubscribe(it)
                })
    }
    /**
     * Runs when the subscription starts, before any response, so the Disposable is registered even
     * if the request never finishes.
     */
    private fun onBannerSubscribe(b: Disposable) {
        addDisposable(b)
    }

    private fun onBannerNext(bean: BaseHttpBean<IndexBannerBean?>?) {
        bean?.run {
            if (bean.status != 1) {
                view?.getBannerFailed(bean.msg)
            } else {
                // Failure is split three ways: a non-1 status sends msg, a null data object sends
                // an empty string, and a null or empty list sends msg again. For example, status 1
                // with data present and an empty list ends in getBannerFailed(bean.msg).
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    if (ObjectUtils.isNotEmpty((bean.data as IndexBannerBean?)?.list)) {
                        view?.getBannerSuccessed((bean.data as IndexBannerBean?)?.list)
                    } else {
                        view?.getBannerFailed(bean.msg)
                    }
                } else {
                    view?.getBannerFailed("")
                }
            }
        } ?: view?.getBannerFailed(bean?.msg)



    }

    private fun onBannerError(e: Throwable) {
        // Transport or parsing errors land here rather than in onBannerNext and carry the
        // Throwable's message, which can be null.
        view?.getBannerFailed(e.message)
    }

    private fun onBannerComplete() {
    }

    /*第二个banner*/
    /**
     * 获取首页的banner消息方法
     */
    fun loadSecondBanners(position: Int) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getActiveConfigList(position)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                onSecondBannerNext(it)
            }, {
                onSecondBannerError(it)
            }, {
                onSecondBannerComplete()
            }, {
                onSecondBannerSubscribe(it)
            })
    }
    private fun onSecondBannerSubscribe(b: Disposable) {
        addDisposable(b)
    }

    private fun onSecondBannerNext(bean: BaseHttpBean<IndexBannerBean?>?) {
        // Same decision tree as onBannerNext, but every outcome goes to the getBannerList
        // callbacks.
        bean?.run {
            if (bean.status != 1) {
                view?.getBannerListFailed(bean.msg)
            } else {
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    if (ObjectUtils.isNotEmpty((bean.data as IndexBannerBean?)?.list)) {
                        view?.getBannerListSuccessed((bean.data as IndexBannerBean?)?.list)
                    } else {
                        view?.getBannerListFailed(bean.msg)
                    }
                } else {
                    view?.getBannerListFailed("")
                }
            }
        } ?: view?.getBannerListFailed(bean?.msg)



    }

    private fun onSecondBannerError(e: Throwable) {
        view?.getBannerListFailed(e.message)
    }

    private fun onSecondBannerComplete() {
    }

    /*第三个banner*/
    /**
     * 获取首页的banner消息方法
     */
    fun loadThirdBanners(position: Int) {
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getActiveConfigList(position)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onThirdBannerNext(it)
                }, {
                    onThirdBannerError(it)
                }, {
                    onThirdBannerComplete()
                }, {
                    onThirdBannerSubscribe(it)
                })
    }
    private fun onThirdBannerSubscribe(b: Disposable) {
        addDisposable(b)
    }

    private fun onThirdBannerNext(bean: BaseHttpBean<IndexBannerBean?>?) {
        // Same decision tree again, reported through the getPromotion callbacks.
        bean?.run {
            if (bean.status != 1) {
                view?.getPromotionFailed(bean.msg)
            } else {
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    if (ObjectUtils.isNotEmpty((bean.data as IndexBannerBean?)?.list)) {
                        view?.getPromotionSuccessed((bean.data as IndexBannerBean?)?.list)
                    } else {
                        view?.getPromotionFailed(bean.msg)
                    }
                } else {
                    view?.getPromotionFailed("")
                }
            }
        } ?: view?.getPromotionFailed(bean?.msg )



    }

    private fun onThirdBannerError(e: Throwable) {
        view?.getPromotionFailed(e.message)
    }

    private fun onThirdBannerComplete() {
    }

    /*车源*/
    fun loadCars(page: Int?, size: Int?, brandId: String?, seriesId: String?,storeId: String?,cityCode: String?){
        // All six filters are passed through unchanged, so a null filter reaches the request as
        // null.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).queryCarModelList(page, size, brandId, seriesId,storeId,cityCode)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onCarNext(it)
                }, {
                    onCarError(it)
                }, {
                    onCarComplete()
                }, {
                    onCarSubscribe(it)
                })
    }


    private fun onCarNext(bean: BaseHttpBean<CarBean?>?) {
        bean?.run {
            if (bean.status != 1) {
                view?.getCarFailed(bean.msg)
            } else {
                // A non-null CarBean is enough for success, and its list is handed over even when
                // null or empty. A null data object reports bean.msg.
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    view?.getCarSuccessed((bean.data as CarBean?)?.list)
                } else {
                    view?.getCarFailed(bean.msg)
                }
            }
        }
    }

    private fun onCarError(e: Throwable) {
        view?.getCarFailed(e.message)
    }

    private fun onCarComplete() {
    }

    private fun onCarSubscribe(b: Disposable) {
        addDisposable(b)
    }

    fun loadServiceList(){
        // Calls the same getCityList endpoint as DayRentCityPresenter, but reports through
        // getCitySuccessed and getCityFailed.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).getCityList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onServiceListNext(it)
                }, {
                    onServiceListError(it)
                }, {
                    onServiceListComplete()
                }, {
                    onServiceListSubscribe(it)
                })
    }


    private fun onServiceListNext(bean: BaseHttpListBean<CityBean>?) {
        bean?.run {
            if (bean.status != 1) {
                view?.getCityFailed(bean.msg)
            } else {
                // When status is 1 but data is null or empty, neither city callback fires, so the
                // view gets no answer for this request.
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    view?.getCitySuccessed(bean.data!!)
                }
            }
        }
    }

    private fun onServiceListError(e: Throwable) {
        view?.getCityFailed(e.message)
    }

    private fun onServiceListComplete() {
    }

    private fun onServiceListSubscribe(b: Disposable) {
        addDisposable(b)
    }


    fun loadServiceCircle(cityCode:String?,storeId:String?,type:String?,keyword:String?){
        // The !! makes a null Observable from the service throw NullPointerException at once,
        // before any handler is attached.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).queryStoreServiceCircle(cityCode,storeId,type,keyword)!!
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe({
                    onCircleNext(it)
                }, {
                    onCircleError(it)
                }, {
                    onCircleComplete()
                }, {
                    onCircleSubscribe(it)
                })
    }


    private fun onCircleNext(bean: BaseHttpBean<ServiceCircleBean?>?) {
        bean?.run {
            if (bean.status != 1) {
                view?.getServiceCircleFailed(bean.msg)
            } else {
                if (ObjectUtils.isNotEmpty(bean.data)) {
                    // isNotEmpty has already excluded null, so the cast to the non-null
                    // ServiceCircleBean cannot fail on null here.
                    view?.getServiceCircleSuccessed(bean.data as ServiceCircleBean)
                } else {
                    view?.getServiceCircleFailed(bean.msg)
                }
            }
        }
    }

    private fun onCircleError(e: Throwable) {
        view?.getServiceCircleFailed(e.message)
    }

    /**
     * Completion needs no action, because every outcome was already reported in onCircleNext or
     * onCircleError.
     */
    private fun onCircleComplete() {
    }

    private fun onCircleSubscribe(b: Disposable) {
        addDisposable(b)
    }
}
