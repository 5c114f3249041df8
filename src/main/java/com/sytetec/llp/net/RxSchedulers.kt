package com.sytetec.llp.net

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /** The presenters that reach it as a singleton (RxSchedulers.getInstance()) get the object itself. */
    @JvmStatic
    fun getInstance(): RxSchedulers = this

    /** The Kotlin presenters reach it as RxSchedulers.instance. */
    @JvmField
    val instance: RxSchedulers = this

    private fun <T> applySchedulers(observable: Observable<T>): ObservableSource<T> {
        return observable
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Use with compose(). Subscribing and disposing happen on io threads, and results arrive on
     * the Android main thread.
     */
    fun <T> schedulerTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { applySchedulers(it) }

}
