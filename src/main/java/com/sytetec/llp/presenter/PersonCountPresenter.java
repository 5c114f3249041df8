/*
 * Requests the user's counts through the base answer helper, which does all status handling. This
 * class only turns the data into the text its view takes.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.view.callbacks.PersonCountView;

import java.util.Map;

/**
 * The user's counts (api/user/Count: coupons, sent, vouchers). Status 1 answers getPersonCountSuccess with the data as
 * text; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class PersonCountPresenter extends BasePresenter {
    private final PersonCountView view;
    private final Context context;

    public PersonCountPresenter(PersonCountView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getPersonCount(Map<String, String> params) {
        // The data goes through String.valueOf, so an object becomes its text form; if opt gives
        // null, the view receives the four-letter text "null" rather than a null.
        answer(ApiManager.getInstence().getDataService().getPersonCount(params), context,
                answer -> view.getPersonCountSuccess(String.valueOf(answer.opt("data"))));
    }
}
