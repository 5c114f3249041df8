/*
 * requestAcCustomerNo reads the stored session token and calls getAcCustomerNo with contrNo.
 * getAcCustomerNo sends the request through the base class's answer helper with this presenter's
 * context, so a caller that already holds a token can call it directly.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.AcCustomerView;

/**
 * Opens the contract signing account for an order (api/authorization/GetAcCustomerNo; requestAcCustomerNo: by contract
 * number, for the user logged in). Status 1 answers getAcCustomerNoSuccess; code 400 logs out; otherwise the message,
 * or the failure, is toasted.
 */
public class AcCustomerPresenter extends BasePresenter {
    private final AcCustomerView view;
    private final Context context;

    public AcCustomerPresenter(AcCustomerView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestAcCustomerNo(String carNo, String contrNo) {
        getAcCustomerNo(UserManager.getInstance().getToken(), contrNo);
    }

    public void getAcCustomerNo(String token, String conid) {
        // The success callback ignores the answer's content; the view only learns that the call
        // succeeded.
        answer(ApiManager.getInstence().getDataService().getAcCustomerNo("GetAcCustomerNo", token, conid), context,
                answer -> view.getAcCustomerNoSuccess());
    }
}
