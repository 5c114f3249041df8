/*
 * Shows one monthly car-rental order and starts its payments. getIntentData reads the order
 * number, and getOrderDetail asks orderPresenter for the detail. The getCarOrderDetail callback
 * stores orderDetail and applyInfo, renders the status, amounts, instalments and pay bills, asks
 * depositPresenter for deposit data, and rebuilds the fee records. The instalment and bill check
 * handlers, updatePayBar and startPayment all share the selection flags on the listed DTOs;
 * startPayment turns them into a PayParameterBean and opens a payment screen. Deposit
 * authorisation runs the Alipay SDK on a worker thread and posts the result to payHandler.
 * EventBus events trigger reloads, and a pending "goToPay" action makes the next reload post a
 * sticky RefreshGoToPayDataBean.
 */
package com.sytetec.llp.view.carrental;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.toast.util.ToastUtils2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.PayBillAdapter;
import com.sytetec.llp.adapterSpecial.PayByMonthAdapter;
import com.sytetec.llp.pay.AliPayResult2;
import com.sytetec.llp.databinding.ActivityMonthRentOrderDetailBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.net.netOld.bean.ApplyDailyRentInfo;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.DailyRentFeeRecords;
import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.model.beanSpecial.RefreshDepositePayType;
import com.sytetec.llp.model.beanSpecial.RefreshGoToPayDataBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;
import com.sytetec.llp.model.beanSpecial.WaitPayOrders;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.view.callbacks.RenewalCarView;
import com.sytetec.llp.view.customview.CarRentCenterPopupView;
import com.sytetec.llp.view.customview.RentDepositFreeBottomPopupView;
import com.sytetec.llp.view.customview.RentFeeDetailBottomPopupView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenter callback interfaces, because one presenter class is created twice,
 * once bound to each interface. Many callbacks from those interfaces are left empty here.
 */
