/*
 * Registers a user and, once the server accepts, logs the same user in. saveUser adds the stored
 * wxOpenId and wxAuth to the "SaveUser" request. On status 1 it calls MyApplication's exit, toasts
 * the server message and starts a login through an internal LoginPresenter2, for which this class
 * is the ResultListener. Its closeActivity and showResult overrides are empty, so login outcomes
 * are not passed on to the StaffExistView.
 */
package app.account;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.net.netOld.bean.CodeResult;

import app.callback.ResultListener;
import app.callback.StaffExistView;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.AppUtils;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用户注册
 */
public class UserSavePresenter extends BasePresenter implements ResultListener {
    private StaffExistView view;
    Context context;
    LoginPresenter2 loginPresenter;

    public UserSavePresenter(StaffExistView view, Context context) {
        this.view=view;
      this.context=context;
      // The inner LoginPresenter2 gets this presenter as its listener, so its closeActivity and
      // showResult calls land in the empty overrides below.
      loginPresenter=new LoginPresenter2(this,context);
    }

    //登录
    public void login(String mobile, String pwd, String getPwdType, String cityCode,String linkCode){
        loginPresenter.login(mobile, pwd, getPwdType,cityCode,linkCode);
    }
    public void saveUser(String mobile,String password,String jobNumber,String mobileCode,String car_module,String cardSN,String treatyFlag,String treatyId){
        String wxOpenId = UserSession.getInstance().loadAuth().openid;
        String wxAuth = UserSession.getInstance().loadAuth().auth;
        // A non-empty stored openid replaces the caller's jobNumber with "11" before sending;
        // otherwise the given jobNumber is used.
        if (!TextUtils.isEmpty(wxOpenId)) {
            jobNumber = "11";
        }
        // After jobNumber come mobileCode, the default user id, cardSN, treatyId, treatyFlag,
        // wxAuth and wxOpenId; treatyId comes before treatyFlag here, the reverse of the method's
        // parameter order.
        OldRetrofitClient.getInstance().getService().updatePassword("SaveUser", mobile, password,jobNumber,mobileCode, AppUtils.getDefaultUserId(),cardSN,treatyId,treatyFlag,wxAuth,wxOpenId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<CodeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(CodeResult codeResult) {
                        try {
                            if (1 == codeResult.status) {
                                MyApplication. instance.exit();
                                Toast.makeText(context, codeResult.msg, Toast.LENGTH_SHORT).show();
                                // By position, login receives "0" as getPwdType, the default user
                                // id as cityCode and the chosen city as linkCode.
                                login(mobile,password,"0",AppUtils.getDefaultUserId(), UserSession.getInstance().getChosenCity());
                            } else {
                                Toast.makeText(context,codeResult.msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On errors the view gets no callback and no toast.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void closeActivity() {

    }

    @Override
    public void showResult(String result) {

    }
}
