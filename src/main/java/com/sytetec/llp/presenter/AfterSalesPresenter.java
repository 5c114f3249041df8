/*
 * getAfterServiceData passes the caller's params unchanged to the request, and the base class's
 * answer helper hands the successful answer back for conversion.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.bean.AfterSalesBean;
import com.sytetec.llp.view.callbacks.ServiceCallback;

import java.util.Map;

/**
 * Loads the user's after-sales data (api/after/afterServiceData: the cars in data, the customer details in cstInfo).
 * Status 1 answers afterServiceDataSuccess; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class AfterSalesPresenter extends BasePresenter {
    private final ServiceCallback view;
    private final Context context;

    public AfterSalesPresenter(ServiceCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getAfterServiceData(Map<String, String> params) {
        // The answer is turned back into JSON text with toString and parsed again by Gson into
        // AfterSalesBean, so that bean's field names must match the answer's keys. A new Gson is
        // made for every answer.
        answer(ApiManager.getInstence().getDataService().afterServiceData(params), context,
                answer -> view.afterServiceDataSuccess(new Gson().fromJson(answer.toString(), AfterSalesBean.class)));
    }
}