public class MonthRentOrderDetailActivity extends BaseActivity<ActivityMonthRentOrderDetailBinding> implements
        RenewalCarView, DailyRentApplyView, View.OnClickListener {

    /**
     * Fee lines from the latest detail, plus an optional appended discount record. The fee popup
     * is built with this list the first time it is shown.
     */
    private List<DailyRentFeeRecords> feeRecords = new ArrayList();
    /**
     * Latest successful detail response. It is null until the first callback arrives, and
     * startPayment does nothing while it is null.
     */
    private RentOrderDetailBeanV2 orderDetail;
    private LoadingDialog2 loadingDialog;
    /**
     * Bound as a RenewalCarView. It serves the order detail, the Alipay deposit request and the
     * pay-result upload.
     */
    private DayRenewDateSelectPresenter orderPresenter;
    /**
     * Bound as a DailyRentApplyView. It is used here only for the deposit-detail query.
     */
    private DayRenewDateSelectPresenter depositPresenter;
    private RentFeeDetailBottomPopupView feeDetailPopup;
    private CarRentCenterPopupView carRentCenterPopup;
    private RentDepositFreeBottomPopupView depositPopup;

    /**
     * Rebuilt from scratch by each startPayment call and by each pending "goToPay" reload.
     */
    private PayParameterBean payParameter;
    /**
     * Taken from the "rent_order_no" intent extra. It is used for the detail query, for copying to
     * the clipboard and for the pay-result upload.
     */
    private String rentOrderNo;
    private PayByMonthAdapter instalmentAdapter;
    private PayBillAdapter payBillAdapter;
    /**
     * Set by getCarOrderDepositDetail and handed to the deposit-free popup.
     */
    private RentDepositInfoBean depositInfo;
    private ApplyDailyRentInfo applyInfo;
    /**
     * Refilled by buildBalanceList on every online deposit payment and passed to
     * SelectPayWayActivity.
     */
    private ArrayList<CarBalanceListBean> balanceList = new ArrayList<>();
    /**
     * Unpaid orders from the latest detail. Deposit authorisation uses only the first entry;
     * online deposit payment uses all of them.
     */
    private List<WaitPayOrders> waitPayOrders;
    /**
     * Sum computed by buildBalanceList; payDepositOnline formats it to two decimals.
     */
    private double totalAmount;
    /**
     * Status string copied from applyInfo. It selects the status header, the initial pay bar and
     * the branch taken in startPayment.
     */
    private String orderStatus;
    private int monthNum;
    /**
     * Full instalment list. visibleInstalments is what the adapter shows: the first three entries
     * until the user expands the list. Both lists hold the same DTO objects, so a selection flag
     * set through one list is seen through the other.
     */
    private List<RentOrderDetailBeanV2.InstalmentsDTO> instalments = new ArrayList<>();
    private List<RentOrderDetailBeanV2.InstalmentsDTO> visibleInstalments = new ArrayList<>();
    private List<RentOrderDetailBeanV2.PayBillsDTO> payBills = new ArrayList<>();
    /**
     * Message copied from a RefreshDepositePayType event. When it is "goToPay", the next detail
     * load, whether it succeeds or fails, posts a sticky RefreshGoToPayDataBean and then resets
     * this field to "".
     */
    private String pendingAction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. initView creates the adapters that initListener attaches callbacks to,
        // and getIntentData comes last because it starts the load whose callbacks need the views
        // and adapters to exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_month_rent_order_detail, false);
        // Registration is paired with unregister in onDestroy, so events stop once the screen is
        // gone.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        getIntentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getIntentData() {
        // If the extra is missing this stays null. copyOrderNo then shows the failure toast.
        rentOrderNo = getIntent().getStringExtra("rent_order_no");
        getIntent().getStringExtra("rent_order_from");
        // Starts the first detail load; the screen is filled only when the presenter calls back.
        getOrderDetail();
    }

    private void initListener() {
        bindingView.tvCarRentCenter.setOnClickListener(this);
        bindingView.tvFeeDetail.setOnClickListener(this);
        bindingView.tvCopyOrderNo.setOnClickListener(this);

        // Adapter checkbox changes are routed to handlers that keep instalments single-choice and
        // keep instalments and bills mutually exclusive.
        instalmentAdapter.setOnCheckboxChangedListener(
                (isChecked, position) -> onInstalmentCheckChanged(isChecked, position));
        payBillAdapter.setOnBillCheckboxChangedListener(
                (isChecked, position) -> onPayBillCheckChanged(isChecked, position));

        // Expands the instalment list past its first three rows.
        bindingView.moreInstalments.setOnClickListener(v -> showAllInstalments(v));
        bindingView.btnPay.setOnClickListener(v -> startPayment(v));
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");

        // Vertical scrolling is switched off for this list, so its rows move only with the
        // surrounding layout.
        bindingView.rvInstalments.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter must exist before initListener runs, because initListener sets a listener on
        // it.
        instalmentAdapter = new PayByMonthAdapter(R.layout.router_item2, this);
        bindingView.rvInstalments.setAdapter(instalmentAdapter);

        payBillAdapter = new PayBillAdapter(R.layout.router_item3, this);

        bindingView.rvPayBills.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bindingView.rvPayBills.setAdapter(payBillAdapter);

    }

    /**
     * The dialog is only created in getOrderDetail, hence the null check.
     */
    @Override
    public void onError() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeat taps on the same view id in quick succession are dropped.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_copy_order_no:
                copyOrderNo();
                break;
            case R.id.tv_month_rent_order_detail:
                showFeeDetailPopup();
                break;
            case R.id.iv_car_router:
                showCarRentCenterPopup();
                break;
            default:
                break;
        }
    }

    private void copyOrderNo() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context
                .CLIPBOARD_SERVICE);
        // Copying needs both the clipboard service and a non-empty order number. Otherwise only
        // the failure toast appears.
        if (cm != null && ObjectUtils.isNotEmpty(rentOrderNo)) {
            ClipData mClipData = ClipData.newPlainText("Label", rentOrderNo);
            cm.setPrimaryClip(mClipData);
            ToastUtils2.e("复制成功");
        } else {
            ToastUtils2.e("复制失败");
        }
    }

    private void showCarRentCenterPopup() {
        // The popup is created lazily once and reused on later taps.
        if (carRentCenterPopup == null) {
            carRentCenterPopup = new CarRentCenterPopupView(this);
        }
        new XPopup.Builder(this)
                .asCustom(carRentCenterPopup)
                .show();
    }


    private void showFeeDetailPopup() {
        // Does nothing while there are no fee records, for example before the first detail load.
        if (feeRecords.size() == 0) {
            return;
        }
        // Built once with the monthNum known at that moment; later reloads reuse this instance.
        if (feeDetailPopup == null) {
            feeDetailPopup = new RentFeeDetailBottomPopupView(mContext,
                    feeRecords, monthNum, 1);
        }

        new XPopup.Builder(this)
                .asCustom(feeDetailPopup)
                .show();
    }

    private void showApplyInfo(ApplyDailyRentInfo applyDailyRentInfo) {
        // Set first because showOrderStatus reads it.
        orderStatus = applyDailyRentInfo.getStatus();

        showOrderStatus();
        try {
            bindingView.tvTotalAmt.setText("¥" + applyDailyRentInfo
                    .getTotalAmt());
        } catch (Exception e) {
            bindingView.tvTotalAmt.setText("¥" + applyDailyRentInfo
                    .getTotalAmt());
        }

        try {
            bindingView.tvDepositAmt.setText("¥" + applyDailyRentInfo
                    .getDepositAmt());
        } catch (Exception e) {
            bindingView.tvDepositAmt.setText("¥" + applyDailyRentInfo
                    .getDepositAmt());
        }
        // Kept for the fee popup, which is constructed with it.
        this.monthNum = applyDailyRentInfo.getMonthNum();
        bindingView.tvApplyNo.setText("" + applyDailyRentInfo.getApplyNo());
        bindingView.itemMonthNum.setContent(applyDailyRentInfo.getMonthNum() +
                "个月");
        bindingView.itemStartTime.setContent("" + formatDate(applyDailyRentInfo
                .getStartTime()));
        bindingView.itemEndTime.setContent("" + formatDate(applyDailyRentInfo
                .getEndTime()));
        bindingView.itemStoreName.setContent("" + applyDailyRentInfo
                .getGoStoreName());
        bindingView.itemAddress.setContent("" + applyDailyRentInfo
                .getAdvanceAddr());

        Integer.parseInt(applyDailyRentInfo
                .getDailyRentModelId());
        // The waitPay status shows only the rent fee on the pay bar and hides both lists.
        // waitPayDeposit shows the deposit fee together with the lists. Any other status hides the
        // pay bar, and updatePayBar reveals it once the user selects an instalment or bill.
        if ("waitPay".equals(applyDailyRentInfo.getStatus())) {
            bindingView.layoutPayBills.setVisibility(View.GONE);
            bindingView.layoutInstalments.setVisibility(View.GONE);
            bindingView.layoutPayBar.setVisibility(View.VISIBLE);
            bindingView.layoutRentFee.setVisibility(View.VISIBLE);
            bindingView.layoutDeposit.setVisibility(View.GONE);
            bindingView.tvRentFee.setText("￥" + applyDailyRentInfo
                    .getTotalAmt());
        } else if ("waitPayDeposit".equals(applyDailyRentInfo.getStatus())) {
            bindingView.layoutPayBar.setVisibility(View.VISIBLE);
            bindingView.layoutRentFee.setVisibility(View.GONE);
            bindingView.layoutDeposit.setVisibility(View.VISIBLE);
            bindingView.tvDepositFee.setText("￥" + applyDailyRentInfo.getDepositAmt());

            showInstalmentsAndBills();
        } else {
            bindingView.layoutPayBar.setVisibility(View.GONE);
            showInstalmentsAndBills();
        }
    }

    /**
     * Reads applyInfo and orderDetail, so it must run after getCarOrderDetail has stored both. A
     * value of "0" for isInstalment hides the instalment section.
     */
    private void showInstalmentsAndBills() {
        if ("0".equals(applyInfo.getIsInstalment())) {
            bindingView.layoutInstalments.setVisibility(View.GONE);
        } else {
            bindingView.layoutInstalments.setVisibility(View.VISIBLE);
            if (orderDetail != null) {
                instalments.clear();
                visibleInstalments.clear();
                if (orderDetail.getInstalments() != null) {
                    // The section stays visible only with more than one instalment. With more than
                    // three, only the first three are shown and the "more" control appears.
                    // Example: 5 instalments put 5 entries in instalments and entries 0–2 in
                    // visibleInstalments; exactly 1 instalment hides the section.
                    if (orderDetail.getInstalments().size() > 1) {
                        bindingView.layoutInstalments.setVisibility(View.VISIBLE);
                        instalments.addAll(orderDetail.getInstalments());
                        if (orderDetail.getInstalments().size() > 3) {
                            bindingView.moreInstalments.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 3; i++) {
                                visibleInstalments.add(orderDetail.getInstalments().get(i));
                            }
                            // The adapter receives the same list object, so showAllInstalments can
                            // append to it and reset it.
                            instalmentAdapter.setNewData(visibleInstalments);
                        } else {
                            bindingView.moreInstalments.setVisibility(View.GONE);
                            visibleInstalments.addAll(orderDetail.getInstalments());
                            instalmentAdapter.setNewData(visibleInstalments);
                        }
                    } else {
                        bindingView.layoutInstalments.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The bills section is shown only for a non-empty list. payBills is refilled with fresh
        // DTOs, so earlier selections are dropped.
        if (orderDetail.getPayBills() == null) {
            bindingView.layoutPayBills.setVisibility(View.GONE);
        } else {
            if (orderDetail.getPayBills().size() > 0) {
                bindingView.layoutPayBills.setVisibility(View.VISIBLE);
                payBills.clear();
                payBills.addAll(orderDetail.getPayBills());
                payBillAdapter.setNewData(payBills);
            } else {
                bindingView.layoutPayBills.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps orderStatus to an icon, a title and a subtitle. waitPick and waitPayDeposit share one
     * header, and any unrecognised status gets the generic default.
     */
    private void showOrderStatus() {
        int resId;
        String title;
        String subtitle;

        switch (orderStatus) {
            case "cancel":
                resId = R.mipmap.icon_router_cancel;
                title = "已取消";
                subtitle = "您的订单已取消，感谢您使用畅途租车。";
                break;
            case "waitPay":
                resId = R.mipmap.icon_router_wait_pay;
                title = "待支付";
                subtitle =
                        "预约成功，请尽快支付，我们将为您安排车型。";
                break;
            case "reserve":
                resId = R.mipmap.icon_router_reserve;
                title = "预约中";
                subtitle = "预约中，请耐心等待工作人员联系您。";
                break;
            case "renting":
                resId = R.mipmap.icon_router_renting;
                title = "租赁中";
                subtitle = "车辆租赁中，感谢您使用畅途用车。";
                break;
            case "complete":
                resId = R.mipmap.icon_router_complete;
                title = "已完成";
                subtitle = "行程已结束，感谢您使用畅途用车。";
                break;
            case "waitPick":
            case "waitPayDeposit":
                resId = R.mipmap.icon_router_common;
                title = "待取车";
                subtitle = "请在预定时间门店取车/等候上门送车。";
                break;
            default:
                resId = R.mipmap.icon_router_common;
                title = "未知";
                subtitle = "感谢您选择畅途租车";
                break;
        }

        bindingView.ivStatus.setImageResource(resId);
        bindingView.tvStatusTitle.setText(title);
        bindingView.tvStatusDesc.setText(subtitle);
    }

    /**
     * Parses with TimeUtils' default pattern, formats the day with a trailing space, then appends
     * the weekday returned by ClickUtils2.getWeekOfDate.
     */
    private String formatDate(String t) {
        Date date = TimeUtils.string2Date(t);
        return TimeUtils.date2String(date, "yyyy年MM月dd日 ") + ClickUtils2.getWeekOfDate(date);
    }

    /**
     * Fills the car card. A null response, or an empty car list, shows the logo and placeholder
     * images. A null car list leaves the card as it was. Only the first car entry is used.
     */
    @Override
    public void getCarDetail(RentCarDetailBean r) {
        if (r == null) {
            loadingDialog.hideLoading();
            bindingView.ivCar.setImageResource(R.mipmap.login_icon_logo);
            bindingView.ivPickUp.setImageResource(R.mipmap.icon_placeholder);
            bindingView.ivProcess.setImageResource(R.mipmap.icon_placeholder);
            bindingView.ivGuarantee.setImageResource(R.mipmap.icon_placeholder);
            return;
        }
        if (r.getCarData() != null) {
            if (r.getCarData().size() <= 0) {
                bindingView.ivCar.setImageResource(R.mipmap.login_icon_logo);
                bindingView.ivPickUp.setImageResource(R.mipmap.icon_placeholder);
                bindingView.ivProcess.setImageResource(R.mipmap.icon_placeholder);
                bindingView.ivGuarantee.setImageResource(R.mipmap.icon_placeholder);
            } else {
                // Any exception while reading the car data is only printed, so the loading dialog
                // is still hidden at the end.
                try {
                    if (ObjectUtils.isNotEmpty(r.getCarData().get(0).getImg())) {
                        Glide.with(mContext).load(r
                                .getCarData().get(0).getImg()).into(bindingView.ivCar);
                        // Tapping the car image opens the full-screen viewer only when an image
                        // URL was present.
                        bindingView.ivCar.setOnClickListener(v -> showCarImage(r, v));
                    } else {
                        bindingView.ivCar.setImageResource(R.mipmap.login_icon_logo);
                    }

                    bindingView.tvCarName.setText(r.getCarData().get(0).getCbName
                            () + " " + r
                            .getCarData().get(0).getCsName());

                    // Joins the present parts with " | ". Example: transmission "A" and level "B"
                    // give "A | B". If the first part is empty, the text starts with " | ".
                    String carInfo = "";
                    if (ObjectUtils.isNotEmpty(r.getCarData().get(0).getTransmission())) {
                        carInfo = r.getCarData().get(0).getTransmission();
                    }
                    if (ObjectUtils.isNotEmpty(r.getCarData().get(0).getLevel())) {
                        carInfo = carInfo + " | " + r.getCarData().get(0).getLevel();
                    }
                    if (ObjectUtils.isNotEmpty(r.getCarData().get(0).getStructure())) {
                        carInfo = carInfo + " | " + r.getCarData().get(0).getStructure();
                    }
                    bindingView.tvCarInfo.setText(carInfo);

                    // Each section shows only the first image of its list, or the placeholder when
                    // the list is empty.
                    if (ObjectUtils.isEmpty(r.getCarData().get(0).getQucheList())) {
                        bindingView.ivPickUp.setImageResource(R.mipmap.icon_placeholder);
                    } else {
                        ClickUtils2.loadImage(this, r
                                .getCarData().get(0).getQucheList().get(0), bindingView.ivPickUp);
                    }

                    if (ObjectUtils.isEmpty(r.getCarData().get(0).getLiuchenList())) {
                        bindingView.ivProcess.setImageResource(R.mipmap.icon_placeholder);
                    } else {
                        ClickUtils2.loadImage(this, r
                                .getCarData().get(0).getLiuchenList().get(0), bindingView.ivProcess);
                    }

                    if (ObjectUtils.isEmpty(r.getCarData().get(0).getBaozhangList())) {
                        bindingView.ivGuarantee.setImageResource(R.mipmap.icon_placeholder);
                    } else {
                        ClickUtils2.loadImage(this, r
                                .getCarData().get(0).getBaozhangList().get(0), bindingView.ivGuarantee);
                    }

                    if (r.getStore() != null) {
                        bindingView.itemBusinessHours.setContent(r
                                .getStore().getStartDate() +
                                "-" + r.getStore().getEndDate());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        loadingDialog.hideLoading();
    }

    /**
     * The viewer is anchored to ivCar for its transition, and the save button is hidden.
     */
    private void showCarImage(RentCarDetailBean r, View view) {
        ImageViewerPopupView imagePopup = new XPopup.Builder(mContext)
                .asImageViewer(bindingView.ivCar,
                        r.getCarData().get(0).getImg(), new ImageLoader());
        imagePopup.isShowSaveButton(false);
        imagePopup.show();
    }

    @Override
    public void createOrderSuccess(String orderNo) {

    }

    /**
     * A sticky post stays in EventBus, so a subscriber that registers later still receives the
     * cancel notice. The screen then closes.
     */
    public void cancelOrderSuccess() {
        loadingDialog.hideLoading();
        ToastUtils2.e("订单已取消!");
        EventBus.getDefault().postSticky(new EventMessage<>("rent_event_cancel_month_order"));
        finish();
    }

    /**
     * The order string from the presenter is handed straight to the Alipay SDK.
     */
    @Override
    public void getAliDepositSuccess(String orderInfo) {
        loadingDialog.hideLoading();
        startAliPay(orderInfo);
    }

    @Override
    public void getAliDepositFail() {
        loadingDialog.hideLoading();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. The result
     * map comes back to the UI thread as a message with what = 1 through payHandler.
     */
    private void startAliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MonthRentOrderDetailActivity.this);

            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction with the no-argument constructor, so it handles
     * messages on the thread that built the activity. Only what = 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AliPayResult2 result =
                            new AliPayResult2((Map<String, String>) msg.obj);
                    String resultInfo = result.getResult() == null ? "" :
                            result.getResult();
                    result.getMemo();
                    String resultStatus = result.getResultStatus();
                    // Status "9000" takes the success path: reload, close the deposit popup and
                    // show a toast. "6001" shows the cancel toast, and any other status shows the
                    // failure toast. Every status is then uploaded through sendPayResult.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onDepositAuthSuccess();
                        depositPopup.dismiss();
                        ToastUtils2.e("授权成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils2.e("授权取消");
                    } else {
                        ToastUtils2.e("授权失败");
                    }
                    sendPayResult(resultStatus, resultInfo);
                    break;
            }
        }
    };

    /**
     * Reports the raw Alipay outcome with the user id, the platform, the channel, the order number
     * and the scene tag "monthRentFreeDeposit".
     */
    private void sendPayResult(String resultStatus, String resultInfo) {
        PayResultMessageBean bean = new PayResultMessageBean(UserManager.getInstance().getUserId(), "android", "ALIPAY", rentOrderNo, resultStatus, resultInfo, "monthRentFreeDeposit");
        orderPresenter.uploadPayResult(bean);
    }

    /**
     * Reloads this screen and posts a sticky refresh event for the monthly order list.
     */
    private void onDepositAuthSuccess() {
        getOrderDetail();
        EventBus.getDefault().postSticky(new EventMessage<>("rent_event_refresh_month_rent_order_list"));
    }

    /**
     * Always stores the deposit info. Only when isQueryStatus is false does it also open the
     * deposit-free popup.
     */
    public void getCarOrderDepositDetail(RentDepositInfoBean rentDepositInfo, boolean isQueryStatus) {
        depositInfo = rentDepositInfo;
        if (!isQueryStatus) {
            showDepositFreePopup();
        }
    }

    /**
     * Main render path. It stores the response, renders it, starts the deposit query, rebuilds the
     * fee records and handles a pending "goToPay".
     */
    @Override
    public void getCarOrderDetail(RentOrderDetailBeanV2 orderDetailBeanV2) {
        // A null response only hides the loading dialog; the previous data and views stay.
        if (orderDetailBeanV2 == null) {
            loadingDialog.hideLoading();
            return;
        }
        this.orderDetail = orderDetailBeanV2;
        if (orderDetailBeanV2.getApplyDailyRentInfo() != null) {
            this.applyInfo = orderDetailBeanV2.getApplyDailyRentInfo();
            showApplyInfo(orderDetailBeanV2.getApplyDailyRentInfo());
            // The model id and store id are parsed with Integer.parseInt, which throws on
            // non-numeric text.
            depositPresenter.queryDepositDetail(orderDetailBeanV2.getApplyDailyRentInfo().getMonthNum(),
                    Integer.parseInt(orderDetailBeanV2.getApplyDailyRentInfo().getDailyRentModelId()),
                    orderDetailBeanV2.getApplyDailyRentInfo().getStartTime(),
                    orderDetailBeanV2.getApplyDailyRentInfo().getEndTime(),
                    Integer.parseInt(orderDetailBeanV2.getApplyDailyRentInfo().getGoStoreId()));
        } else {
            loadingDialog.hideLoading();
        }

        // Rebuilt on every load. When the total discount is non-zero, an extra record of type
        // "freeFee" carrying that amount is appended.
        feeRecords.clear();
        feeRecords.addAll(orderDetailBeanV2.getDailyRentFeeRecords());
        if (this.applyInfo != null) {
            if (this.applyInfo.getTotalDiscountRentAmt() != 0) {
                DailyRentFeeRecords dailyRentFeeRecords = new DailyRentFeeRecords();
                dailyRentFeeRecords.setBalComptMemo("共优惠");
                dailyRentFeeRecords.setTxnAmt(this.applyInfo.getTotalDiscountRentAmt());
                dailyRentFeeRecords.setBalComptIdType("freeFee");
                feeRecords.add(dailyRentFeeRecords);
            }
        }

        this.waitPayOrders = orderDetailBeanV2.getWaitPayOrders();

        // One-shot action. It builds the same pay parameters as the waitPay branch of
        // startPayment, but posts them as a sticky RefreshGoToPayDataBean instead of opening a
        // screen. Example: unpaid amounts of 100.0 and 50.5 give a txnAmt of 150.5 with two
        // balance entries. With no unpaid orders it shows a toast and still posts, with 0 and an
        // empty list.
        if (this.pendingAction.equals("goToPay")) {
            this.pendingAction = "";
            if (applyInfo != null && orderDetail != null) {
                double totalAmt = 0.00;
                payParameter = new PayParameterBean();
                payParameter.setCustId(applyInfo.getCustId());
                PayParameterBean.BizContentDTO bizContentDTO =
                        new PayParameterBean.BizContentDTO();
                List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceListDTOS = new ArrayList<>();
                balanceListDTOS.clear();

                payParameter.setTxnType("PayFee");

                if (orderDetail.getWaitPayOrders() != null) {
                    if (orderDetail.getWaitPayOrders().size() > 0) {
                        for (int i = 0; i < orderDetail.getWaitPayOrders().size(); i++) {
                            PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                    new PayParameterBean.BizContentDTO.BalanceListDTO();
                            balanceListDTO.setOrderId(orderDetail.getWaitPayOrders().get(i).getOrderId());
                            balanceListDTO.setAmt(orderDetail.getWaitPayOrders().get(i).getTxnAmt());
                            balanceListDTO.setTxnCode(orderDetail.getWaitPayOrders().get(i).getTxnCode());
                            balanceListDTO.setRefOrderNo(orderDetail.getWaitPayOrders().get(i).getRefOrderNo());
                            balanceListDTOS.add(balanceListDTO);
                            totalAmt = totalAmt + orderDetail.getWaitPayOrders().get(i).getTxnAmt();
                        }
                    } else {
                        ToastUtils2.e("押金账单异常！");
                    }
                } else {
                    ToastUtils2.e("押金账单异常！");
                }

                payParameter.setTxnAmt(totalAmt);
                bizContentDTO.setBalanceList(balanceListDTOS);
                payParameter.setBizContent(bizContentDTO);
                PayParameterBean.PayOrgParamDTO payOrgParamDTO =
                        new PayParameterBean.PayOrgParamDTO();
                payOrgParamDTO.setBody("畅途车生活-支付费用");
                payOrgParamDTO.setSubject("支付费用");
                payOrgParamDTO.setTradeType("APP");
                payParameter.setPayOrgParam(payOrgParamDTO);

                RefreshGoToPayDataBean refreshGoToPayDataBean =
                        new RefreshGoToPayDataBean();
                refreshGoToPayDataBean.setFlag("success");
                refreshGoToPayDataBean.setPayStatus(applyInfo.getStatus());
                refreshGoToPayDataBean.setDepositeType(applyInfo.getDepositPayType());
                refreshGoToPayDataBean.setRentFee(totalAmt);
                refreshGoToPayDataBean.setDepositeAmt(applyInfo.getDepositAmt());
                refreshGoToPayDataBean.setPayParameterBean(payParameter);
                refreshGoToPayDataBean.setIsMonthly("1");
                // Concatenating with "" turns the value into a string, whatever its type.
                refreshGoToPayDataBean.setIsInstalment(applyInfo.getIsInstalment() + "");
                refreshGoToPayDataBean.setApplyNo(applyInfo.getApplyNo());

                EventBus.getDefault().postSticky(refreshGoToPayDataBean);
            }
        }
    }

    /**
     * If a "goToPay" action is waiting, the listener receives a bean with only the failure flag
     * set, so it is not left waiting.
     */
    @Override
    public void getCarOrderDetailFailed(String flag) {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }

        if (this.pendingAction.equals("goToPay")) {
            this.pendingAction = "";
            RefreshGoToPayDataBean refreshGoToPayDataBean = new RefreshGoToPayDataBean();
            refreshGoToPayDataBean.setFlag(flag);
            EventBus.getDefault().postSticky(refreshGoToPayDataBean);
        }
    }

    /**
     * A new popup is built on each call, with the current depositInfo. Touching outside the popup
     * dismisses it.
     */
    private void showDepositFreePopup() {
        depositPopup = new RentDepositFreeBottomPopupView(this, depositInfo);
        depositPopup.setTypeChoseListener(typeInt -> onDepositTypeChosen(typeInt));
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(depositPopup)
                .show();
    }

    @Override
    public void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean bean) {

    }

    @Override
    public void dailyRentApplyInitFailed(String msg) {

    }

    @Override
    public void dailyRentApplySuccessed() {

    }

    @Override
    public void dailyRentApplyFailed(String msg) {

    }

    /**
     * Only orderPresenter is guarded against re-creation; depositPresenter is replaced on every
     * call. The casts choose which callback interface each instance reports to.
     */
    @Override
    public void initPresenter() {
        if (orderPresenter == null) {
            orderPresenter = new DayRenewDateSelectPresenter((Context) this, (RenewalCarView) this);
        }
        depositPresenter = new DayRenewDateSelectPresenter((Context) this, (DailyRentApplyView) this);

        addPresenter(orderPresenter);
        addPresenter(depositPresenter);
    }

    @Override
    public void queryUserAuthResult(AuthResultDataBean authResultDataBean) {

    }

    @Override
    public void queryUserAuthFailed(String msg) {

    }

    @Override
    public void queryCouponSuccessed(CouponParameterBean couponParameterBean) {

    }

    @Override
    public void queryCouponFailed(String message, String rcData) {

    }

    @Override
    public void getOrderDetailCarMsgSuccessed(OrderDetailCarMessageBean orderDetailCarMessageBean) {

    }

    @Override
    public void getOrderDetailCarMsgFailed(String message) {

    }

    public void getUserIdentSuccess(UserIdentBean userIdentBean) {

    }

    @Override
    public void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> dailyRentFeeRecords) {

    }

    /**
     * Every reload goes through here: the intent, deposit authorisation success and the pay-result
     * events. The dialog is created lazily and hidden by the callbacks.
     */
    private void getOrderDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        orderPresenter.queryOrderDetail(rentOrderNo);
    }

    /**
     * Choice 1 pays the deposit online; any other value goes to Alipay deposit authorisation.
     */
    private void onDepositTypeChosen(int payType) {
        if (payType == 1) {
            payDepositOnline();
        } else {
            requestDepositAuth();
        }
    }

    /**
     * Needs at least one unpaid order and uses only the first: its formatted amount, its ref
     * number and its order id. The loading dialog is hidden again in getAliDepositSuccess or
     * getAliDepositFail.
     */
    private void requestDepositAuth() {
        if (ObjectUtils.isEmpty(waitPayOrders)) {
            ToastUtils2.e("授权数据有误，请联系客服");
            return;
        }

        WaitPayOrders waitPayOrders = this.waitPayOrders.get(0);
        loadingDialog.showLoading();
        orderPresenter.requestAliDeposit(ClickUtils2.formatAmount(waitPayOrders.getTxnAmt()), waitPayOrders.getRefNo(), waitPayOrders.getOrderId());
    }

    /**
     * buildBalanceList must run first, because it fills balanceList and totalAmount. An order id
     * is passed only when there is exactly one balance entry. Locale.US keeps the decimal point a
     * dot, so 1500.5 becomes "1500.50".
     */
    private void payDepositOnline() {
        loadingDialog.showLoading();
        String balOrderId = "";
        String balComptIdType = "";
        balComptIdType = buildBalanceList();

        if (balanceList.size() == 1) {
            balOrderId = balanceList.get(0).getOrderId();
        }

        SelectPayWayActivity.startActivityForCarRentPayment(this, String.format(Locale.US, "%.2f", totalAmount), balOrderId, balComptIdType, balanceList, 1);
        loadingDialog.hideLoading();
    }

    /**
     * Resets, then rebuilds, the balance list and the total from waitPayOrders. It returns the
     * balance type only when there is exactly one entry. Example: two orders of 300 and 200 give
     * totalAmount 500.0, two entries and a returned "". An empty list returns "" with a total of
     * 0.
     */
    private String buildBalanceList() {
        balanceList.clear();
        totalAmount = 0.00;
        String balComptIdType = "";
        for (int i = 0; i < waitPayOrders.size(); i++) {
            WaitPayOrders waitPayOrders = this.waitPayOrders.get(i);
            balComptIdType = waitPayOrders.getBalComptIdType();
            double amt = waitPayOrders.getTxnAmt();
            totalAmount = totalAmount + amt;
            CarBalanceListBean balanceListBean = new CarBalanceListBean(waitPayOrders.getBalComptIdType(), waitPayOrders.getOrderId(), String.valueOf(waitPayOrders.getTxnAmt()));
            balanceList.add(balanceListBean);
        }

        if (balanceList.size() > 1) {
            balComptIdType = "";
        }

        return balComptIdType;
    }

    /**
     * Only "update_pay_result" events count. The message is stored as pendingAction whatever the
     * value of isMonthly, but a reload happens only when isMonthly is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RefreshDepositePayType refreshDepositePayType) {
        if (refreshDepositePayType != null && "update_pay_result".equals(refreshDepositePayType.getType())) {
            this.pendingAction = refreshDepositePayType.getMsg();
            if ("1".equals(refreshDepositePayType.getIsMonthly())) {
                getOrderDetail();
            }
        }
    }

    /**
     * Closes this screen when the "rent_event_pay" event arrives. Calling equals on the literal
     * tolerates a null name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        if ("rent_event_pay".equals(event.name)) {
            finish();
        }
    }

    /**
     * A pay-result LoginEvent with status "1" reloads the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent loginUpdateEvent) {
        if (loginUpdateEvent != null &&
                "update_pay_result".equals(loginUpdateEvent.getType()) && "1".equals(loginUpdateEvent.getStatus())) {
            getOrderDetail();
        }
    }

    /**
     * Picks the target screen and txnType from orderStatus and the user's selection. waitPay sends
     * all unpaid orders. waitPayDeposit sends the selected instalment, else the selected bills,
     * else all unpaid orders. Any other status sends the selected instalment or bills, and with
     * nothing selected it shows a toast and stops. An instalment takes precedence over bills.
     */
    private void startPayment(View view) {
        if (applyInfo == null || orderDetail == null) {
            return;
        }

        double totalAmt = 0.00;
        payParameter = new PayParameterBean();
        payParameter.setCustId(applyInfo.getCustId());
        PayParameterBean.BizContentDTO bizContentDTO =
                new PayParameterBean.BizContentDTO();
        List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceListDTOS = new ArrayList<>();
        balanceListDTOS.clear();

        Intent intent;

        // orderStatus is set once the detail has loaded, which the early return above guarantees.
        if (orderStatus.equals("waitPay")) {
            intent = new Intent(this,
                    GoToPayActivity.class);
            payParameter.setTxnType("PayFee");

            // Only unpaid orders carry refOrderNo. An empty or missing list aborts with a toast
            // before any screen opens.
            if (orderDetail.getWaitPayOrders() != null) {
                if (orderDetail.getWaitPayOrders().size() > 0) {
                    for (int i = 0; i < orderDetail.getWaitPayOrders().size(); i++) {
                        PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                new PayParameterBean.BizContentDTO.BalanceListDTO();
                        balanceListDTO.setOrderId(orderDetail.getWaitPayOrders().get(i).getOrderId());
                        balanceListDTO.setAmt(orderDetail.getWaitPayOrders().get(i).getTxnAmt());
                        balanceListDTO.setTxnCode(orderDetail.getWaitPayOrders().get(i).getTxnCode());
                        balanceListDTO.setRefOrderNo(orderDetail.getWaitPayOrders().get(i).getRefOrderNo());
                        balanceListDTOS.add(balanceListDTO);
                        totalAmt = totalAmt + orderDetail.getWaitPayOrders().get(i).getTxnAmt();
                    }
                } else {
                    ToastUtils2.e("租金账单异常！");
                    return;
                }
            } else {
                ToastUtils2.e("租金账单异常！");
                return;
            }
        } else if (orderStatus.equals("waitPayDeposit")) {

            if (hasSelectedInstalment()) {
                intent = new Intent(this,
                        SelectPayWayNewActivity.class);
                payParameter.setTxnType("PayFee");
                // Only visibleInstalments is scanned, so only a selected row that is on screen is
                // paid. The single-choice rule means this adds at most one entry.
                for (int i = 0; i < visibleInstalments.size(); i++) {
                    if (visibleInstalments.get(i).isSelected()) {
                        PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                new PayParameterBean.BizContentDTO.BalanceListDTO();
                        balanceListDTO.setOrderId(visibleInstalments.get(i).getOrderId());
                        balanceListDTO.setAmt(visibleInstalments.get(i).getTxnAmt());
                        balanceListDTO.setTxnCode(visibleInstalments.get(i).getTxnCode());
                        balanceListDTOS.add(balanceListDTO);
                        totalAmt = totalAmt + visibleInstalments.get(i).getTxnAmt();
                    }
                }
            } else if (hasSelectedPayBill()) {
                intent = new Intent(this,
                        SelectPayWayNewActivity.class);
                payParameter.setTxnType("PayBill");
                // Several bills can be paid together. Example: selected bills of 20 and 35.5 give
                // a txnAmt of 55.5.
                for (int i = 0; i < payBills.size(); i++) {
                    if (payBills.get(i).isSelected()) {
                        PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                new PayParameterBean.BizContentDTO.BalanceListDTO();
                        balanceListDTO.setOrderId(payBills.get(i).getOrderId());
                        balanceListDTO.setAmt(payBills.get(i).getTxnAmt());
                        balanceListDTO.setTxnCode(payBills.get(i).getTxnCode());
                        balanceListDTOS.add(balanceListDTO);
                        totalAmt = totalAmt + payBills.get(i).getTxnAmt();
                    }
                }
            } else {
                intent = new Intent(this,
                        GoToPayActivity.class);
                payParameter.setTxnType("PayFee");
                if (orderDetail.getWaitPayOrders() != null) {
                    if (orderDetail.getWaitPayOrders().size() > 0) {
                        for (int i = 0; i < orderDetail.getWaitPayOrders().size(); i++) {
                            PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                    new PayParameterBean.BizContentDTO.BalanceListDTO();
                            balanceListDTO.setOrderId(orderDetail.getWaitPayOrders().get(i).getOrderId());
                            balanceListDTO.setAmt(orderDetail.getWaitPayOrders().get(i).getTxnAmt());
                            balanceListDTO.setTxnCode(orderDetail.getWaitPayOrders().get(i).getTxnCode());
                            balanceListDTO.setRefOrderNo(orderDetail.getWaitPayOrders().get(i).getRefOrderNo());
                            balanceListDTOS.add(balanceListDTO);
                            totalAmt = totalAmt + orderDetail.getWaitPayOrders().get(i).getTxnAmt();
                        }
                    } else {
                        ToastUtils2.e("押金账单异常！");
                        return;
                    }
                } else {
                    ToastUtils2.e("押金账单异常！");
                    return;
                }
            }

        } else {
            if (hasSelectedInstalment()) {
                intent = new Intent(this,
                        SelectPayWayNewActivity.class);
                payParameter.setTxnType("PayFee");
                for (int i = 0; i < visibleInstalments.size(); i++) {
                    if (visibleInstalments.get(i).isSelected()) {
                        PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                new PayParameterBean.BizContentDTO.BalanceListDTO();
                        balanceListDTO.setOrderId(visibleInstalments.get(i).getOrderId());
                        balanceListDTO.setAmt(visibleInstalments.get(i).getTxnAmt());
                        balanceListDTO.setTxnCode(visibleInstalments.get(i).getTxnCode());
                        balanceListDTOS.add(balanceListDTO);
                        totalAmt = totalAmt + visibleInstalments.get(i).getTxnAmt();
                    }
                }
            } else if (hasSelectedPayBill()) {
                intent = new Intent(this,
                        GoToPayActivity.class);
                payParameter.setTxnType("PayBill");
                for (int i = 0; i < payBills.size(); i++) {
                    if (payBills.get(i).isSelected()) {
                        PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO =
                                new PayParameterBean.BizContentDTO.BalanceListDTO();
                        balanceListDTO.setOrderId(payBills.get(i).getOrderId());
                        balanceListDTO.setAmt(payBills.get(i).getTxnAmt());
                        balanceListDTO.setTxnCode(payBills.get(i).getTxnCode());
                        balanceListDTOS.add(balanceListDTO);
                        totalAmt = totalAmt + payBills.get(i).getTxnAmt();
                    }
                }
            } else {
                ToastUtils2.e("订单状态异常，请联系客服人员！");
                return;
            }
        }

        // Shared tail for every branch that did not return. The amount, the balance list and the
        // fixed order parameters are attached here.
        payParameter.setTxnAmt(totalAmt);
        bizContentDTO.setBalanceList(balanceListDTOS);
        payParameter.setBizContent(bizContentDTO);
        PayParameterBean.PayOrgParamDTO payOrgParamDTO =
                new PayParameterBean.PayOrgParamDTO();
        payOrgParamDTO.setBody("畅途车生活-支付费用");
        payOrgParamDTO.setSubject("支付费用");
        payOrgParamDTO.setTradeType("APP");
        payParameter.setPayOrgParam(payOrgParamDTO);

        // These extras are the payment screen's inputs. rentFee carries the computed total, not
        // the order's full rent.
        intent.putExtra("payStatus", applyInfo.getStatus());
        intent.putExtra("depositeType", applyInfo.getDepositPayType());
        intent.putExtra("rentFee", totalAmt);
        intent.putExtra("depositeAmt", applyInfo.getDepositAmt());
        intent.putExtra("payParameterBean", payParameter);
        intent.putExtra("isMonthly", "1");
        intent.putExtra("isInstalment", applyInfo.getIsInstalment() + "");
        intent.putExtra("applyNo", applyInfo.getApplyNo());
        startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    //展开全部分期
    private void showAllInstalments(View v) {
        for (int i = 0; i < instalments.size(); i++) {
            if (i >= visibleInstalments.size()) {
                visibleInstalments.add(instalments.get(i));
            }
        }
        instalmentAdapter.setNewData(visibleInstalments);
    }

    //单选支付
    private void onInstalmentCheckChanged(boolean isChecked, int position) {
        if (isChecked) {
            for (int i = 0; i < instalments.size(); i++) {
                if (i == position) {
                    instalments.get(i).setSelected(true);
                } else {
                    instalments.get(i).setSelected(false);
                }
            }

            instalmentAdapter.notifyDataSetChanged();
        } else {
            instalments.get(position).setSelected(false);
            instalmentAdapter.notifyItemChanged(position);
        }

        if (isChecked) {
            for (int i = 0; i < payBills.size(); i++) {
                payBills.get(i).setSelected(false);
            }
            payBillAdapter.setNewData(payBills);
        }

        updatePayBar();

    }

    /**
     * Bills allow several selections. As soon as any bill is selected, the first selected
     * instalment is cleared; the single-choice rule means there is at most one.
     */
    private void onPayBillCheckChanged(boolean isChecked, int position) {
        payBills.get(position).setSelected(isChecked);
        if (hasSelectedPayBill()) {
            for (int i = 0; i < instalments.size(); i++) {
                if (instalments.get(i).isSelected()) {
                    instalments.get(i).setSelected(false);
                    instalmentAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        updatePayBar();
    }

    /**
     * Priority order: selected bills, then a selected instalment, then the deposit prompt when the
     * status is waitPayDeposit, otherwise a hidden pay bar. Example: bills of 20 and 35.5 show
     * "￥55.5". Amounts are printed by plain double concatenation, so 100 shows as "100.0".
     */
    private void updatePayBar() {
        if (hasSelectedPayBill()) {
            bindingView.layoutPayBar.setVisibility(View.VISIBLE);
            double totalAmt = 0;
            for (int i = 0; i < payBills.size(); i++) {
                if (payBills.get(i).isSelected()) {
                    totalAmt = totalAmt + payBills.get(i).getTxnAmt();
                }
            }

            bindingView.layoutRentFee.setVisibility(View.VISIBLE);
            bindingView.tvRentFee.setText("￥" + totalAmt);
            bindingView.tvRentFeeLabel.setText("补缴费用");
            bindingView.rentFeeNote.setVisibility(View.GONE);
            bindingView.rentFeeArrow.setVisibility(View.GONE);
            bindingView.layoutDeposit.setVisibility(View.GONE);
        } else if (hasSelectedInstalment()) {
            boolean isVisible = false;
            for (int i = 0; i < instalments.size(); i++) {
                if (instalments.get(i).isSelected()) {
                    isVisible = true;
                    bindingView.layoutRentFee.setVisibility(View.VISIBLE);
                    bindingView.tvRentFee.setText("￥" + instalments.get(i).getTxnAmt());
                    bindingView.tvRentFeeLabel.setText("到期支付费用");
                    bindingView.rentFeeNote.setVisibility(View.GONE);
                    bindingView.rentFeeArrow.setVisibility(View.GONE);
                    bindingView.layoutDeposit.setVisibility(View.GONE);
                }
            }

            if (isVisible) {
                bindingView.layoutPayBar.setVisibility(View.VISIBLE);
            } else {
                bindingView.layoutPayBar.setVisibility(View.GONE);
            }
        } else if ("waitPayDeposit".equals(orderStatus)) {
            bindingView.layoutPayBar.setVisibility(View.VISIBLE);
            bindingView.layoutRentFee.setVisibility(View.GONE);
            bindingView.layoutDeposit.setVisibility(View.VISIBLE);
            if (applyInfo != null) {
                bindingView.tvDepositFee.setText("￥" + applyInfo.getDepositAmt());
            }
        } else {
            bindingView.layoutPayBar.setVisibility(View.GONE);
        }
    }

    //判断是否分期支付
    private boolean hasSelectedInstalment() {
        boolean isInstalment = false;
        for (int i = 0; i < visibleInstalments.size(); i++) {
            if (visibleInstalments.get(i).isSelected()) {
                isInstalment = true;
                break;
            }
        }
        return isInstalment;
    }

    //判断是否补缴费用
    private boolean hasSelectedPayBill() {
        boolean isPayBills = false;
        for (int i = 0; i < payBills.size(); i++) {
            if (payBills.get(i).isSelected()) {
                isPayBills = true;
                break;
            }
        }
        return isPayBills;
    }
}
