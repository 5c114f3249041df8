package com.sytetec.llp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the old screens' presenters: keeps their requests and cancels them when the screen goes
 * (detachView from BaseActivity, release from BaseBindingActivity); after that no answer reaches the view.
 */
public class BasePresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected boolean detached;

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        detached = true;
        disposables.clear();
    }

    public void release() {
        detachView();
    }
}
