/*
 * Three account edits share two paths. The nickname and password edits go through request, which
 * parses the raw body as JSON and runs a callback on status 1. The head-image upload reads a typed
 * bean instead. Both profile edits finish in stored, which changes the cached PersonCenterInfo,
 * saves it, posts the refresh event and hands the person to the view.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.LoginEvent;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.ChangePwdView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import toast.ToastUtils;

/**
 * The old screens' account edits: the nickname (api/user/changeNickName), the head picture (api/upload/uploadHeadImg)
 * and the password (UserService/Index, action ChangePwd). A stored nickname or picture is written to UserManager,
 * "refresh" is posted and the view gets the person; a changed password calls changePwdSuccess. A refusal shows the
 * server's message.
 */
public class ChangePwdPresenter extends BasePresenter {
    private final ChangePwdView view;

    public ChangePwdPresenter(ChangePwdView view, Context context) {
        this.view = view;
    }

    public void updateName(String nickName, String token) {
        // The nickname is written into U_ShowName only after the server accepts it, so a refusal
        // leaves the cached info untouched.
        request(ApiManager.getInstence().getDataService().changeNickName("ChangeNickName", nickName, token, null),
                jo -> stored(info -> info.U_ShowName = nickName));
    }

    public void uploadHeadImage(String type, String token, String path) {
        ApiManager.getInstence().getDataService().saveHeadImage(type, path, token)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // U_Img is set to the same path string that was sent to the server, and only
                    // on status 1.
                    if (bean.getStatus() == 1) stored(info -> info.U_Img = path);
                    else ToastUtils.showShort(bean.getValidMsg());
                }, e -> ToastUtils.showShort("网络异常"), () -> {
                }, this::addDisposable);
    }

    public void changePwd(String oldPwd, String newPwd, String token) {
        request(ApiManager.getInstence().getDataService().changePwd("ChangePwd", oldPwd, newPwd, token, null),
                jo -> view.changePwdSuccess());
    }

    /**
     * Declared to throw Exception because Consumer.accept may throw. It is only called inside
     * RxJava callbacks, where a thrown exception goes to the error consumer. The change is saved
     * before the "refresh" event is posted and before the view is called, so both happen after
     * UserManager already holds the new value.
     */
    private void stored(Consumer<PersonCenterInfo> change) throws Exception {
        PersonCenterInfo info = UserManager.getInstance().getUserInfo();
        change.accept(info);
        UserManager.getInstance().saveUserInfo(info);
        EventBus.getDefault().post(new LoginEvent("refresh"));
        view.getPersonSuccess(info);
    }

    private void request(Observable<ResponseBody> call, Consumer<JSONObject> done) {
        call.compose(RxSchedulers.schedulersTransformer()).subscribe(body -> {
            if (detached) return;
            // A body that is not JSON throws here, and RxJava routes it to the error consumer,
            // which toasts the fixed network message.
            JSONObject jo = new JSONObject(body.string());
            if (jo.optInt("status") == 1) done.accept(jo);
            else ToastUtils.showShort(jo.optString("msg"));
        }, e -> ToastUtils.showShort("网络异常"), () -> {
        }, this::addDisposable);
    }
}
