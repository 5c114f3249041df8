/*
 * Loads one explanation config under the fixed key commonProblem and passes its data to the view;
 * a reply without data and a transport error are both toasted, and nothing reaches the screen
 * after detach.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.contract.HelpMoreView;

import toast.ToastUtils;

/**
 * The common questions (HelpMoreActivity): asks api/aboutUs/getCommonProblem for the title/text pairs; a
 * refusal or failure is toasted.
 */
public class HelpMorePresenter extends BasePresenter {
    private final HelpMoreView view;

    public HelpMorePresenter(HelpMoreView view, Context context) {
        this.view = view;
    }

    public void getExplainConfig() {
        // The subscription is registered through addDisposable so detaching the presenter can
        // cancel a request still in flight.
        ApiManager.getInstence().getDataService().getExplainConfig("commonProblem")
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(result -> {
                    if (detached) return;
                    // Success is judged by non-null data alone, not by a status value; otherwise
                    // the server's msg is toasted.
                    if (result.data != null) view.getExplainConfigSuccess(result.data);
                    else ToastUtils.show(result.msg);
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
