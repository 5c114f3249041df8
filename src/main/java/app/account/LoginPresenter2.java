/*
 * Logs a user in with mobile and password, then stores the returned profile and notifies the rest
 * of the app. login shows a loading dialog, sends the request through RxSchedulers' transformer
 * and parses the raw JSON body in onNext. On status 1 it copies the data into a PersonCenterInfo,
 * saves it in UserSession, posts MessageLogin events on EventBus, closes the view and fires a
 * follow-up device-type request. Other statuses and parse errors report showResult(null), and each
 * path that ends the request dismisses the dialog.
 */
package app.account;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.net.netOld.bean.LoginSuccessBean;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingDialog;

import java.util.HashMap;

import org.json.JSONObject;

import app.callback.ResultListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.UserSession;
import app.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import toast.ToastUtils;

public class LoginPresenter2 extends BasePresenter implements DeviceTypeAware {
    Context context;
    LoadingDialog loadingDialog;
    private ResultListener view;

    public LoginPresenter2(ResultListener view, Context context) {
        this.view = view;
        this.context=context;
        loadingDialog=new LoadingDialog(context);
    }

    public void login(String mobile, String pwd, String getPwdType, String cityCode, String linkCode) {
        loadingDialog.Show();
        // The request carries the fixed action "Login" and the fixed value "2", alongside the
        // caller's mobile, password, cityCode and linkCode.
        OldRetrofitClient.getInstance().getService().loginByAccount("Login", mobile, pwd, "2", cityCode, linkCode)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBodies) {
                        try {
                            String jsonStr = new String(responseBodies.bytes());
                            // status and data are read only when the text "status" occurs
                            // somewhere in the body; otherwise status stays 0 and the failure
                            // branch runs. msg is read with getString, so a body without msg
                            // throws and lands in the catch.
                            int a = jsonStr.indexOf("status");
                            JSONObject jo = new JSONObject(jsonStr);
                            String data = "";
                            int status = 0;
                            if (a != -1) {
                                data = jo.optString("data");
                                status = jo.optInt("status");
                            }
                            String msg = jo.getString("msg");
                            if (1 == status) {
                                PersonCenterInfo succ = new PersonCenterInfo();
                                Gson gson = new Gson();
                                // data holds the login payload as a JSON string. Gson maps it onto
                                // LoginSuccessBean, whose fields are then copied one by one into a
                                // fresh PersonCenterInfo; the bean's perfected goes into
                                // mperfected.
                                LoginSuccessBean loginSuccessBean = gson.fromJson(data, LoginSuccessBean.class);
                                succ.U_Token = loginSuccessBean.U_Token;
                                succ.U_Mobile = loginSuccessBean.U_Mobile;
                                succ.U_Img = loginSuccessBean.U_Img;
                                succ.U_ShowName = loginSuccessBean.U_ShowName;
                                succ.U_Cst_ID = loginSuccessBean.U_Cst_ID;
                                succ.UD_CredentialsNum = loginSuccessBean.UD_CredentialsNum;
                                succ.UD_Name = loginSuccessBean.UD_Name;
                                succ.staffId = loginSuccessBean.staffId;
                                succ.companyId = loginSuccessBean.companyId;
                                succ.agreeSign = loginSuccessBean.agreeSign;
                                succ.bId = loginSuccessBean.bId;
                                succ.contractId = loginSuccessBean.contractId;
                                succ.isCouponUser = loginSuccessBean.isCouponUser;
                                succ.userCode = loginSuccessBean.userCode;
                                succ.isRegister = loginSuccessBean.isRegister;
                                succ.mperfected = loginSuccessBean.perfected;
                                //登陆成功
                                UserSession.getInstance().saveUserInfo(succ);
                                //判断登陆之前activty
                               if ("立即购买".equals(UserSession.getInstance().getLastActivity())) {
                                    // When the last recorded activity equals the "立即购买" marker, an
                                    // extra "loginActivity" event is posted before the two general
                                    // ones.
                                    MessageLogin messageLogin=new MessageLogin("loginActivity");
                                    EventBus.getDefault().post(messageLogin);
                                }
                                // Every successful login posts "loginok" and then "loginok_pwd",
                                // so subscribers to either tag are told.
                                MessageLogin messageLogin=new MessageLogin("loginok");
                                EventBus.getDefault().post(messageLogin);

                                MessageLogin messageLogin1=new MessageLogin("loginok_pwd");
                                EventBus.getDefault().post(messageLogin1);
                                view.closeActivity();
                                loadingDialog.dismiss();
                                // After the view closes, a further request with land "0" and the
                                // user's mobile goes out through requestWithDeviceType. Its result
                                // is ignored and its errors are only printed, so it cannot change
                                // the login outcome; its disposable is also registered through
                                // addSubscription.
                                HashMap<String, String> paramsMap = new HashMap<>();
                                paramsMap.put("land", "0");
                                paramsMap.put("phone", succ.U_Mobile);
                                addSubscription(requestWithDeviceType(paramsMap).subscribe(responseBody -> {
                                }, Throwable::printStackTrace));
                            } else {
                                view.showResult(null);
                                // On a failure status the server's msg is shown as a toast and the
                                // dialog is closed.
                                ToastUtils.show(msg + "");
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            view.showResult(null);
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showResult(null);
                        view.showResult(e.getMessage());
                        // The dialog is dismissed here as well, because RxJava does not call
                        // onComplete after onError.
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
