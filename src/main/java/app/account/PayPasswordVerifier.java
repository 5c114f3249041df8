/*
 * Checks a verification code for the current user. It builds a map from the session's customer id,
 * phone and token plus the code, shows a loading dialog, and posts to the verify endpoint with io
 * and main-thread scheduling. Status 1 calls VerifyCodeSuccess, code 400 logs out without any view
 * callback, and anything else calls VerifyCodeFail.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.PayPsdBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingCarDialog;

import java.util.HashMap;
import java.util.Map;

import app.callback.VerifyCodeListener;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayPasswordVerifier extends BasePresenter {

    private VerifyCodeListener view;
    private Context context;
    private LoadingCarDialog dialog;

    public PayPasswordVerifier(Context context, VerifyCodeListener view) {
        this.view = view;
        this.context = context;
        dialog=new LoadingCarDialog(context);
    }

    public void verifyCode(String mVerifyCode) {
        // onNext never closes the dialog; onComplete after a normal reply or onError closes it, so
        // it stays up until the stream ends.
        dialog.show();
        PersonCenterInfo info = UserSession.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("custId", info.U_Cst_ID);
        map.put("phone", info.U_Mobile);
        map.put("token", info.U_Token);
        map.put("verifyCode", mVerifyCode);

        OldRetrofitClient.getInstance().getService().verifyCode(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( new Observer<BaseResponseBean<PayPsdBean>>() {
            @Override
            public void onNext(BaseResponseBean<PayPsdBean> baseResponseBean) {
                if ( baseResponseBean.getStatus() == 1){
                    view.VerifyCodeSuccess();
                }else if ( baseResponseBean.getCode() == 400) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    view.VerifyCodeFail();
                }
            }
            @Override
            public void onComplete() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // The dialog closes before the view hears of the failure, so a follow-up dialog
                // from the view is not covered by this one.
                view.VerifyCodeFail();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

        });

    }

}
