/*
 * The two requests read their answers differently. loadBankList gets a typed bean whose status is
 * a Boolean, while checkBank parses the raw body with Gson's JsonParser. A failure in either ends
 * in setBankDataSuccess with false, so that callback also receives failures to load the bank list.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.BankListView;

/**
 * The banks a card can be opened at (api/ocr/verificationBank without a name), and whether the server
 * accepts a bank name (the same address with the name); the second answer goes to setBankDataSuccess with the
 * caller's flag (send a code next, or verify one). checkBank and queryBank are the screens' two names for it.
 */
public class BankDataPresenter extends BasePresenter {
    private final BankListView view;

    public BankDataPresenter(BankListView view, Context context) {
        this.view = view;
    }

    public void loadBankList() {
        ApiManager.getInstence().getDataService().getBank()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    // Boolean.TRUE.equals treats a null status as failure. A failed list load
                    // reports isSendCode as false.
                    if (!detached && Boolean.TRUE.equals(bean.status) && bean.data != null) view.getBankDataSuccess(bean.data);
                    else if (!detached) view.setBankDataSuccess(false, bean.msg, false);
                }, e -> {
                    if (!detached) view.setBankDataSuccess(false, e.getMessage(), false);
                }, () -> {
                }, this::addDisposable);
    }

    public void checkBank(String name, boolean isSendCode) {
        ApiManager.getInstence().getDataService().checkBank(name)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // An unreadable body, or one that is not a JSON object, throws here. RxJava
                    // sends the exception to the error consumer, which reports a failure with the
                    // exception's message.
                    JsonObject answer = JsonParser.parseString(body.string()).getAsJsonObject();
                    // status must be a JSON boolean. getAsBoolean parses any other primitive as
                    // text, so 1 gives false and only true or "true" gives true.
                    boolean ok = answer.has("status") && answer.get("status").getAsBoolean();
                    String msg = answer.has("msg") && !answer.get("msg").isJsonNull() ? answer.get("msg").getAsString() : "";
                    view.setBankDataSuccess(ok, msg, isSendCode);
                }, e -> {
                    if (!detached) view.setBankDataSuccess(false, e.getMessage(), isSendCode);
                }, () -> {
                }, this::addDisposable);
    }

    /**
     * Same request; codeOnly is passed on as isSendCode.
     */
    public void queryBank(String name, boolean codeOnly) {
        checkBank(name, codeOnly);
    }
}
