/*
 * Serves the staff lookup and the password step of the register and reset flows; each is a single
 * request whose answer is dropped after detach. The staffId field is the only shared state. The
 * staff step sets it and register later sends it, so a presenter that never had it set sends the
 * empty string.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ExistStaffView;

import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.utils.UserManager;

import org.json.JSONObject;

import toast.ToastUtils;

import app.util.AppUtils;

/**
 * Looks up a staff number (api/invite/ExistStaff): status 1 gives the staff member's name (data), anything
 * else, or a failed request, an empty name. register sets the password of a phone the code screen verified
 * (api/user/updatePassword; the reset screen, type "1", and the register flow's staff step, type "0", with its staff
 * number): on success the flow's screens close, else the message is
 * toasted.
 */
public class RegisterPresenter extends BasePresenter {
    private final ExistStaffView view;
    /** The staff number sent with register (the register flow's staff step); none unless set. */
    public String staffId = "";

    public RegisterPresenter(ExistStaffView view, Context context) {
        this.view = view;
    }

    public void existStaff(String staffId) {
        // Besides the typed number, the lookup sends AppUtils.getDefaultUserId().
        ApiManager.getInstence().getDataService().existStaff(staffId, AppUtils.getDefaultUserId())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // If reading the body or parsing it throws, RxJava routes the exception to the
                    // error consumer below, so the view still gets an empty name.
                    JSONObject answer = new JSONObject(body.string());
                    // Example: status 1 with data "X" gives "X"; status 0 gives "" even when data
                    // is present; status 1 without a data key gives "", since optString defaults
                    // to empty.
                    view.existStaffSuccess(answer.optInt("status") == 1 ? answer.optString("data") : "");
                }, e -> {
                    if (!detached) view.existStaffSuccess("");
                }, () -> {
                }, this::addDisposable);
    }

    public void register(String phone, String pwd, String type, String client, String device, String epkey,
                         String deviceToken, String clientId) {
        // Besides the form fields, the request carries the saved location city, the staffId field,
        // and the stored auth info's auth and openid, all read when register runs.
        ApiManager.getInstence().getDataService().register("updatePassword", phone, pwd, type, client, epkey, device,
                        UserManager.getInstance().getLocationCity(), staffId, UserManager.getInstance().getAuthInfo().auth,
                        UserManager.getInstance().getAuthInfo().openid)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(result -> {
                    if (detached) return;
                    // The server message is toasted on every answer, whether it is a success or a
                    // refusal.
                    ToastUtils.show(result.msg);
                    // On any status other than 1 nothing closes, so the screen stays open for
                    // another try.
                    if (result.status == 1) MyApplication.getInstance().exit();
                }, e -> {
                    // A failed request toasts the exception's message.
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
