/*
 * Maps the old screen's method names onto MerchantPresenter's, getMerchantType to
 * loadMerchantTypes and getVerifyCode to sendVerifyCode, passing every argument unchanged, and
 * detaches the inner presenter when this one is detached.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.net.netOld.bean.MerchantMsgParam;
import com.sytetec.llp.view.callbacks.MerchantView;

import app.account.MerchantPresenter;

/**
 * The old merchant entry screen's presenter, on the old presenter base: app.account.MerchantPresenter sends the
 * salesperson's code, loads the merchant types and saves the merchant.
 */
public class MerchantEntryPresenter extends BasePresenter {
    private final MerchantPresenter presenter;

    public MerchantEntryPresenter(MerchantView view) {
        presenter = new MerchantPresenter(view);
    }

    public void getMerchantType() {
        presenter.loadMerchantTypes();
    }

    public void getVerifyCode(String mobile, String type, boolean showMessage) {
        // showMessage is passed through unchanged; what it controls is decided by the inner
        // presenter.
        presenter.sendVerifyCode(mobile, type, showMessage);
    }

    public void saveMerchant(MerchantMsgParam param) {
        presenter.saveMerchant(param);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The inner presenter is final and always set by the constructor, so it needs no null
        // check here.
        presenter.detachView();
    }
}
