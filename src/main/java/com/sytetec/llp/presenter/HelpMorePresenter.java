package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.view.contract.HelpMoreView;

/** The common questions (HelpMoreActivity): asks api/aboutUs/getCommonProblem for the title/text pairs. */
public class HelpMorePresenter extends BasePresenter {
    private final HelpMoreView view;

    public HelpMorePresenter(HelpMoreView view, Context context) {
        this.view = view;
    }

    public void getExplainConfig() {
        ApiManager.getInstence().getDataService().getExplainConfig("commonProblem")
                .compose(RxSchedulers.ioToMain())
                .subscribe(result -> {
                    if (!detached && result.data != null) view.getExplainConfigSuccess(result.data);
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
