/*
 * Base class for presenters whose requests return a raw ResponseBody. answer subscribes through
 * the project's schedulers, keeps each subscription in a CompositeDisposable and reads the body as
 * JSON. detachView sets a flag and clears the subscriptions, so answers that arrive late are
 * dropped.
 */
package com.sytetec.llp.base;

import android.content.Context;

import com.sytetec.llp.utils.LoginUtils;

import org.json.JSONObject;

import app.net.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import toast.ToastUtils;

/**
 * Base of the old screens' presenters: keeps their requests and cancels them when the screen goes
 * (detachView from BaseActivity, release from BaseBindingActivity); after that no answer reaches the view.
 */
public class BasePresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Nothing resets this flag, so a presenter stays detached once detachView has run.
     */
    protected boolean detached;

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        detached = true;
        // clear disposes the current subscriptions but, unlike dispose, still accepts new ones.
        disposables.clear();
    }

    public void release() {
        detachView();
    }

    /**
     * Sends request and reads its answer while the screen stays: status 1 hands the answer to success; code 400
     * logs out; otherwise the answer's message, or the failure's, is toasted.
     */
    protected void answer(Observable<ResponseBody> request, Context context, Consumer<JSONObject> success) {
        // The last consumer receives the subscription at subscribe time and stores it, so
        // detachView can cancel a request that is still running.
        request.compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    // This also checks the flag, for an answer that was already being delivered
                    // when the screen went.
                    if (detached) return;
                    // An exception here, such as a body that is not JSON, goes to the error
                    // consumer and its message is toasted.
                    JSONObject answer = new JSONObject(body.string());
                    // Example: {"status":1} reaches success, while {"status":0,"code":400} opens
                    // login; a missing field reads as 0, and a missing msg as an empty string.
                    if (answer.optInt("status") == 1) success.accept(answer);
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
