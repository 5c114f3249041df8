/*
 * Lists the user's bound bank cards and offers adding a card, switching the default and unbinding.
 * onCreate wires the views, attaches BankCardAdapter to the shared bankCards list and asks
 * PayPasswordPresenter for cards, which return through getBankListSuccess or getBankListFail.
 * Tapping a card opens BankCardOptionDialog with a BankCardOptionListener, whose confirm listeners
 * call swithchBindedCard or open AddBankCardActivity to unbind. The add button first checks the
 * pay password through BalancePresenter; inquirePwdSuccess then opens AddBankCardActivity or
 * prompts to set a password. loadingDialog is created lazily and dismissed by whichever callback
 * ends the current request.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BankCardAdapter;
import com.sytetec.llp.dialog.BankCardOptionDialog;
import com.sytetec.llp.dialog.ConfirmDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.dialog.MessageDialog;
import com.sytetec.llp.dialog.SetPayPasswordDialog;
import com.sytetec.llp.presenter.BalancePresenter;
import com.sytetec.llp.presenter.PayPasswordPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BankCardDataView;
import com.sytetec.llp.view.callbacks.LklPayResultView;
import com.sytetec.llp.login.activity.VerifyOldPhoneNumberActivity;

import b.e.a.i_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.sytetec.llp.login.activity.AddBankCardActivity;
import com.sytetec.llp.login.activity.BankCardInfoActivity;

public class BindBankCardActivity extends BaseActivity implements View.OnClickListener, LklPayResultView, BankCardDataView {
    /**
     * Package-private so BankCardOptionListener can assign them and the confirm listeners can
     * dismiss confirmDialog.
     */
    MessageDialog tipDialog;
    ConfirmDialog confirmDialog;
    private LoadingDialog2 loadingDialog;
    private RelativeLayout emptyView;
    private RecyclerView bankListView;
    private PayPasswordPresenter bankListPresenter;
    private BankCardAdapter bankCardAdapter;
    /**
     * The same list instance is handed to the adapter; it is cleared and refilled in place, never
     * replaced.
     */
    List<BindCardListBean> bankCards = new ArrayList<>();
    private SetPayPasswordDialog payPwdDialog;
    private BalancePresenter pwdPresenter;
    private BankCardOptionDialog optionDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_one_bank);
        initViews();
        setupBankList();
        loadBankList();
    }

    private void initViews() {
        bankListView = findViewById(R.id.bank_listview);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add_layout).setOnClickListener(this);
    }

    private void setupBankList() {
        bankCards.clear();
        bankListView.setLayoutManager(new LinearLayoutManager(this));
        bankCardAdapter = new BankCardAdapter(this, bankCards);
        bankListView.setAdapter(bankCardAdapter);

        bankCardAdapter.setOnItemClickListener(new BankCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes bankCards, which mirrors the adapter data after each successful
                // load.
                showCardOptions(bankCards.get(position));
            }
        });
    }

    private void showCardOptions(BindCardListBean bankCard) {
        // The dialog is reused; its listener is replaced on every tap, so only the last tapped
        // card's listener is active.
        if (this.optionDialog==null){
            this.optionDialog = new BankCardOptionDialog(this);
        }
        // A card counts as default only when the flag equals 1.
        boolean isDefault = bankCard.getIsDefault() == 1;
        String bankName = bankCard.getBankName();
        String bankCardNo = bankCard.getBankCardNo();
        String cardNoTail = "";
        // The tail is taken only for numbers longer than four characters. For example,
        // "6222001234" gives "1234", while four or fewer characters leave an empty tail.
        if (bankCardNo.length()>4){
            cardNoTail = bankCardNo.substring(bankCardNo.length()-4);
        }

        String defaultTitle = String.format(getResources().getString(R.string.bank_card_default_text2), bankName, cardNoTail);
        String unbindTitle = String.format(getResources().getString(R.string.bank_card_unbind_text2), bankName, cardNoTail);
        BankCardOptionListener optionListener = new BankCardOptionListener(this, isDefault, defaultTitle, bankCardNo, unbindTitle);
        this.optionDialog.setItemSelectListener(optionListener);
        this.optionDialog.show();
    }

    /**
     * The presenter may already exist from initPresenter; the answer arrives in inquirePwdSuccess
     * or inquirePwdFail, which dismiss the loading dialog shown here.
     */
    private void checkPayPwd() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        if (pwdPresenter == null) {
            pwdPresenter = new BalancePresenter(this, this);
        }
        loadingDialog.show();
        pwdPresenter.checkPayPassword(true);
    }

    private void goVerifyOldPhone() {
        Intent secondPageIntent = new Intent();
        // These extras tell the verification screen that no pay password is set and that the
        // request came from the bank card screen.
        secondPageIntent.putExtra("isPayPwdSet", false);
        secondPageIntent.putExtra("psd_from_where", "psd_from_bank_card");
        IntentUtils.startWithIntent(this, VerifyOldPhoneNumberActivity.class, secondPageIntent);
    }

    private void loadBankList() {
        if (bankListPresenter == null) {
            bankListPresenter = new PayPasswordPresenter(this, this);
        }
        bankListPresenter.loadBankList();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps on the same view inside the ClickUtils window are ignored.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_layout:
                checkPayPwd();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Creates both presenters and registers them with addPresenter; the lazy creation in
     * loadBankList and checkPayPwd runs only if a field is still null.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        bankListPresenter = new PayPasswordPresenter(mContext, this);
        pwdPresenter = new BalancePresenter(this, this);
        addPresenter(bankListPresenter);
        addPresenter(pwdPresenter);
    }

    @Override
    public void cancelAccountFailed(String errMsg) {

    }

    @Override
    public void cancelAccountSuccessed() {

    }

    /**
     * The loading dialog is dismissed only if it is showing; an empty error message is not
     * displayed.
     */
    @Override
    public void getBankListFail(String errMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (ObjectUtils.isNotEmpty(errMsg)) {
            i_2.e(errMsg);
        }
    }

    @Override
    public void getBankListSuccess(List<BindCardListBean> bankList) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A non-empty list replaces the contents and hides the empty view; a null or empty list
        // clears the cards and shows the empty view.
        if (ObjectUtils.isNotEmpty(bankList)) {
            emptyView.setVisibility(View.GONE);
            bankCards.clear();
            bankCards.addAll(bankList);
            bankCardAdapter.setData(bankCards);
        } else {
            bankCards.clear();
            bankCardAdapter.setData(bankList);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inquirePwdFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void inquirePwdSuccess(String payPwdStatus, PayPasswordBean payPasswordBean) {
        loadingDialog.dismiss();
        // Only this exact status string counts as set; any other value, including null, shows the
        // set-password dialog.
        if ("已设置".equals(payPwdStatus)) {
            Intent secondPageIntent = new Intent();
            secondPageIntent.putExtra("bind_card_from_where", "bind_bank_card");
            IntentUtils.startWithIntent(this, AddBankCardActivity.class, secondPageIntent);
        } else {
            if (payPwdDialog == null) {
                payPwdDialog = new SetPayPasswordDialog(this);
            }
            // The dialog is reused, and its confirm listener is set again each time it is shown.
            payPwdDialog.setOnConfirmListener(new SetPayPasswordDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    goVerifyOldPhone();
                }
            });
            payPwdDialog.show();
        }
    }

    /**
     * When this instance receives a new intent, any open password prompt is closed and the card
     * list is reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (payPwdDialog != null && payPwdDialog.isShowing()) {
            payPwdDialog.dismiss();
        }
        loadBankList();
    }

    /**
     * Called by SwitchCardConfirmListener with the chosen card number. On success it reloads the
     * list; the loading dialog is closed in onComplete, onError or on a parse failure.
     */
    public void swithchBindedCard(String bankCardno) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show();
        PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("token", userInfo.U_Token);
        map.put("custId", userInfo.U_Cst_ID);
        map.put("bankCardno", bankCardno);
        ApiManager.getInstence().getDataService().switchBank(map).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody e0) {
                try {
                    String string = new String(e0.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    // The opt readers turn a missing success into false and a missing code into 0.
                    boolean success = jsonObject.optBoolean("success");
                    int status = jsonObject.optInt("status");
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    String msg = jsonObject.optString("msg");
                    if (success) {
                        loadBankList();
                    } else {
                        // Code 400 on a failed reply sends the user to login.
                        if (code == 400) {
                            LoginUtils.gotoLogin(BindBankCardActivity.this);
                        } else {
                            // message is preferred and msg is the fallback; if both are empty,
                            // nothing is shown.
                            if (ObjectUtils.isNotEmpty(message)) {
                                i_2.e(message);
                            } else if (ObjectUtils.isNotEmpty(msg)) {
                                i_2.e(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                i_2.e(e.getLocalizedMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        });
    }
}
