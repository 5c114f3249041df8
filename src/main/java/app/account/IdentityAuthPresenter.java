/*
 * Submits identity-authentication parameters to the user-service endpoint and parses the raw JSON
 * reply by hand. submitAuthentication shows a loading dialog. On status 1 it clears the cached
 * agreeSign flag, saves the session, posts a refreshOrder event and hands the raw JSON to the
 * view; on code 400 it logs out instead. submitAuthenticationQuietly sends the same request with
 * no dialog and no session change, and calls withAuthenSuccess2 on status 1. Both register their
 * subscriptions with addDisposable.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingCarDialog;

import java.util.Map;

import org.json.JSONObject;

import app.callback.WithAuthenListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;
import app.util.UserSession;
import app.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

public class IdentityAuthPresenter extends BasePresenter {

    private WithAuthenListener view;
    Context context;
    LoadingCarDialog dialog;

    public IdentityAuthPresenter(WithAuthenListener view, Context context) {
        this.view = view;
        this.context = context;
        // The dialog is built once from the constructor's context and reused by every
        // submitAuthentication call.
        dialog = new LoadingCarDialog(context);
    }

    public void submitAuthentication(Map<String,String> param) {
        dialog.ShowDialog("");
        OldRetrofitClient.getInstance().getService().userServiceIndex(param).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    JSONObject jsStr = new JSONObject(json);
                    // optInt returns 0 for a missing key, so a reply without status is treated as
                    // a failure.
                    int status = jsStr.optInt("status");
                    int code = jsStr.optInt("code");
                    String msg = jsStr.optString("msg");
                    // Status is tested before code, so a reply with status 1 and code 400 still
                    // counts as success. Other failures give the view no callback; only the dialog
                    // closes.
                    if (1 == status) {
                        try {
                            PersonCenterInfo info = UserSession.getInstance().getUserInfo();
                            // agreeSign is set to false in the saved session, so later session
                            // reads see false until new user info is saved.
                            info.agreeSign = false;
                            UserSession.getInstance().saveUserInfo(info);

                            MessageLogin messageLogin = new MessageLogin("refreshOrder");
                            EventBus.getDefault().post(messageLogin);
                            view.withAuthenSuccess(json);
                        } catch (Exception ignored) {
                        }
                    }else if (400 == code) {
                        LoginUtils.logoutOnExpired(context);
                    }

                    // Reached after either branch; together with the outer catch and onError, the
                    // dialog closes on every path.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Gives no UI feedback: transport errors and failures other than code 400 are silently
     * dropped.
     */
    public void submitAuthenticationQuietly(Map<String,String> param) {
        OldRetrofitClient.getInstance().getService().userServiceIndex(param)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    JSONObject jsStr = new JSONObject(json);
                    int status = jsStr.optInt("status");
                    int code = jsStr.optInt("code");
                    String msg = jsStr.optString("msg");
                    if (1 == status) {
                        try {
                            view.withAuthenSuccess2();
                        } catch (Exception ignored) {
                        }
                    }else if (400 == code) {
                        LoginUtils.logoutOnExpired(context);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
