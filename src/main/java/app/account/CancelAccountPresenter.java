/*
 * Two account requests report to a PayPasswordListener on the main thread. cancelAccount sends the
 * session's mobile number to the cancel endpoint. inquirePayPassword queries pay-password data for
 * the current customer. Each subscription goes to addDisposable so BasePresenter can release it.
 * Status 1 is the only success; otherwise the server or throwable message goes to the failure
 * callback, and the password query also logs the user out first when code is 400.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.HashMap;
import java.util.Map;

import app.callback.PayPasswordListener;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CancelAccountPresenter extends BasePresenter {

    private PayPasswordListener view;
    private Context context;

    public CancelAccountPresenter(Context context, PayPasswordListener view) {
        this.view = view;
        this.context = context;
    }


    /**
     * Takes no input; the mobile number is read from UserSession at call time, so it must run
     * while a session exists.
     */
    public void cancelAccount(){
        OldRetrofitClient.getInstance().getService().cancelAccount(UserSession.getInstance().getMobile())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponseBean baseResponseListBean) {
                // Any status other than 1, including 0, is a failure and passes getMsg to the
                // view.
                if (baseResponseListBean.getStatus() == 1) {
                    view.cancelAccountSuccessed();
                } else {
                    view.cancelAccountFailed(baseResponseListBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.cancelAccountFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * requestCode only decides whether failures are also toasted; inquirePwdFail reaches the view
     * on every failure path either way.
     */
    public void inquirePayPassword(boolean requestCode) {
        PersonCenterInfo info = UserSession.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("custId", info.U_Cst_ID);
        // The request uses the stored customer id, mobile and token, all taken from the same
        // session snapshot.
        map.put("phone", info.U_Mobile);
        map.put("token", info.U_Token);
        OldRetrofitClient.getInstance().getService().queryBankPassword(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseBean<PayPasswordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onNext(BaseResponseBean<PayPasswordBean> baseResponseBean) {
                if (baseResponseBean.getStatus() == 1) {
                    view.inquirePwdSuccess(baseResponseBean.getMsg(), baseResponseBean.getData());
                } else {
                    //状态为400，认为是token过期，跳转登录页面，并给相关错误提示
                    if (baseResponseBean.getCode() == 400) {
                        // Logout runs before the view is told, and no toast is shown in this
                        // branch even when requestCode is true.
                        LoginUtils.logoutOnExpired(context);
                        view.inquirePwdFail();
                    } else {
                        if (requestCode) {
                            ToastUtils.showShort(baseResponseBean.getMsg());
                        }
                        view.inquirePwdFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view is notified before the fixed error toast, which appears only when
                // requestCode is true.
                view.inquirePwdFail();
                if (requestCode) {
                    ToastUtils.showShort("支付密码查询异常");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
