/*
 * Sends one sync request. On success it writes the returned customer fields into the stored user
 * info before telling the listener, so anything that reads UserManager after
 * syncUserDataSuccess(true) sees the new values.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;

import org.json.JSONObject;

import java.util.Map;

import app.callback.SyncUserDataListener;

/**
 * The old screens' user-data sync (api/order/SyncUserData, as app.account.SyncUserPresenter does for the new ones):
 * a synced customer's id, ID card number, name, agreement flag and contract ids are stored in UserManager, then
 * syncUserDataSuccess(true); a refusal other than -400 (logged out) reports false.
 */
public class SyncUserDataPresenter extends BasePresenter {
    private final SyncUserDataListener view;

    public SyncUserDataPresenter(SyncUserDataListener view, Context context) {
        this.view = view;
    }

    public void syncUserData(Map<String, String> params) {
        ApiManager.getInstence().getDataService().getSyncUserData(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    // The body is parsed before the detach check, so a detached presenter still
                    // reads the body but changes nothing.
                    JSONObject jo = new JSONObject(body.string());
                    int status = jo.optInt("status");
                    if (detached) return;
                    if (status == 1) {
                        // getJSONObject and getString throw when a key is missing. RxJava then
                        // routes the exception to the error consumer, which reports false, and
                        // saveUserInfo is never reached.
                        JSONObject data = jo.getJSONObject("data");
                        PersonCenterInfo info = UserManager.getInstance().getUserInfo();
                        info.U_Cst_ID = data.getString("customerId");
                        info.UD_CredentialsNum = data.getString("idCard");
                        info.UD_Name = data.getString("name");
                        // Only agreeSign uses optBoolean, so a missing flag is stored as false
                        // instead of failing the sync.
                        info.agreeSign = data.optBoolean("agreeSign");
                        info.bId = data.getString("bId");
                        info.contractId = data.getString("contractId");
                        UserManager.getInstance().saveUserInfo(info);
                        view.syncUserDataSuccess(true);
                    } else if (status != -400) {
                        view.syncUserDataSuccess(false);
                    }
                }, throwable -> {
                    // A failed request prints its stack trace and is then reported as false if the
                    // presenter is still attached.
                    throwable.printStackTrace();
                    if (!detached) view.syncUserDataSuccess(false);
                }, () -> {
                }, this::addDisposable);
    }
}
