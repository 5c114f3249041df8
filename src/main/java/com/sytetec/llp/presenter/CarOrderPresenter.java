/*
 * Builds the getOrderShow call from the contract id, the purchase type and the stored token, and
 * passes it to BasePresenter.answer with this context. The success handler parses the answer's
 * data field into a CarOrderBean with Gson.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.CarOrderBean;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CarOrderView;

/**
 * One new-car order's parameters and contract (api/order/getOrderShow by contract id and purchase type). Status 1
 * answers getCarOrderSuccess with the data; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class CarOrderPresenter extends BasePresenter {
    private final CarOrderView view;
    private final Context context;

    public CarOrderPresenter(CarOrderView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getCarOrder(String conid, String purchaseType) {
        // opt returns null for a missing data field, and String.valueOf turns that into the text
        // "null"; Gson parses that text as a null CarOrderBean.
        answer(ApiManager.getInstence().getDataService().getCarOrderShow("getOrderShow", conid, purchaseType, UserManager.getInstance().getToken()), context,
                answer -> view.getCarOrderSuccess(new Gson().fromJson(String.valueOf(answer.opt("data")), CarOrderBean.class)));
    }
}
