package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.view.callbacks.TopCarView;

/** The top-car list (TopCarActivity): asks api/homeManage/queryTopList for one page and hands its cars and total to the view. */
public class TopCarPresenter extends BasePresenter {
    private static final int PAGE_SIZE = 10;
    private final TopCarView view;

    public TopCarPresenter(Context context, TopCarView view) {
        this.view = view;
    }

    public void loadTopList(int pageIndex) {
        ApiManager.getInstence().getDataService().getHomeTop(pageIndex, PAGE_SIZE)
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) view.getTopData(bean.getData().getList(), bean.getData().getCount());
                    else view.getTopData(null, 0);
                }, e -> {
                    if (!detached) view.getTopData(null, 0);
                }, () -> {
                }, this::addDisposable);
    }
}
