/*
 * Issues the personal centre's two requests over one Retrofit service and routes each reply to the
 * attached view. Each subscription goes into the presenter's disposables. Only the count request
 * calls finishRefresh, and only on a non-1 status or a failure.
 */
package app.mine.presenter

import app.base.BasePresenter
import app.mine.view.PersonCenterView
import app.util.UserSession
import com.sytetec.llp.mine.bean.PersonCountBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.net.netOld.bean.BaseResponseBean
import com.sytetec.llp.net.netOld.bean.UserInfoBean
import io.reactivex.disposables.Disposable

/**
 * The personal centre's requests: the order and coupon counts (api/user/Count) and the user's info
 * (api/user/getUserInfoByToken, with the session's token). A status other than 1 ends the refresh
 * with the server's message; a failed request also shows its message.
 */
class PersonCenterPresenter : BasePresenter<PersonCenterView>() {
    /**
     * Builds the service anew on each call from the lazily held Retrofit client.
     */
    private fun api(): ApiService = RetrofitClient.getLazyInstance().createService(ApiService::class.java)

    /**
     * The params map goes to the request as given. Because finishRefresh takes a non-null string,
     * the message falls back from msg to message and then to "".
     */
    fun requestPersonCount(params: MutableMap<String, String>) {
        api().getPersonCount(params)
            .compose(RxSchedulers.schedulersTransformer<BaseHttpBean<PersonCountBean?>?>())
            .subscribe(
                { result: BaseHttpBean<PersonCountBean?>? ->
                    if (result?.status == 1) view?.showPersonCount(result.data)
                    else view?.finishRefresh(result?.msg ?: result?.message ?: "")
                },
                { throwable: Throwable ->
                    view?.finishRefresh(throwable.message ?: "")
                    // A failure ends the refresh and then also reports the error.
                    view?.showError(throwable.message)
                },
                {},
                { disposable: Disposable -> addDisposable(disposable) }
            )
    }

    /**
     * Sends the session's current token; a status other than 1 shows validMsg rather than msg, and
     * never ends a refresh.
     */
    fun requestUserInfo() {
        api().getUserInfo(UserSession.getInstance().token)
            .compose(RxSchedulers.schedulersTransformer<BaseResponseBean<UserInfoBean>?>())
            .subscribe(
                { result: BaseResponseBean<UserInfoBean>? ->
                    if (result?.status == 1) view?.showUserInfo(result.data) else view?.showError(result?.validMsg)
                },
                { throwable: Throwable -> view?.showError(throwable.message) },
                {},
                { disposable: Disposable -> addDisposable(disposable) }
            )
    }
}
