/*
 * Lists the user's bound bank cards and offers actions on them. loadBankCards asks
 * BankCardListLoader for the list, and its callbacks refill the cards list that the adapter also
 * holds. Tapping a card opens an action dialog. It either makes the card the default through the
 * switchBank request or starts the unbind flow in AddBankCardActivity, and neither is allowed for
 * the current default card. Adding a card first queries the pay password through
 * CancelAccountPresenter and, if none is set, sends the user to set one; onNewIntent reloads the
 * list when the screen is brought back.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.BankCardListLoader;
import app.account.CancelAccountPresenter;
import app.callback.BankListListener;
import app.callback.PayPasswordListener;
import app.callback.ValueListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.LoginUtils;
import app.util.UserSession;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.BindCardListAdapter;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.BankCardDeleteDialog;
import com.sytetec.llp.wigdet.BindBankCardTipDialog;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.RemoveBankcardBindDialog;
import com.sytetec.llp.wigdet.SetPayPwdTipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import toast.ToastUtils;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BaseActivity implements
        View.OnClickListener, BankListListener, PayPasswordListener {

    private RecyclerView cardList;
    private RelativeLayout emptyView;

    /**
     * Shared with the adapter; each load clears and refills it in place rather than replacing it.
     */
    List<BindCardListBean> cards = new ArrayList<>();
    private BindCardListAdapter adapter;
    private BankCardListLoader cardPresenter;
    private CancelAccountPresenter payPwdPresenter;
    private LoadingDialog loadingDialog;
    private SetPayPwdTipDialog setPayPwdDialog;
    private RemoveBankcardBindDialog removeCardDialog;
    BindBankCardTipDialog tipDialog;
    BankCardDeleteDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        initView();
        initAdapter();
        loadBankCards();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On return, for example after setting a pay password, this closes the leftover prompt and
        // refreshes the list.
        if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
            setPayPwdDialog.dismiss();
        }
        loadBankCards();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The adapter keeps this same list, so item clicks read cards directly by position.
        cards.clear();
        cardList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindCardListAdapter(this, cards);
        cardList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BindCardListAdapter.BindCardItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCardActions(cards.get(position));
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    private void loadBankCards() {
        // initPresenter normally creates the loader already; this covers the case where it has
        // not.
        if (cardPresenter == null) {
            cardPresenter = new BankCardListLoader(this, this);
        }
        cardPresenter.loadBankList();
    }

    /**
     * 查询密码
     */
    private void checkPayPassword() {
        // inquirePwdSuccess and inquirePwdFail both dismiss this dialog, so it must exist before
        // the query starts.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (payPwdPresenter == null) {
            payPwdPresenter = new CancelAccountPresenter(this, this);
        }
        loadingDialog.Show();
        payPwdPresenter.inquirePayPassword(true);
    }

    private void initView() {
        cardList = (RecyclerView) findViewById(R.id.card_list);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        // 返回
        View backView = findViewById(R.id.title_text);
        backView.setOnClickListener(this);
        // 添加银行卡
        View addCardView = findViewById(R.id.add_card_view);
        addCardView.setOnClickListener(this);
    }

    /**
     * 显示操作列表
     */
    private void showCardActions(final BindCardListBean card) {
        // The dialog is reused, and its listener is replaced on each call so the choice applies to
        // the card just tapped.
        if (removeCardDialog == null){
            removeCardDialog = new RemoveBankcardBindDialog(BindBankCardActivity.this);
        }
        // getIsDefault() == 1 marks the default card, which neither action may touch.
        final boolean isDefault = card.getIsDefault() == 1;
        final String bankName = card.getBankName();
        String str = card.getBankCardNo();
        String end = "";
        // Only the last four digits go into the prompts, e.g. 6222021234567890 gives 7890; a
        // number of four or fewer digits leaves the suffix empty.
        if (str.length()>4){
            end = str.substring(str.length()-4);
        }
        final String bankCardNo = str;
        final String deleteStr = String.format(getResources().getString(R.string.bank_card_delete_str), bankName, end);
        final String cutStr = String.format(getResources().getString(R.string.bank_card_cut_str), bankName, end);
        // Only 21 (set as default) and 22 (unbind) are handled; any other value does nothing.
        removeCardDialog.setItemSelectInteface(new ValueListener() {
            @Override
            public void onValue(int value) {
                //删除银行卡
                if (value == 21) {
                    //不能删除默认银行卡
                    if (isDefault) {
                        tipDialog = new BindBankCardTipDialog(BindBankCardActivity.this, "该银行卡是默认扣款卡！");
                        tipDialog.show();
                    } else {
                        // Value 21 shows the switch wording and, on confirm, makes this card the
                        // default through swithchBindedCard.
                        deleteDialog = new BankCardDeleteDialog(BindBankCardActivity.this, cutStr);
                        deleteDialog.setOnConfirmListener(new BankCardDeleteDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //替换绑定的银行卡
                                deleteDialog.dismiss();
                                swithchBindedCard(bankCardNo);
                            }
                        });
                        deleteDialog.show();
                    }
                }
                //解绑银行卡
                else if (value==22){
                    //不能解绑默认银行卡
                    if (isDefault) {
                        tipDialog = new BindBankCardTipDialog(BindBankCardActivity.this, "该银行卡为默认扣款卡，不能解绑！");
                        tipDialog.show();
                    } else {
                        // Value 22 does not remove the card here. On confirm it opens
                        // AddBankCardActivity tagged unbind_bank_card with this card's number, and
                        // the unbind continues on that screen.
                        deleteDialog = new BankCardDeleteDialog(BindBankCardActivity.this, deleteStr);
                        deleteDialog.setOnConfirmListener(new BankCardDeleteDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //跳转到添加银行卡页面
                                deleteDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("bind_card_from_where", "unbind_bank_card");
                                intent.putExtra("bankCardNo",bankCardNo);
                                ActivityNavigator.startActivityWithIntent(BindBankCardActivity.this,AddBankCardActivity.class,intent);
                            }
                        });
                        deleteDialog.show();
                    }
                }
            }
        });
        removeCardDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Taps inside ClickThrottle's window are dropped, so a double tap cannot start two
        // pay-password queries.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            //返回
            case R.id.title_text:
                finish();
                break;
            //添加银行卡
            case R.id.add_card_view:
                // Adding a card needs a pay password, so the password state is checked before any
                // navigation.
                checkPayPassword();
                break;
        }
    }

    
    /**
     * 获取银行卡列表失败
     *
     * @param msg 错误消息
     */
    @Override
    public void getBankListFail(String msg) {
        // The dialog may not exist yet if no password query or switch has run, hence the null
        // check.
        if (loadingDialog != null && loadingDialog.isShow())
            loadingDialog.dismiss();
        if (ObjectUtils.isNotEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * 获取银行卡列表成功
     *
     * @param list 银行卡列表
     */
    @Override
    public void getBankListSuccess(List<BindCardListBean> list) {
        if (loadingDialog != null && loadingDialog.isShow())
            loadingDialog.dismiss();
        // A non-empty result replaces the contents of cards; an empty or null result clears it and
        // shows the empty view instead of the list.
        if (ObjectUtils.isNotEmpty(list)) {
            emptyView.setVisibility(View.GONE);
            cards.clear();
            cards.addAll(list);
            adapter.updateCards(cards);
        } else {
            cards.clear();
            adapter.updateCards(list);
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // Both presenters are created and registered here, so the lazy checks elsewhere find them
        // already set.
        cardPresenter = new BankCardListLoader(mContext, this);
        payPwdPresenter = new CancelAccountPresenter(this, this);
        addPresenter(cardPresenter);
        addPresenter(payPwdPresenter);
    }

    /**
     * 注销失败
     *
     * @param error 错误
     */
    @Override
    public void cancelAccountFailed(String error) {

    }

    /**
     * 注销成功
     */
    @Override
    public void cancelAccountSuccessed() {

    }

    /**
     * 查询密码成功
     *
     * @param inputTime 密码设置状态
     * @param bean 支付密码
     */
    @Override
    public void inquirePwdSuccess(String inputTime, PayPasswordBean bean) {
        // The password state arrives as display text. Only 已设置 counts as set and leads to
        // AddBankCardActivity tagged bind_bank_card.
        loadingDialog.dismiss();
        //有密码
        if ("已设置".equals(inputTime)) {
            Intent intent = new Intent();
            intent.putExtra("bind_card_from_where", "bind_bank_card");
            ActivityNavigator.startActivityWithIntent(this, AddBankCardActivity.class, intent);
        } else {
            //无密码
            if (setPayPwdDialog == null) {
                // Reused across calls; onNewIntent dismisses it when the user comes back.
                setPayPwdDialog = new SetPayPwdTipDialog(BindBankCardActivity.this);
            }
            setPayPwdDialog.setOnConfirmListener(new SetPayPwdTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    goVerifyOldPhone();
                }
            });
            setPayPwdDialog.show();
        }
    }

    /**
     * 查询密码失败
     */
    @Override
    public void inquirePwdFail() {
        loadingDialog.dismiss();
    }

    /**
     * 去设置密码
     */
    private void goVerifyOldPhone() {
        Intent intent = new Intent();
        // Tells the verification screen that no pay password exists yet and that the flow started
        // from the bank card list.
        intent.putExtra("isPayPwdSet", false);
        intent.putExtra("psd_from_where", "psd_from_bank_card");
        ActivityNavigator.startActivityWithIntent(this, VerifyOldPhoneNumberActivity.class, intent);
    }

    /**
     * 切换绑定的银行卡
     */
    public void swithchBindedCard(String bankCardNo) {
        // Sends the chosen card number with the session token and customer id; on success the list
        // is reloaded so the new default shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.Show();
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("token", userInfo.U_Token);
        map.put("custId", userInfo.U_Cst_ID);
        map.put("bankCardno", bankCardNo);
        OldRetrofitClient.getInstance().getService().switchBank(map)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(s);
                            // The opt* readers default missing keys, so a failure body with
                            // neither message nor msg shows no toast.
                            boolean success = jsonObject.optBoolean("success");
                            int status = jsonObject.optInt("status");
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            String msg = jsonObject.optString("msg");
                            if (success) {
                                // The loading dialog is closed by onComplete, and also by
                                // getBankListSuccess once the reload returns.
                                loadBankCards();
                            } else {
                                // Code 400 ends the session; otherwise message takes precedence
                                // over msg for the toast.
                                if (code == 400) {
                                    LoginUtils.logoutOnExpired(BindBankCardActivity.this);
                                } else if (ObjectUtils.isNotEmpty(message)) {
                                    ToastUtils.show(message);
                                } else if (ObjectUtils.isNotEmpty(msg)) {
                                    ToastUtils.show(msg);
                                }
                            }
                        } catch (Exception e) {
                            // Closes the loading dialog at once when parsing fails.
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getLocalizedMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }
}
