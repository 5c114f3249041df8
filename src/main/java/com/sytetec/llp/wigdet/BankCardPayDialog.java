/*
 * Bottom-sheet payment dialog that shows the amount, the order info and the chosen bank card, lets
 * the user pick another card, then collects a payment password. A copy of the card list goes to
 * BankCardListAdapter, whose selection callback updates the card number and invalid flag kept
 * here. The layout switches between a detail panel, a card list panel and a password panel with
 * animations. The pay button opens the password panel unless the selected card is invalid. The
 * password and the selected card number go to PayCodeResultListener, and adding a card goes to
 * OnAddBankCardListener.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.util.ScreenUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.lzj.pass.dialog.PayPassView;

import java.util.ArrayList;
import java.util.List;

public class BankCardPayDialog extends Dialog {
    private Context mContext;
    private RelativeLayout rePayWay, rePayDetail, imageCloseOne, imageCloseTwo;
    private LinearLayout LinPayWay, linPass;
    private RecyclerView lv;
    private PayPassView payView;
    private Button btnPay;
    private TextView tvMoney;
    private TextView tvBankCard;
    private TextView tvOrderInfo;
    private String money;
    private String orderInfo;
    private RelativeLayout rlAddBankCard;

    /**
     * A new list, but the beans inside are shared with the caller. Check flags set here and in the
     * adapter therefore show up on the caller's beans.
     */
    private List<BindCardListBean> mBankCardList = new ArrayList<>();

    //选择银行卡的位置
    private int mSelectPos;
    //选择银行卡的卡号
    private String mSelectBankCardNo;
    /**
     * True when the selected card is marked invalid, and it blocks the pay button. After the
     * default card sets it, only a selection callback can reset it.
     */
    private boolean mIsInvalid;

    /**
     * Created on the first pay attempt with an invalid card and reused after that.
     */
    private BindBankCardTipDialog mBindBankCardTipDialog;

    public BankCardPayDialog(Context context, List<BindCardListBean> bankCardList, String money, String orderInfo) {
        super(context, 2131886823);
        this.mContext = context;
        this.money = money;
        this.orderInfo = orderInfo;

        mBankCardList.clear();
        mBankCardList.addAll(bankCardList);
    }

    /**
     * Marks the bean as checked, records its full number as the selected card, and raises the
     * invalid flag if needed. It then returns the bank name with the last four digits, and shows
     * no digits for numbers of four or fewer characters.
     */
    private String getDefaultCardInfo(BindCardListBean bind) {
        bind.setCheck(true);
        if (bind.getIsInvalid() == 1) {
            mIsInvalid = true;
        }

        String bankCard = bind.getBankCardNo();
        mSelectBankCardNo = bankCard;
        if (bankCard.length() <= 4) {
            bankCard = "";
        } else {
            bankCard = bankCard.substring(bankCard.length() - 4);
        }
        return String.format(mContext.getResources().getString(R.string.bank_card_info), bind.getBankName(), bankCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initRecycleView() {
        tvMoney.setText(money);
        tvOrderInfo.setText(orderInfo);

        // Null makes setBankCard pick the default card and set mSelectPos. This must happen before
        // the adapter is built with that position.
        setBankCard(null);

        lv.setLayoutManager(new LinearLayoutManager(mContext));
        BankCardListAdapter mBankAdapter = new BankCardListAdapter(mContext, mBankCardList, mSelectPos);
        lv.setAdapter(mBankAdapter);

        mBankAdapter.setOnSelectPayBankCardListener(new BankCardListAdapter.OnSelectPayBankCardListener() {
            @Override
            public void onSelectPayCard(String bankName, String cardNo, boolean isInvalid) {
                // The full card number is kept for the password callback, while only the last four
                // digits are displayed.
                mSelectBankCardNo = cardNo;
                mIsInvalid = isInvalid;

                String bankCard;
                if (mSelectBankCardNo.length() <= 4) {
                    bankCard = "";
                } else {
                    bankCard = mSelectBankCardNo.substring(mSelectBankCardNo.length() - 4);
                }

                String bankName4Last = String.format(mContext.getResources().getString(R.string.bank_card_info), bankName, bankCard);
                setBankCard(bankName4Last);
            }
        });

    }

    /**
     * The content view must be set before initView(view) looks up its children. initRecycleView
     * runs last because it writes into those views.
     */
    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_for_pay_today, null);
        setContentView(view);
        initView(view);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        getWindow().setDimAmount(0.4f);
        int windowHeight = ScreenUtils.heightPixels(mContext);
        // Example: on a screen 2000 pixels tall, the dialog is 2000 * 3 / 5 = 1200 pixels tall.
        // Integer division drops any fraction.
        int mWindowHeight = windowHeight * 3 / 5; //设置dailog高度为屏幕的3/5
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mWindowHeight);
        // 设置窗口弹出动画
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setGravity(Gravity.BOTTOM);
        initRecycleView();
    }


    /**
     * With null and a non-empty list, it picks the first card whose default flag is YES, or index
     * 0 if none is, and shows its text. With null and an empty list, the text is cleared. A
     * non-null argument is shown as given.
     */
    private void setBankCard(String bankCard) {
        if (bankCard == null && ObjectUtils.isNotEmpty(mBankCardList)) {

            mSelectPos = 0;
            BindCardListBean bind = mBankCardList.get(0);

            for (int i = 0; i < mBankCardList.size(); i++) {
                BindCardListBean item = mBankCardList.get(i);
                if (item.getIsDefault() == BankCardListAdapter.YES) {
                    mSelectPos = i;
                    bind = mBankCardList.get(i);
                    break;
                }
            }
            bankCard = getDefaultCardInfo(bind);

        }
        tvBankCard.setText(bankCard);
    }

    /**
     * 设置窗口显示
     */
    public BankCardPayDialog setGravity(int anim, int gravity) {
        // If this is called before the dialog is first shown, initView runs later in onCreate and
        // overwrites it with the bottom gravity and AnimBottom.
        getWindow().setWindowAnimations(anim);
        getWindow().setGravity(gravity);
        return this;
    }

    /**
     * 设置窗口显示
     */
    public BankCardPayDialog setWindowSize(int width, int height, float dimAmount) {
        getWindow().setDimAmount(dimAmount);
        getWindow().setLayout(width, height);
        return this;
    }

    /**
     * 设置窗口显示
     */
    public BankCardPayDialog setWindowSize(int width, int height, int gravity, float dimAmount) {
        // Only the value 2 switches to wrap-content height and ignores the height argument. Any
        // other value uses the height argument. The argument only chooses the height mode.
        if (gravity == 2) {
            //高度自适应
            getWindow().setDimAmount(dimAmount);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setDimAmount(dimAmount);
            getWindow().setLayout(width, height);
        }
        return this;
    }

    /**
     * 设置点击外面是否消失
     */
    public BankCardPayDialog setOutColse(boolean flag) {
        if (flag) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);

        }
        return this;
    }

    /**
     * Finds every view the dialog uses and sends all clicks to the shared listener. It must run
     * before initRecycleView, which writes to tvMoney, tvOrderInfo and tvBankCard.
     */
    private void initView(View view) {
        rePayWay = (RelativeLayout) view.findViewById(R.id.reTabOne);
        rePayDetail = (RelativeLayout) view.findViewById(R.id.reTabTwo);
        LinPayWay = (LinearLayout) view.findViewById(R.id.linPayWay);
        lv = (RecyclerView) view.findViewById(R.id.list);
        btnPay = (Button) view.findViewById(R.id.btnPay);
        linPass = (LinearLayout) view.findViewById(R.id.linPass);
        payView = (PayPassView) view.findViewById(R.id.pass);
        imageCloseOne = (RelativeLayout) view.findViewById(R.id.btnCloseOne);
        imageCloseTwo = (RelativeLayout) view.findViewById(R.id.btnCloseTwo);
        tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvOrderInfo = (TextView) view.findViewById(R.id.tv_order_info);
        tvBankCard = (TextView) view.findViewById(com.lkl.pay.R.id.tv_bank_card);
        rlAddBankCard = (RelativeLayout) view.findViewById(R.id.rl_add_bank_card);

        rePayWay.setOnClickListener(listener);
        btnPay.setOnClickListener(listener);
        imageCloseOne.setOnClickListener(listener);
        imageCloseTwo.setOnClickListener(listener);
        rlAddBankCard.setOnClickListener(listener);
        payView.setPayClickListener(payViewListener);

    }

    /**
     * Loads four animations on every click. The enter pair is used when leaving the detail panel,
     * and the quit pair when returning to it.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
            Animation animRight = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_enter);
            Animation animRight2 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_enter2);
            Animation animRight3 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_quit);
            Animation animRight4 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_quit2);
            switch (v.getId()) {

                // Opens the card list panel in place of the detail panel.
                case R.id.reTabOne:
                    rePayDetail.startAnimation(animRight);
                    rePayDetail.setVisibility(View.GONE);
                    LinPayWay.startAnimation(animRight2);
                    LinPayWay.setVisibility(View.VISIBLE);
                    break;
                case R.id.btnPay:
                    // An invalid selected card shows the tip dialog and keeps the detail panel, so
                    // no password is asked.
                    if (mIsInvalid) {
                        if (mBindBankCardTipDialog == null) {
                            mBindBankCardTipDialog = new BindBankCardTipDialog(mContext, "该卡已失效，请更换银行卡!");
                        }
                        mBindBankCardTipDialog.show();
                        return;
                    }

                    rePayDetail.startAnimation(animRight);
                    rePayDetail.setVisibility(View.GONE);
                    linPass.startAnimation(animRight2);
                    linPass.setVisibility(View.VISIBLE);
                    break;
                case R.id.btnCloseOne:
                    dismiss();
                    break;

                // Goes back from the card list panel to the detail panel.
                case R.id.btnCloseTwo:
                    rePayDetail.startAnimation(animRight3);
                    rePayDetail.setVisibility(View.VISIBLE);
                    LinPayWay.startAnimation(animRight4);
                    LinPayWay.setVisibility(View.GONE);
                    break;
                case R.id.rl_add_bank_card:
                    if (mOnAddBankCardListener != null) {
                        mOnAddBankCardListener.onAddBankCard();
                    }
                    break;
            }
        }
    };

    private PayPassView.OnPayClickListener payViewListener = new PayPassView.OnPayClickListener() {
        @Override
        public void onPassFinish(String passContent) {
            // Sends the entered password together with the full number of the card selected at
            // that moment.
            if (mPayCodeResultListener != null) {
                mPayCodeResultListener.onPassFinish(passContent, mSelectBankCardNo);
            }

        }

        @Override
        public void onPayClose() {
            // Closing the password panel returns to the detail panel instead of dismissing the
            // dialog.
            Animation animRight3 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_quit);
            Animation animRight4 = AnimationUtils.loadAnimation(mContext, R.anim.dialog_anim_quit2);
            rePayDetail.startAnimation(animRight3);
            rePayDetail.setVisibility(View.VISIBLE);
            linPass.startAnimation(animRight4);
            linPass.setVisibility(View.GONE);
        }

        @Override
        public void onPayForget() {

            if (mPayCodeResultListener != null) {
                mPayCodeResultListener.onPayForget();
            }
        }
    };


    private OnAddBankCardListener mOnAddBankCardListener;

    public void setOnAddBankCardListener(OnAddBankCardListener listener) {
        this.mOnAddBankCardListener = listener;
    }

    public interface OnAddBankCardListener {
        void onAddBankCard();
    }

    /**
     * Optional. Without it, a finished password and the forget action have no effect.
     */
    private PayCodeResultListener mPayCodeResultListener;

    public void setPayCodeResultListener(PayCodeResultListener listener) {
        this.mPayCodeResultListener = listener;
    }

    public interface PayCodeResultListener {
        void onPassFinish(String passCode, String bankCardNo);

        void onPayForget();
    }
}
