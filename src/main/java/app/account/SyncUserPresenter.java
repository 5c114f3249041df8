/*
 * Refreshes the logged-in user's identity and contract details from the server and writes them
 * back into the session. syncUserData shows a loading dialog and sends the caller's params. On
 * status 1 it updates the session's PersonCenterInfo from the data object, saves it and calls
 * syncUserDataSuccess(true). Status -400 is passed over silently, and other statuses call
 * syncUserDataSuccess(false). The dialog is dismissed on each outcome, including parse and
 * transport errors.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.LoadingDialog;

import java.util.Map;

import org.json.JSONObject;

import app.callback.SyncUserDataListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

public class SyncUserPresenter extends BasePresenter {
    private SyncUserDataListener view;
    Context context;
    LoadingDialog loadingDialog;
    public SyncUserPresenter(SyncUserDataListener listener, Context context) {
        this.view=listener;
        this.context=context;
        loadingDialog=new LoadingDialog(context);
    }
    public void syncUserData(Map<String,String> params){
        loadingDialog.Show();
        OldRetrofitClient.getInstance().getService().syncUserData(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        try {
                            String jsonStr = new String(ResponseBody.bytes());
                            JSONObject jo = new JSONObject(jsonStr);
                            int status = jo.optInt("status");
                            // A body without msg throws here, and the outer catch then dismisses
                            // the dialog without any listener callback.
                            String msg = jo.getString("msg");
                            if (1 == status) {
                               try{
                                   // customerId, idCard, name, bId and contractId are required
                                   // through getString, while agreeSign uses optBoolean and
                                   // defaults to false. If data or any required field is missing,
                                   // the inner catch ends this step before saveUserInfo and before
                                   // any listener callback.
                                   JSONObject data = jo.getJSONObject("data");
                                   // The object from getUserInfo is updated and saved back, so
                                   // fields not set here, such as the token, keep the values it
                                   // already held.
                                   PersonCenterInfo succ = UserSession.getInstance().getUserInfo();
                                   succ.U_Cst_ID = data.getString("customerId");
                                   succ.UD_CredentialsNum = data.getString("idCard");
                                   succ.UD_Name = data.getString("name");
                                   succ.agreeSign=data.optBoolean("agreeSign");
                                   succ.bId=data.getString("bId");
                                   succ.contractId=data.getString("contractId");
                                   UserSession.getInstance().saveUserInfo(succ);
                                   view.syncUserDataSuccess(true);
                                   Log.e("wy","bid"+UserSession.getInstance().getUserInfo().bId);
                               }catch (Exception e){
                                   //用户数据为空
                               }
                                }else if (-400 != status) { //登陆失败,放行-400的情况
                                // Reached only when status is neither 1 nor -400; a -400 response
                                // gets no callback, only the dialog dismissal below.
                                view.syncUserDataSuccess(false);
                            }
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only dismiss the dialog; the listener is not told.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
