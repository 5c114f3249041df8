/*
 * Shows a pay-password pad and hands the finished password to BankCardPresenter, which answers
 * through verifyBankPwdSuccess or verifyBankPwdFail. The intent extra bind_card_from_where picks
 * what a correct password does. With "unbind_bank_card" it posts a remove-bind request for the
 * card number from the intent, shows a result popup, and after 1500 ms resultHandler closes the
 * popup and replaces this screen with BindBankCardActivity. Any other value opens
 * AddBankCardOneStepActivity and passes the same origin on. A wrong password shows a
 * forget-password dialog that leads to phone verification.
 */
package com.sytetec.llp.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.callback.BankPwdListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.account.BankCardPresenter;
import app.util.ActivityNavigator;
import app.util.LoginUtils;
import app.util.UserSession;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.AddBankCardPayPassView;
import com.sytetec.llp.wigdet.ForgetPayPwdTipDialog;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.lxj.xpopup.core.BasePopupView;

import dialog.DialogFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import toast.ToastUtils;

public class AddBankCardActivity extends BaseActivity implements BankPwdListener {


    /**
     * Assigned only when an unbind succeeds; resultHandler dismisses it, so message 0 must not
     * arrive before this is set.
     */
    private BasePopupView popupView;
    /**
     * Created lazily in onPassFinish or removeBindCard; the verify callbacks dismiss it without a
     * null check, so they rely on onPassFinish having run first.
     */
    private LoadingDialog loadingDialog;
    private AddBankCardPayPassView bankPayPassView;
    private BankCardPresenter bankPwdPresenter;
    private ForgetPayPwdTipDialog forgetPwdTipDialog;
    /**
     * Stays empty unless the screen was opened in unbind mode, where initView reads it from the
     * intent.
     */
    private String bankCardNo = "";
    private String fromWhere;

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled; removeBindCard sends it 1500 ms after the success popup
            // appears, so the popup is visible for that long before navigation.
            if (msg.what == 0) {
                popupView.dismiss();
                ActivityNavigator.startActivityAndFinish(AddBankCardActivity.this, BindBankCardActivity.class);
            }
        }
    };

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Passes mContext and this activity as the BankPwdListener, then registers the presenter
        // through addPresenter in the base activity.
        bankPwdPresenter = new BankCardPresenter(mContext, this);
        addPresenter(bankPwdPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        initView();
    }

    private void initView() {
        fromWhere = getIntent().getStringExtra("bind_card_from_where");
        bankPayPassView = (AddBankCardPayPassView) findViewById(R.id.pay_pass_view);
        bankPayPassView.setPayClickListener(payClickListener);
        // In unbind mode the card to remove arrives as the intent's bankCardNo extra, and the
        // pad's hint text is cleared.
        if ("unbind_bank_card".equals(fromWhere)) {
            bankCardNo = getIntent().getStringExtra("bankCardNo");
            bankPayPassView.setHintText("");
        }
    }

    private AddBankCardPayPassView.OnPayClickListener payClickListener = new AddBankCardPayPassView.OnPayClickListener() {
        @Override
        public void onPassFinish(String passWord) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(AddBankCardActivity.this);
            }
            // Builds a presenter only if initPresenter has not set one; a presenter made here is
            // not passed to addPresenter.
            if (bankPwdPresenter == null) {
                bankPwdPresenter = new BankCardPresenter(AddBankCardActivity.this, AddBankCardActivity.this);
            }
            loadingDialog.Show();
            // The loading dialog stays open until one of the verify callbacks or the unbind
            // request dismisses it.
            bankPwdPresenter.verifyPassword(passWord);
        }

        @Override
        public void onPayClose() {
            finish();
        }

        @Override
        public void onPayForget() {
        }
    };

    /**
     * Opens phone verification with psd_from_where set to psd_from_bank_card.
     */
    private void openVerifyOldPhone() {
        Intent intent = new Intent();
        intent.putExtra("", true);
        intent.putExtra("psd_from_where", "psd_from_bank_card");
        ActivityNavigator.startActivityWithIntent(AddBankCardActivity.this, VerifyOldPhoneNumberActivity.class, intent);
    }

    /**
     * The parameter shadows the field of the same name; verifyBankPwdSuccess passes the field
     * value. The loading dialog is shown again here, although it may already be open from password
     * entry.
     */
    public void removeBindCard(String bankCardNo) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.Show();
        PersonCenterInfo personCenterInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> hashMap = new HashMap<>();
        // Token and customer id come from the current session user; the request body carries them
        // with the card number under the key bankCardno.
        hashMap.put("token", personCenterInfo.U_Token);
        hashMap.put("custId", personCenterInfo.U_Cst_ID);
        hashMap.put("bankCardno", bankCardNo);
        OldRetrofitClient.getInstance().getService().removeBind(hashMap)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base activity through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBodys) {
                        // The dialog is dismissed before parsing, so it closes on every reply,
                        // including ones that fail to parse.
                        loadingDialog.dismiss();
                        try {
                            String unBindResult = new String(responseBodys.bytes());
                            JSONObject unBindResultObj = new JSONObject(unBindResult);
                            boolean isSuccess = unBindResultObj.optBoolean("success");
                            unBindResultObj.optInt("status");
                            int code = unBindResultObj.optInt("code");
                            String message = unBindResultObj.optString("message");
                            // On success a result popup is shown, and message 0 is queued for 1500
                            // ms later to close it and navigate.
                            if (isSuccess) {
                                SetResultCenterPopupView popupView1 = new SetResultCenterPopupView(AddBankCardActivity.this, "");
                                popupView = new DialogFactory.PopupBuilder(AddBankCardActivity.this).createPopup(popupView1);
                                popupView.show();
                                resultHandler.sendEmptyMessageDelayed(0, 1500);
                            } else {
                                // Code 400 is handled as an expired login and logs the user out;
                                // any other failure shows the server's message as a toast.
                                if (code == 400) {
                                    LoginUtils.logoutOnExpired(AddBankCardActivity.this);
                                } else {
                                    ToastUtils.showToast(message);
                                }
                            }
                        } catch (Exception e) {
                            // A reply that cannot be read or parsed only prints the stack trace
                            // and shows the user nothing.
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Network or stream errors show the throwable's localized message as a
                        // toast.
                        ToastUtils.showToast(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void verifyBankPwdSuccess(boolean isCorrect) {
        // In unbind mode the loading dialog stays up and removeBindCard takes over. Otherwise it
        // closes and the add-card step opens with the same origin value.
        if (isCorrect) {
            if ("unbind_bank_card".equals(fromWhere)) {
                //解绑银行卡操作
                removeBindCard(bankCardNo);

            } else {
                loadingDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("bind_card_from_where", fromWhere);
                ActivityNavigator.startActivityWithIntent(AddBankCardActivity.this, AddBankCardOneStepActivity.class, intent);
            }
        } else {
            loadingDialog.dismiss();
            // The dialog is built once and reused; its confirm listener is set again on each wrong
            // password.
            if (forgetPwdTipDialog == null) {
                forgetPwdTipDialog = new ForgetPayPwdTipDialog(AddBankCardActivity.this);
            }
            forgetPwdTipDialog.setOnConfirmListener(new ForgetPayPwdTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openVerifyOldPhone();
                }
            });
            forgetPwdTipDialog.show();
        }
    }

    @Override
    public void verifyBankPwdFail() {
        // A failed check only closes the loading dialog and shows nothing else.
        loadingDialog.dismiss();
    }
}
