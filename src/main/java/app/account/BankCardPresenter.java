package app.account;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import app.base.BasePresenter;
import app.callback.BankPwdListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;
import app.util.UserSession;

/**
 * Checks the signed-in user's pay password (api/bankPwd/verificationBankPassword, sent with custId, phone
 * and token as the other bankPwd calls): status 1 answers verifyBankPwdSuccess(true), another status
 * verifyBankPwdSuccess(false) (wrong password), code 400 logs out, a failed request verifyBankPwdFail.
 */
public class BankCardPresenter extends BasePresenter {
    private final Context context;
    private final BankPwdListener view;

    public BankCardPresenter(Context context, BankPwdListener view) {
        this.context = context;
        this.view = view;
    }

    public void verifyPassword(String password) {
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("custId", userInfo.U_Cst_ID);
        params.put("phone", userInfo.U_Mobile);
        params.put("token", userInfo.U_Token);
        params.put("password", password);
        addSubscription(OldRetrofitClient.getInstance().getService().verifyBank(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(t -> {
                    if (t.getStatus() == 1) {
                        view.verifyBankPwdSuccess(true);
                    } else if (t.getCode() == 400) {
                        LoginUtils.logoutOnExpired(context);
                    } else {
                        view.verifyBankPwdSuccess(false);
                    }
                }, e -> view.verifyBankPwdFail()));
    }

    public void verifyBankPwd(String password) {
        verifyPassword(password);
    }
}
