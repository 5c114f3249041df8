/*
 * Loads and shows the signed-in user's wallet balance, and routes taps on the wallet screen.
 * onCreate inflates the layout and requests the balance at once with the current user's token,
 * then styles the status bar and binds the click handlers. The request goes through the shared API
 * service with the app's scheduler transformer, and its subscription is handed to the base
 * activity through addDisposable. onNext parses the raw body as JSON, maps only its "data" field
 * to WalletGasEntity with Gson, and writes the current balance into the balance text.
 */
package com.sytetec.llp.view.personalcenter.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityMyWalletBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.beanSpecial.WalletGasEntity;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.mine.activity.BillHistoryActivity;

import lib.toast.util.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {
    /**
     * Holds this activity so the click lambdas can pass it to IntentUtils.
     */
    private Activity activity;
    /**
     * A new dialog is created on every balance request; onNext dismisses it on both its success
     * and failure paths, and onError dismisses it too.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet, true);
        activity = this;

        // getUser() is dereferenced directly, so a user must already be stored in UserManager
        // before this screen opens.
        getAccountBalance(UserManager.getInstance().getUser().U_Token);
        StatusBarUtils.setTransparentStatusBar(this, true, false);
        initClickListeners();
    }

    private void initClickListeners() {

        /* 用车流水  */
        bindingView.billHistoryEntry.setOnClickListener(view -> {

            IntentUtils.startActivity(activity, BillHistoryActivity.class);
        });

        bindingView.upcomingFeatureEntry.setOnClickListener(view -> {

            ToastUtils2.show("敬请期待！");
        });

        bindingView.pendingFeatureEntry.setOnClickListener(view -> {

            ToastUtils2.show("敬请期待！");
        });


        bindingView.backButton.setOnClickListener(view -> {
            finish();
        });
    }

    /* 获取钱包金额  */
    public void getAccountBalance(String token) {
        loadingDialog = new LoadingDialog(this);

        ApiManager.getInstence().getDataService().QueryCustAcctBal(token, ClickUtils2.getCustomerId(), "NormalDebit")
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with BaseActivity so it is tracked along with
                        // the activity's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body, and the String constructor decodes it
                            // with the platform default charset.
                            String string1 = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(string1);
                            // A missing "success" key throws JSONException, which the outer catch
                            // handles by dismissing the dialog without touching the balance.
                            boolean status = jsonObject.getBoolean("success");
                            // getString also throws when "message" is absent, so even a successful
                            // reply without a message skips the balance update.
                            Log.d("wy", "status----" + status + "--msg-" + jsonObject.getString("message"));
                            // When success is false the balance text keeps whatever it showed
                            // before.
                            if (status) {
                                try {

                                    // The inner catch swallows Gson or field errors so that
                                    // execution still reaches the dismiss below.
                                    WalletGasEntity wa = new Gson().fromJson(jsonObject.getString("data"), WalletGasEntity.class);
                                    // Concatenating with an empty string turns the balance into
                                    // text, whatever type getCurrBal returns.
                                    bindingView.balanceText.setText("" + wa.getCurrBal());
                                    Log.d("钱包", "status----" + status + "--msg-" + wa.getCurrBal());
                                } catch (Exception e) {
                                }
                            }
                            loadingDialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // 请求数据失败或。。。
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 请求数据失败或。。。
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
