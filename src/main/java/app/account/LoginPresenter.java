/*
 * Logs in by phone. On success it copies the login payload into a new PersonCenterInfo, saves it
 * as the session and broadcasts several EventBus messages so other screens can refresh. It then
 * sends a follow-up request through DeviceTypeAware.requestWithDeviceType with land=0 and the
 * phone number. Failures go to CodeListener.getCodeSuccess and a toast. As an AuthListener it is
 * handed to the AuthPresenter built in the constructor, and getAuthSuccess exits the application.
 */
package app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.net.netOld.bean.EventBean;
import com.sytetec.llp.net.netOld.bean.LoginSuccessBean;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.callback.AuthListener;
import app.callback.CodeListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.UserSession;
import app.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter implements AuthListener, DeviceTypeAware {

    private CodeListener view;
    Context context;
    LoadingDialog dialog;
    AuthPresenter loginStateListener;

    public LoginPresenter(CodeListener view, Context context) {
        this.view = view;
        this.context = context;
        dialog = new LoadingDialog(context);
        loginStateListener = new AuthPresenter(this, context);
    }

    /**
     * The dialog shown here is dismissed on every onNext and onError path. loginForWed adds one
     * more sticky event carrying eventType after the other events.
     */
    public void login(Map<String, String> paraMap, boolean loginForWed, int eventType) {
        dialog.Show();
        OldRetrofitClient.getInstance().getService().loginByPhone(paraMap).compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = "";
                            String json = new String(responseBody.bytes());
                            // status is first searched for as a raw substring; when it is absent,
                            // result stays empty and status stays 0. For example, {"msg":"bad"}
                            // gives index -1 and status 0, so the view receives "bad" and the same
                            // text is toasted.
                            int index = json.indexOf("status");
                            int status = 0;
                            JSONObject jsonObject = new JSONObject(json);
                            if (index != -1) {
                                result = jsonObject.optString("data");
                                status = jsonObject.optInt("status");
                            }
                            String msg = jsonObject.optString("msg");
                            //登录成功
                            if (1 == status) {
                                dialog.dismiss();
                                PersonCenterInfo info = new PersonCenterInfo();
                                // An empty data string makes Gson return null, so the field copy
                                // below throws. That error is caught and reported through
                                // getCodeSuccess.
                                LoginSuccessBean loginSuccessBean = new Gson().fromJson(result, LoginSuccessBean.class);
                                info.U_Token = loginSuccessBean.U_Token;
                                info.U_Mobile = loginSuccessBean.U_Mobile;
                                info.U_Img = loginSuccessBean.U_Img;
                                info.U_ShowName = loginSuccessBean.U_ShowName;
                                info.U_Cst_ID = loginSuccessBean.U_Cst_ID;
                                info.UD_CredentialsNum = loginSuccessBean.UD_CredentialsNum;
                                info.UD_Name = loginSuccessBean.UD_Name;
                                info.staffId = loginSuccessBean.staffId;
                                info.companyId = loginSuccessBean.companyId;
                                info.agreeSign = loginSuccessBean.agreeSign;
                                info.bId = loginSuccessBean.bId;
                                info.contractId = loginSuccessBean.contractId;
                                info.isCouponUser = loginSuccessBean.isCouponUser;
                                info.userCode = loginSuccessBean.userCode;
                                info.isRegister = loginSuccessBean.isRegister;
                                // The payload's perfected value is stored in the mperfected field.
                                info.mperfected = loginSuccessBean.perfected;
                                info.businessType = loginSuccessBean.businessType;

                                // The session is saved before any event is posted, so subscribers
                                // that read UserSession see the new user.
                                UserSession.getInstance().saveUserInfo(info);
                                EventBus.getDefault().post("personalView");

                                // When the saved last-activity marker matches this literal, an
                                // extra sticky loginActivity event is posted ahead of loginok.
                                if ("立即购买".equals(UserSession.getInstance().getLastActivity())) {
                                    MessageLogin messageLogin = new MessageLogin("loginActivity");
                                    EventBus.getDefault().postSticky(messageLogin);

                                }
                                // Sticky posts keep the last event of each type, so a subscriber
                                // that registers later still receives it.
                                MessageLogin messageLogin = new MessageLogin("loginok");
                                EventBus.getDefault().postSticky(messageLogin);


                                Map<String, String> map = new HashMap<>();
                                map.put("land", "0");
                                map.put("phone", info.U_Mobile);
                                // The follow-up runs in the background. Its reply goes to
                                // handleAuthResult and its errors are only printed. The
                                // subscription is added to the presenter's disposables.
                                addDisposable(requestWithDeviceType(map)
                                        .subscribe(result1 -> handleAuthResult(result1),
                                                Throwable::printStackTrace));

                                MessageLogin messageLoginCode = new MessageLogin("loginok_code");
                                EventBus.getDefault().postSticky(messageLoginCode);

                                if (loginForWed) {
                                    EventBus.getDefault().postSticky(new EventBean<>("event_login_for_web", eventType));
                                }
                            }else {
                                // The failure path uses getCodeSuccess to carry the server
                                // message, even though the login did not succeed.
                                view.getCodeSuccess(msg);
                                dialog.dismiss();
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            view.getCodeSuccess(e.getLocalizedMessage());
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getCodeSuccess(e.getLocalizedMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void handleAuthResult(ResponseBody result) {
    }

    /**
     * AuthListener callback; it ends the whole application through MyApplication.instance.exit().
     */
    @Override
    public void getAuthSuccess(String msg) {
        MyApplication.instance.exit();
    }
}
