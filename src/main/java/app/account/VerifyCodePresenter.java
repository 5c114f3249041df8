/*
 * Requests an SMS verification code and reports the outcome to a CodeResultListener. getVerifyCode
 * shows a loading dialog and sends the encrypted code pair together with getPwdType. In
 * password-login mode it parses the body's status and msg into fields before choosing
 * getCodeSuccess or getCodeError. The presenter is also the AuthListener of an AuthPresenter it
 * creates, and its getAuthSuccess calls MyApplication's exit.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.wigdet.LoadingDialog;

import org.json.JSONObject;

import app.callback.AuthListener;
import app.callback.CodeResultListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.AppUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import toast.ToastUtils;

public class VerifyCodePresenter extends BasePresenter implements AuthListener {

    Context context;
    LoadingDialog loadingDialog;
    /**
     * status and message are presenter fields that onNext writes and then reads within the same
     * call.
     */
    private int status;
    private String message;
    private CodeResultListener view;
    AuthPresenter smsSender;

    public VerifyCodePresenter(CodeResultListener view, Context context) {
        this.view = view;
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        // AuthPresenter gets this instance as its listener, so a successful auth ends in
        // getAuthSuccess below.
        smsSender = new AuthPresenter(this,context);
    }

    /*发送验证码*/
    public void getVerifyCode(String mobile, String getPwdType, boolean isPwdLogin) {
        // Builds authCode as mobile, a hyphen, and a 6-character random string. For example,
        // mobile "123" with random "aB3dE9" gives "123-aB3dE9". Both authCode and the random part
        // go through AppUtils.encryptRsa before sending.
        loadingDialog.Show();
        String randomCode = AppUtils.randomString(6);
        String authCode = mobile + "-" + randomCode;
        OldRetrofitClient.getInstance().getService().sendSmsCode(AppUtils.encryptRsa(authCode), getPwdType,AppUtils.encryptRsa(randomCode))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBodies) {
                        // Only this branch reads the body. When isPwdLogin is false, onNext just
                        // dismisses the dialog and reports success.
                        if (isPwdLogin) {
                            try {
                                String jsonStr = new String(responseBodies.bytes());
                                JSONObject jo = new JSONObject(jsonStr);
                                // getString makes msg mandatory: a body without it jumps to the
                                // catch, which calls getCodeError.
                                message = jo.getString("msg");
                                status = jo.optInt("status");
                                Log.d("wuhan===status", status + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.getCodeError();
                            } finally {
                                // finally dismisses the dialog whether or not parsing succeeded,
                                // and it does so before the status check below.
                                loadingDialog.dismiss();
                            }
                            // Only status 1 counts as success; any other value toasts the server
                            // message and reports an error.
                            if (status==1){
                                view.getCodeSuccess();
                            }
                            else{
                                ToastUtils.show(message);
                                view.getCodeError();
                            }
                        } else {
                            loadingDialog.dismiss();
                            view.getCodeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors report getCodeError in both modes, so even when
                        // isPwdLogin is false a failed request is not reported as success.
                        view.getCodeError();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAuthSuccess(String auth) {
        MyApplication. instance.exit();
    }



}
