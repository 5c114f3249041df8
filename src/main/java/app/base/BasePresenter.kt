/*
 * Keeps one view reference and one CompositeDisposable per presenter; every request's subscription
 * goes into that set under any of the three add names.
 */
package app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the presenters (the code also names it base.BasePresenter, base.BasePresenter3 and
 * mvp.BasePresenter/2/3): holds the attached view (null once detached, so `view?.` drops late
 * answers) and the requests' subscriptions, which detachView/destroy dispose.
 */
open class BasePresenter<V> {
    var view: V? = null
        private set
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    fun attachView(view: BaseView) {
        // The cast is unchecked because V is erased, so a wrong view type is not caught here but
        // only where the view is later used as V.
        this.view = view as V
    }

    fun detachView() {
        view = null
        // clear() disposes every pending request but, unlike dispose(), leaves the set usable, so
        // the presenter can be attached again and make new requests.
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The same, under the names the order presenters and the account presenters use. */
    fun disposable(disposable: Disposable) {
        addDisposable(disposable)
    }

    fun addSubscription(disposable: Disposable) {
        addDisposable(disposable)
    }

    /** Called by the base activities when they close: drops the view and the pending requests. */
    fun destroy() {
        detachView()
    }
}
