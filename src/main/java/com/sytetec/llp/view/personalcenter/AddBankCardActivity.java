/*
 * Asks for the payment password before a bank card is added or unbound. The bind_card_from_where
 * extra selects the mode in initView. The password view passes the entered password to
 * BankCardPwdPresenter, which answers through verifyBankPwdSuccess or verifyBankPwdFail. A correct
 * password either sends the unbind request in removeBindCard or moves on to
 * AddBankCardOneStepActivity; a wrong one offers a dialog that leads to phone verification.
 * loadingDialog is shown when the password is submitted and, in unbind mode, stays up until the
 * unbind response arrives.
 */
package com.sytetec.llp.view.personalcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sytetec.llp.R;
import com.sytetec.llp.dialog.ConfirmDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BankCardPwdPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import app.callback.BankPwdListener;
import com.sytetec.llp.view.customview.AddBankCardPayPassView;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.sytetec.llp.login.activity.VerifyOldPhoneNumberActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import b.e.a.i_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.sytetec.llp.login.activity.AddBankCardOneStepActivity;
import com.sytetec.llp.login.activity.BindBankCardActivity;

public class AddBankCardActivity extends BaseActivity implements BankPwdListener {
    private LoadingDialog2 loadingDialog;
    private BankCardPwdPresenter presenter;
    private String bindCardFromWhere;
    private AddBankCardPayPassView payPassView;
    private ConfirmDialog confirmDialog;
    private String bankCardNo = "";
    private BasePopupView resultPopup;
    /**
     * Handles only what == 0, which is posted 1500 ms after a successful unbind: it closes the
     * result popup and opens BindBankCardActivity. resultPopup is always set before that message
     * is sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                resultPopup.dismiss();
                IntentUtils.startActivity(AddBankCardActivity.this,BindBankCardActivity.class);
            }
        }
    };

    /**
     * Opens phone verification with isPayPwdSet true and psd_from_where set to the bank-card
     * value.
     */
    private void gotoVerifyPhone() {
        Intent intent = new Intent();
        intent.putExtra("isPayPwdSet",true);
        intent.putExtra("psd_from_where","psd_from_bank_card");
        IntentUtils.start(this, VerifyOldPhoneNumberActivity.class, intent);
    }

    /**
     * bankCardNo stays empty unless the mode is unbind_bank_card. In that mode the number comes
     * from the bankCardNo extra and the password view gets an unbind hint.
     */
    private void initView() {
        bindCardFromWhere = getIntent().getStringExtra("bind_card_from_where");
        payPassView = findViewById(R.id.pay_pass_view);
        payPassView.setPayClickListener(payPassListener);
        if ("unbind_bank_card".equals(bindCardFromWhere)){
            bankCardNo = getIntent().getStringExtra("bankCardNo");
            payPassView.setHintText("解绑银行卡");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Passes the activity itself as the listener, so the presenter's results arrive in
        // verifyBankPwdSuccess and verifyBankPwdFail.
        presenter = new BankCardPwdPresenter(mContext, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        initView();
    }
    //解绑
    public void removeBindCard(String bankCardNo) {
        // Reuses the dialog already shown during password entry; calling show again keeps the
        // loading visible through the request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show();
        PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("token", userInfo.U_Token);
        params.put("custId", userInfo.U_Cst_ID);
        // Sends the card number under the key bankCardno, together with the logged-in user's token
        // and customer id from UserManager.
        params.put("bankCardno", bankCardNo);
        ApiManager.getInstence().getDataService().removeBind(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        loadingDialog.dismiss();
                        try {
                            String result = new String(value.bytes());
                            JSONObject root = new JSONObject(result);
                            boolean success = root.optBoolean("success");
                            int status = root.optInt("status");
                            int code = root.optInt("code");
                            String message = root.optString("message");
                            // On failure, code 400 sends the user to login and any other code
                            // shows the server's message.
                            if (success) {
                                SetResultCenterPopupView centerPopupView = new SetResultCenterPopupView(AddBankCardActivity.this, "解绑成功");
                                // The builder's return value is not kept. The popup view itself is
                                // stored in resultPopup so the delayed handler message can dismiss
                                // it.
                                new XPopup.Builder(AddBankCardActivity.this).asCustom(centerPopupView);
                                resultPopup = centerPopupView;
                                resultPopup.show();
                                handler.sendEmptyMessageDelayed(0,1500);
                            } else {
                                if (code == 400) {
                                    LoginUtils.gotoLogin(AddBankCardActivity.this);
                                } else {
                                    i_2.e(message);
                                }
                            }
                        } catch (Exception e) {
                            // Reached when the body cannot be read or is not JSON text;
                            // optBoolean, optInt and optString return defaults for missing keys
                            // instead of throwing.
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors end the loading and show the throwable's
                        // localized message.
                        loadingDialog.dismiss();
                        i_2.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void verifyBankPwdFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void verifyBankPwdSuccess(boolean isSuccess) {
        // In unbind mode the loading dialog stays open, because removeBindCard dismisses it when
        // its response arrives. In add mode the dialog closes and the source extra is forwarded to
        // AddBankCardOneStepActivity.
        if (isSuccess) {
            if ("unbind_bank_card".equals(bindCardFromWhere)) {
                removeBindCard(bankCardNo);
            } else {
                loadingDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("bind_card_from_where", bindCardFromWhere);
                IntentUtils.start(AddBankCardActivity.this, AddBankCardOneStepActivity.class, intent);
            }
        } else {
            loadingDialog.dismiss();
            // The confirm dialog is made once, and its listener is replaced on every rejection;
            // confirming leads to phone verification through gotoVerifyPhone.
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(this);
            }
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    gotoVerifyPhone();
                }
            });
            confirmDialog.show();
        }
    }


    /**
     * Shows loading and hands each entered password to the presenter for verification, creating
     * the dialog and the presenter here if either is still null. Closing the view closes the
     * activity.
     */
    private AddBankCardPayPassView.PayPassListener payPassListener = new AddBankCardPayPassView.PayPassListener() {
        @Override
        public void onPasswordInput(String pwd) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(AddBankCardActivity.this);
            }
            if (presenter == null) {
                presenter = new BankCardPwdPresenter(AddBankCardActivity.this, AddBankCardActivity.this);
            }
            loadingDialog.show();
            presenter.verifyPayPwd(pwd);
        }

        @Override
        public void onClose() {
            AddBankCardActivity.this.finish();
        }
    };
}
