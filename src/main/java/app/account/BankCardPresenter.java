/*
 * Builds the check request from the signed-in user held by UserSession plus the typed password,
 * and sorts the answer into three outcomes: a match, a mismatch, or an expired login that logs the
 * user out instead of calling the listener. The context is kept only for that logout.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.PayPsdBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;
import app.callback.BankPwdListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;
import app.util.UserSession;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Checks the user's bank-card pay password with the server and tells BankPwdListener whether it matched (status 1) or
 * not; a failed request is verifyBankPwdFail.
 */
public class BankCardPresenter extends BasePresenter {
    private final Context context;
    private final BankPwdListener view;

    public BankCardPresenter(Context context, BankPwdListener view) {
        this.context = context;
        this.view = view;
    }

    public void verifyBankPwd(String pwd) {
        // The user must already be signed in, because customer id, phone and token come from the
        // session and not from the caller.
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("custId", userInfo.U_Cst_ID);
        params.put("phone", userInfo.U_Mobile);
        params.put("token", userInfo.U_Token);
        params.put("password", pwd);
        OldRetrofitClient.getInstance().getService().verifyBank(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<PayPsdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<PayPsdBean> t) {
                        // Status is tested before code, so status 1 counts as a match whatever the
                        // code is; code 400 with any other status logs out and the listener hears
                        // nothing.
                        if (t.getStatus() == 1) {
                            view.verifyBankPwdSuccess(true);
                        } else if (t.getCode() == 400) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            // Any other refusal, a wrong password or otherwise, reaches the view
                            // as false.
                            view.verifyBankPwdSuccess(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.verifyBankPwdFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The same check under a second name; both send identical requests.
     */
    public void verifyPassword(String pwd) {
        verifyBankPwd(pwd);
    }
}
