/*
 * Sends the given parameters to the auth endpoint and reads the raw body as JSON itself instead of
 * through a typed bean. Only status 1 reaches the listener; other answers become a toast, and
 * unreadable bodies or network errors are only logged, so the view is never told about them.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import app.base.BasePresenter;
import app.callback.AuthListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import toast.ToastUtils;

/**
 * Asks Login/Auth whether a third-party authorization (openid and type, e.g. WeChat) is known, and
 * hands the answer's data to the AuthListener on status 1; otherwise shows the server's msg.
 */
public class AuthPresenter extends BasePresenter {

    private AuthListener view;
    Context context;

    public AuthPresenter(AuthListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getAuth(Map<String, String> params) {
        OldRetrofitClient.getInstance().getService().auth(params).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // new String(byte[]) uses the platform charset, which is UTF-8 on Android; a
                    // body that is not a JSON object throws here and lands in the catch.
                    JSONObject jsStr = new JSONObject(new String(responseBody.bytes()));
                    // optInt gives 0 when status is missing, so a body without it counts as a
                    // refusal.
                    if (1 == jsStr.optInt("status")) {
                        // optString hands data over as text: a nested object arrives as its JSON
                        // string, and missing data as an empty string.
                        view.getAuthSuccess(jsStr.optString("data"));
                    } else {
                        ToastUtils.showShort(jsStr.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("auth", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
