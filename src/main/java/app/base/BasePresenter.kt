package app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the MVP presenters: holds the attached view (null once detached, so `view?.` drops late
 * answers) and the requests' subscriptions, which detachView disposes.
 */
open class BasePresenter<V> {
    var view: V? = null
        private set
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    fun attachView(view: BaseView) {
        this.view = view as V
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The same, under the name the order presenters use. */
    fun disposable(disposable: Disposable) {
        addDisposable(disposable)
    }
}
