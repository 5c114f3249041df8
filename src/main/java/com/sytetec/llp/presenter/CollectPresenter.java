/*
 * Sends the caller's parameter map unchanged to the favourites endpoint through
 * BasePresenter.answer. The contents of the map alone decide whether favourites are listed or
 * deleted.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.view.callbacks.CollectView;

import java.util.Map;

/**
 * The user's favourite car models (api/newCar/doFavorite; direct "o" a page of them, "d" deletes the given fvids).
 * Status 1 answers getCollectSuccess with the answer's data as text; code 400 logs out; otherwise the message, or the
 * failure, is toasted.
 */
public class CollectPresenter extends BasePresenter {
    private final CollectView view;
    private final Context context;

    public CollectPresenter(CollectView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestCollect(Map<String, String> params) {
        // A missing data field gives the text "[]", and present data is passed as its JSON text. A
        // data field that is JSON null becomes the text "null".
        answer(ApiManager.getInstence().getDataService().getCollect(params), context,
                answer -> view.getCollectSuccess(answer.has("data") ? String.valueOf(answer.get("data")) : "[]"));
    }
}
