/*
 * Provides a reusable RxJava transformer that moves an Observable's network work onto the IO
 * scheduler and its results onto the Android main thread.
 */
package app.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> applySchedulers(upstream);
    }

    // Subscribes on the IO scheduler and delivers results on the main thread.
    private static ObservableSource applySchedulers(Observable upstream) {
        // unsubscribeOn also moves disposal, such as cancelling an in-flight call, onto the IO
        // scheduler.
        return upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
