/*
 * Both requests send the same card map and share send, which parses the raw answer into either a
 * success or a failure message. The caller keeps the orderNo from getBankCardCodeSuccess and
 * passes it back as smsToken when checking the code; nothing is stored here between the two calls.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.BankVerifyView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Binding a bank card by SMS: sends the code to the card's phone (api/bankInfo/sendBindCardMsg; the answer's
 * data's orderNo is the check token), then checks the typed code with that token (api/bankInfo/verificationBank).
 * verifyCode is the personal bank screen's name for the check.
 */
public class BankQueryPresenter extends BasePresenter {
    private final BankVerifyView view;

    public BankQueryPresenter(BankVerifyView view, Context context) {
        this.view = view;
    }

    /**
     * The parameter order here is cardNo, name, phone, bankName, which differs from
     * sendBankCardCode's. The token is read afresh on every call.
     */
    private Map<String, String> card(String cardNo, String name, String phone, String bankName) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("bankCardNo", cardNo);
        map.put("bankHolderName", name);
        map.put("mobile", phone);
        map.put("bankName", bankName);
        return map;
    }

    private void send(Observable<ResponseBody> request, java.util.function.Consumer<JsonObject> ok, java.util.function.Consumer<String> fail) {
        request.compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // A body that is not a JSON object throws and reaches fail through the error
                    // consumer. A missing or null msg becomes an empty string.
                    JsonObject answer = JsonParser.parseString(body.string()).getAsJsonObject();
                    // status is read as an int, so only 1 succeeds. A boolean true cannot be read
                    // as an int and throws, which ends in fail. BankDataPresenter.checkBank reads
                    // status as a boolean instead.
                    boolean success = answer.has("status") && answer.get("status").getAsInt() == 1;
                    if (success) ok.accept(answer);
                    else fail.accept(answer.has("msg") && !answer.get("msg").isJsonNull() ? answer.get("msg").getAsString() : "");
                }, e -> {
                    if (!detached) fail.accept(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void sendBankCardCode(String phone, String name, String bankName, String cardNo) {
        // A missing data, or a data that is not an object, gives an empty orderNo. A data object
        // without orderNo throws and ends in getBankCardCodeFail.
        send(ApiManager.getInstence().getDataService().bindNewCardMsg(card(cardNo, name, phone, bankName)),
                answer -> view.getBankCardCodeSuccess(answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data").get("orderNo").getAsString() : ""),
                view::getBankCardCodeFail);
    }

    public void verifyBankCardCode(String cardNo, String name, String phone, String bankName, String smsToken, String code) {
        Map<String, String> map = card(cardNo, name, phone, bankName);
        // The token from the send step goes under verifyCode and the typed code under code; they
        // must not be swapped.
        map.put("verifyCode", smsToken);
        map.put("code", code);
        send(ApiManager.getInstence().getDataService().getBankCardCheck(map), answer -> view.verifyCodeSuccess(), view::verifyCodeFail);
    }

    /**
     * Same request under another name, with the same argument order.
     */
    public void verifyCode(String cardNo, String name, String phone, String bankName, String smsToken, String code) {
        verifyBankCardCode(cardNo, name, phone, bankName, smsToken, code);
    }
}
