/*
 * Sends a login-index request and routes the JSON reply by the action parameter of the request
 * that was sent. For the VerifyAuth action, status -1 or 0 reaches the view as the string "-1" or
 * "0", and any other status only shows the message as a toast. For other actions, status 1 passes
 * the message to the view, code 400 logs out, and anything else is toasted. Transport errors are
 * only logged.
 */
package app.account;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sytetec.llp.wigdet.LoadingDialog;

import java.util.Map;

import org.json.JSONObject;

import app.callback.LoginAuthListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import toast.ToastUtils;

public class LoginAuthPresenter extends BasePresenter {

    private LoginAuthListener view;
    Context context;
    LoadingDialog dialog;

    public LoginAuthPresenter(LoginAuthListener view, Context context) {
        this.view = view;
        this.context = context;
        dialog = new LoadingDialog(context);
    }

    public void getLoginAuth(Map<String, String> params) {
        OldRetrofitClient.getInstance().getService().loginIndex(params).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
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
                    // For VerifyAuth, status 1 is not a success and code 400 is not checked; both
                    // fall to the toast branch.
                    if ("VerifyAuth".equals(params.get("action"))) {
                        if (-1 == status) {
                            view.getLoginAuthSuccess("-1");
                        }else if(status == 0){
                            view.getLoginAuthSuccess("0");
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Status is tested before code here too, so a reply with status 1 and code
                        // 400 counts as success.
                        if (1 == status) {
                            view.getLoginAuthSuccess(msg);
                        }else if (400 == code) {
                            LoginUtils.logoutOnExpired(context);
                        }else {
                            ToastUtils.showShort(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("wy", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
