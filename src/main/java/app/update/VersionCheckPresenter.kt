/*
 * Asks the server for version information and reports the outcome to an UpdateView. checkVersion
 * subscribes with four callbacks. On subscribe, the Disposable is passed to addDisposable. A
 * response reaches the view only if it passes the checks in onVersionSuccess, and an error passes
 * its message to the view.
 */
package app.update

import app.base.BasePresenter
import app.contract.UpdateView
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.net.netOld.bean.UpdateBean
import io.reactivex.disposables.Disposable

class VersionCheckPresenter: BasePresenter<UpdateView>() {
    fun checkVersion(version: String) {
        val apiService = RetrofitClient.getLazyInstance()
            .createService(ApiService::class.java)

        // The four lambdas are, in order, the next, error, complete and subscribe handlers;
        // completion does nothing.
        apiService.getVersion("o",version)
            .compose(RxSchedulers.schedulersTransformer<BaseHttpBean<UpdateBean?>?>())
            .subscribe(
                { updateBeanBaseHttpBean: BaseHttpBean<UpdateBean?>? ->
                    this.onVersionSuccess(updateBeanBaseHttpBean)
                },
                { throwable: Throwable ->
                    this.onVersionError(throwable)
                },
                {
                    this.onVersionComplete()
                },
                { disposable: Disposable ->
                    this.onVersionSubscribe(disposable)
                }
            )
    }

    private fun onVersionSuccess(userInfo: BaseHttpBean<UpdateBean?>?) {
        // Anything else is dropped without telling the view: a null body, a status other than 1,
        // or data that ObjectUtils treats as empty.
        if (userInfo != null && userInfo.status == 1 && ObjectUtils.isNotEmpty(userInfo.data)) {
            view?.checkVersionSuccessed(userInfo.data!!)
        }
    }

    private fun onVersionError(throwable: Throwable) {
        // The message may be null, and the view receives it unchanged.
        view?.checkVersionFailed(throwable.message)
    }

    private fun onVersionComplete() {}
    private fun onVersionSubscribe(disposable: Disposable) {
        addDisposable(disposable)
    }


}
