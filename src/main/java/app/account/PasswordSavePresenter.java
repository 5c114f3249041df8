/*
 * Submits a password form and reports success or failure to a SaveUserPwdListener. savePassword
 * passes the caller's map to updatePasswordForm, runs it through RxSchedulers' transformer and
 * parses the raw body as JSON, with status 1 as success.
 */
package app.account;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;

import app.callback.SaveUserPwdListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PasswordSavePresenter extends BasePresenter {
    Context context;
    private SaveUserPwdListener view;

    public PasswordSavePresenter(SaveUserPwdListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void savePassword(Map<String,String> params) {
        // params is sent as given; no session fields are added here.
        OldRetrofitClient.getInstance().getService().updatePasswordForm(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBodies) {
                        try {
                            String jsonStr = new String(responseBodies.bytes());
                            JSONObject jo = new JSONObject(jsonStr);
                            int status = jo.optInt("status");
                            // getString throws when msg is absent. Because it runs before the
                            // status check, even a status-1 body without msg goes to the catch and
                            // to SaveUserPwdFail.
                            String msg = jo.getString("msg");
                            if (1 == status) {
                              view.SaveUserPwdSuccess();
                            } else {
                                view.SaveUserPwdFail();
                                // On a server-side failure the listener is told first and then msg
                                // is toasted; the catch and onError paths report failure without a
                                // toast.
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            view.SaveUserPwdFail();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.SaveUserPwdFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
