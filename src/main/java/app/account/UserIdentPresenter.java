/*
 * Fetches the user's verification state with the token, parses the raw body by hand and converts
 * the data object with Gson. It calls its own view field, set in the constructor, so only the
 * disposal in detachView keeps answers from arriving after the screen has gone.
 */
package app.account;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;

import org.json.JSONObject;

import app.base.BasePresenter;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Which parts of the user's identity are verified (api/ocr/GetUserIdent): the answer's data, read as UserIdentBean,
 * goes to getUserIdentSuccess; a refusal or a network error reaches the view as nothing.
 */
public class UserIdentPresenter extends BasePresenter<UserIdentView> {
    private final UserIdentView view;

    public UserIdentPresenter(UserIdentView view, Context context) {
        this.view = view;
    }

    public void getUserIdent(String token) {
        OldRetrofitClient.getInstance().getService().getUserIdent(token)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addSubscription is the base presenter's other name for addDisposable.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // ResponseBody.string() reads and closes the body, so the body can be
                            // read only once.
                            JSONObject jo = new JSONObject(body.string());
                            // Both conditions are needed: status 1 with data missing or not an
                            // object calls nothing, which also keeps getJSONObject below from
                            // throwing.
                            if (jo.optInt("status") == 1 && jo.optJSONObject("data") != null) {
                                view.getUserIdentSuccess(new Gson().fromJson(jo.getJSONObject("data").toString(), UserIdentBean.class));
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
