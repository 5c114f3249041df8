/*
 * submitAfterService sends the caller's params as they are. On success it passes only the answer's
 * msg text to the view; the rest of the answer is not read.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.view.callbacks.ServiceView;

import java.util.Map;

/**
 * Submits an after-sales request (transfer, claim, annual review; api/after/afterService). Status 1 answers
 * afterServiceSuccess with the message; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class AfterServicePresenter extends BasePresenter {
    private final ServiceView view;
    private final Context context;

    public AfterServicePresenter(ServiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void submitAfterService(Map<String, String> params) {
        // optString does not throw on a missing msg, so the view still gets its success callback
        // when the answer lacks one.
        answer(ApiManager.getInstence().getDataService().afterService(params), context,
                answer -> view.afterServiceSuccess(answer.optString("msg")));
    }
}
