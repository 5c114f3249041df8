/*
 * Sends a staff binding through the base answer helper; this class only picks the success text for
 * its view.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.view.callbacks.BindCodeView;

/**
 * Binds a staff number to the user (api/invite/BindStaff with token and staffId): status 1 answers
 * getCodeSuccess with the message; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class StaffBindPresenter extends BasePresenter {
    private final BindCodeView view;
    private final Context context;

    public StaffBindPresenter(BindCodeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void bindStaff(java.util.Map<String, String> params) {
        // The params map goes out as the caller built it. On success the view gets the answer's
        // msg, or an empty string when the answer has none, as optString returns.
        answer(ApiManager.getInstence().getDataService().bindStaff(params), context,
                answer -> view.getCodeSuccess(answer.optString("msg")));
    }
}
