/*
 * Drives two steps of the SMS flow. Each step is a single request whose success opens the next
 * Activity through the stored context, with phone and type as extras. Both requests carry
 * ClickUtils2.getEpKey(). verifyCode also sends the stored auth and openid. Answers arriving once
 * detached is set are dropped, and each Disposable goes to addDisposable.
 */
package com.sytetec.llp.presenter;

import android.content.Context;
import android.content.Intent;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.ClickUtils2;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.SmsView;
import com.sytetec.llp.view.personalcenter.PersonalRegisterCodeActivity;
import com.sytetec.llp.view.personalcenter.PersonalRegisterPwdActivity;
import com.sytetec.llp.view.personalcenter.PersonalResetPwdActivity;

import org.json.JSONObject;

import toast.ToastUtils;

/**
 * The old register / forgot-password flow's SMS code: sendCode asks the server for a
 * code (api/sms/sendSMS; type "0" register, "1" forgot password, "11" bind an authorised account) and, sent from
 * the phone screen, opens the code screen; verifyCode checks the code (SMS/Index) and opens the password screen:
 * the reset screen for type "1", the register screen otherwise. A refusal or failure is toasted.
 */
public class CodePresenter2 extends BasePresenter {
    /**
     * Used to start the next screen and compared with PersonalRegisterCodeActivity to tell whether
     * the code screen is already the sender.
     */
    private final Context context;

    public CodePresenter2(SmsView view, Context context) {
        this.context = context;
    }

    public void sendCode(String phone, String type, boolean showLoading) {
        ApiManager.getInstence().getDataService().getCode("sendSMS", phone, type, ClickUtils2.getEpKey())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // A body that is not JSON throws here, and RxJava routes it to the error
                    // consumer, which toasts that exception's message.
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") != 1) {
                        ToastUtils.show(answer.optString("msg"));
                    } else if (!(context instanceof PersonalRegisterCodeActivity)) {
                        context.startActivity(new Intent(context, PersonalRegisterCodeActivity.class)
                                .putExtra("phone", phone).putExtra("type", type));
                    }
                }, e -> {
                    // Throwable.getMessage() can be null, in which case the toast gets null.
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void verifyCode(String phone, String code, String type) {
        // auth and openid are read from the stored authorisation info and sent with every check,
        // whatever the type.
        ApiManager.getInstence().getDataService().validCode("validCode", phone, code, type, ClickUtils2.getEpKey(),
                        UserManager.getInstance().getAuthInfo().auth, UserManager.getInstance().getAuthInfo().openid)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(result -> {
                    if (detached) return;
                    if (result.status != 1) {
                        ToastUtils.show(result.msg);
                        return;
                    }
                    // Only type "1" goes to the reset screen; "0", "11" or any other value goes to
                    // the register-password screen.
                    Class<?> next = "1".equals(type) ? PersonalResetPwdActivity.class : PersonalRegisterPwdActivity.class;
                    context.startActivity(new Intent(context, next).putExtra("phone", phone).putExtra("type", type));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
