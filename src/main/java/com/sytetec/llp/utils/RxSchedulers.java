/*
 * Transformers to compose onto an Observable.
 */
package com.sytetec.llp.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Runs a request on the io scheduler and delivers its answer on the main thread. */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> ioToMain() {
        // subscribeOn moves the subscription, and so the work, onto the io pool; observeOn then
        // delivers every item and the end on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // The same transformer under a second name.
        return ioToMain();
    }
}
