/*
 * Builds the voucher query map from the token, an optional status, the page index and a fixed page
 * size, then sends it. The answer is routed to the CardListView's success, tokenFailed or failure
 * callbacks.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CardListView;

import java.util.HashMap;
import java.util.Map;

/**
 * One page (10 a page) of the oil vouchers handed out (api/card/SendOilVouchers), of one status ("UnReceived": still to
 * receive) or all. Status 1 answers the page and the total; code 400 tokenFailed; anything else, and failures,
 * getCardListFailed.
 */
public class CardVoucherPresenter extends BasePresenter {
    /**
     * Kept as a string because the query map is String-to-String; every page asks for ten rows.
     */
    private static final String PAGE_SIZE = "10";
    private final CardListView view;

    public CardVoucherPresenter(CardListView view) {
        this.view = view;
    }

    public void getCardList(String page) {
        // Passes a null status, which leaves the status key out of the map entirely.
        getCardList(null, page);
    }

    public void getCardList(String status, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        if (status != null) params.put("status", status);
        // page is sent unchanged as pageIndex; no range check is made here.
        params.put("pageIndex", page);
        params.put("pageSize", PAGE_SIZE);
        ApiManager.getInstence().getDataService().queryGetVouchers(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Status 1 with null data falls through to the code check, so it ends in
                    // tokenFailed if code is 400 and in getCardListFailed otherwise.
                    if (bean.getStatus() == 1 && bean.getData() != null) view.getCardListSuccess(bean.getData().getList(), bean.getData().getTotalCount());
                    else if (bean.getCode() == 400) view.tokenFailed();
                    else view.getCardListFailed();
                }, e -> {
                    if (!detached) view.getCardListFailed();
                }, () -> {
                }, this::addDisposable);
    }
}
