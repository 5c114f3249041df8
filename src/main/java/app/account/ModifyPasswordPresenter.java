/*
 * Sets or changes the payment password of the signed-in user. Both public methods read the
 * customer id, mobile and token from UserSession and put them into a form map with the new
 * password. They send the map on the io scheduler and handle the typed BaseResponseBean on the
 * main thread by one rule: status 1 is success, code 400 logs the user out, and anything else is a
 * failure. A LoadingCarDialog is shown at the start of each call and dismissed when the stream
 * completes or fails.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.PayPsdBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingCarDialog;

import java.util.HashMap;
import java.util.Map;

import app.callback.SetCodeListener;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPasswordPresenter extends BasePresenter {
    private Context context;
    private SetCodeListener view;
    /**
     * Both requests share this one dialog, so overlapping calls show and dismiss the same
     * instance.
     */
    private LoadingCarDialog loadingDialog;

    public ModifyPasswordPresenter(Context context, SetCodeListener setCodeListener) {
        this.context=context;
        view =setCodeListener;
        loadingDialog=new LoadingCarDialog(context);

    }

    /**
     * 修改支付密码
     */
    public void modifyPassword(String code){
        loadingDialog.show();
        // The session's user info is used without a check, so a login must have saved a profile
        // first; a null user info would throw here before any request starts.
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("custId",userInfo.U_Cst_ID);
        params.put("phone", userInfo.U_Mobile);
        params.put("token", userInfo.U_Token);
        params.put("password",code);
        OldRetrofitClient.getInstance().getService().updateBankPassword(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<PayPsdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<PayPsdBean> t) {
                        // Status is checked before code. Status 1 wins whatever the code is, and
                        // code 400 only matters otherwise; for example, status 0 with code 400
                        // calls logoutOnExpired and neither view callback.
                        if (t.getStatus()==1){
                            view.modifyCodeSuccess();
                        }
                        else{
                            if (t.getCode()==400){
                                LoginUtils.logoutOnExpired(context);
                            }else{
                                view.modifyCodeFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete never both run, so the dialog is dismissed in
                        // each of them; onNext leaves the dismissal to onComplete.
                        loadingDialog.dismiss();
                        view.modifyCodeFail();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * 设置支付密码
     */
    public void setPassword(String code){
        loadingDialog.show();
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("custId",userInfo.U_Cst_ID);
        params.put("phone", userInfo.U_Mobile);
        params.put("token", userInfo.U_Token);
        params.put("password",code);
        // Differs from modifyPassword only in the endpoint, setBankPassword, and in the listener
        // callbacks it uses.
        OldRetrofitClient.getInstance().getService().setBankPassword(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<PayPsdBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                    @Override
                    public void onNext(BaseResponseBean<PayPsdBean> t) {
                        if (t.getStatus()==1){
                            view.setCodeSuccess();
                        }
                        else{
                            if (t.getCode()==400){
                                // Code 400 logs the user out without calling setCodeFail, so the
                                // view gets no callback on this path.
                                LoginUtils.logoutOnExpired(context);
                            }else{
                                view.setCodeFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        view.setCodeFail();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });

    }

}
