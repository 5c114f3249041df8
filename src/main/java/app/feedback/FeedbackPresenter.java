/*
 * Sends a map of feedback fields to the opinion-saving endpoint through the shared Retrofit client
 * and reads the raw JSON reply by hand. The request runs on the schedulers chosen by RxSchedulers,
 * and its Disposable is handed to the base presenter's addDisposable. A reply whose status is 1
 * passes the server message to the listener. Otherwise a code of 400 sends the user through the
 * expired-login logout. Every other reply, a parse failure or a network error reaches the listener
 * in no way.
 */
package app.feedback;

import android.content.Context;
import android.util.Log;

import app.base.BasePresenter;

import com.sytetec.llp.wigdet.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FeedbackPresenter extends BasePresenter {

    private FeedbackListener listener;
    Context context;
    LoadingDialog loadingDialog;

    public FeedbackPresenter(FeedbackListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        loadingDialog = new LoadingDialog(context);
    }

    public void submitFeedback(Map<String, String> params) {
        OldRetrofitClient.getInstance().getService().saveOpinion(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Bytes are decoded with the platform default charset, and bytes()
                            // reads the whole body at once.
                            String string = new String(responseBody.bytes());

                            JSONObject jsonObj = new JSONObject(string);
                            // optInt yields 0 for a missing or non-numeric key, so a reply without
                            // status is never treated as success.
                            int status = jsonObj.optInt("status");
                            int code = jsonObj.optInt("code");
                            String msg = jsonObj.optString("msg");
                            // Status is tested before code, so a reply with status 1 and code 400
                            // counts as success and does not log out.
                            if (1 == status) {
                                listener.getFeedBackSuccess(msg);
                            } else if (400 == code) {
                                LoginUtils.logoutOnExpired(context);
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON ends here, with only a printed stack
                            // trace.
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
