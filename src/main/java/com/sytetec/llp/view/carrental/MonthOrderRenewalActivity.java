/*
 * Shows an existing monthly rental order and lets the user renew it for a chosen number of months.
 * Loading runs as a chain of requests. The order detail sets the renewal span and asks for car
 * detail. The car detail fills the car views and asks for the fee list, and the fee list fills the
 * prices and dismisses the loading dialog. Two presenters of the same class split the work: one
 * reports as RenewalCarView and one as DailyRentApplyView. The fee fields, the two checkboxes,
 * selectedMonths and totalTime are shared state that the checkbox handlers, the month picker and
 * the submit path all read.
 */
package com.sytetec.llp.view.carrental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.databinding.MonthOrderRenewalBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.view.callbacks.RenewalCarView;
import com.sytetec.llp.view.customview.OrderRenewalPopupView;
import com.sytetec.llp.view.customview.SelectRenewalMonthBottomPopView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包月续租主页
 */
public class MonthOrderRenewalActivity extends BaseActivity<MonthOrderRenewalBinding>
        implements RenewalCarView, DailyRentApplyView {

    // presenters
    private DayRenewDateSelectPresenter orderPresenter;   // 订单拉取
    /**
     * Same presenter class as orderPresenter, but bound to the DailyRentApplyView side of this
     * activity; it carries the car-detail, fee and apply requests.
     */
    private DayRenewDateSelectPresenter renewPresenter;   // 续租提交 / init

    // dialogs / popups
    private OrderRenewalPopupView renewalPopup;           // 费用明细
    /**
     * Created once in initPopups and reused on every open, so the confirm listener set in
     * bindListeners stays attached.
     */
    private SelectRenewalMonthBottomPopView monthPickerPopup;    // 底部月份选择
    private LoadingDialog2 loadingDialog;

    // 续租相关
    private String                orderNo;
    /**
     * Set only in getCarDetail. showFeeDetail and onMonthSelected check it for null, while
     * dailyRentApplyInitSuccessed reads it directly.
     */
    private RentCarDetailBean     carDetail;    // 车辆详情回调保存的车辆信息
    /**
     * From the order's end to that end plus the months chosen, set once the order detail arrives.
     * dailyRentApplyInitSuccessed dereferences it.
     */
    private RentTotalTimeBean     totalTime;    // onActivityResult 返回

    // 费用明细
    private double worryTreasureFee         = 0;
    /**
     * Filled by getFeeDetail from matching fee types and never reset, so a type missing from a
     * later fee list keeps its earlier amount.
     */
    private double worrySupremeTreasureFee  = 0;
    private double baseServiceFee           = 0;
    private double dailyRentFee             = 0;
    private double handFee                  = 0;
    /**
     * Recomputed in getFeeDetail, then moved up and down by the checkbox handlers, so it stays
     * right only while each add is matched by a subtract.
     */
    private double totalFee                 = 0;
    private double depositFee               = 0;
    private String dailyRentModelId         = "";
    private List<RentOrderDetailBean.DailyRentFeeRecords> feeRecords = new ArrayList<>();  // 用来保存下单备用

    /**
     * One month until the picker reports a choice. getCarOrderDetail and getCarDetail both read
     * it, so a month picked before the order loads still applies.
     */
    private int selectedMonths = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492973, false);
        // initPopups has to run first: bindListeners sets a listener on monthPickerPopup and
        // initPresenters shows loadingDialog, and either would throw NullPointerException on a
        // null field.
        initPopups();
        bindListeners();
        initPresenters();
    }

/**
 *  初始化
 */

    private void initPresenters() {

        // The casts pick which view interface each presenter reports to, since this activity
        // implements both.
        orderPresenter = new DayRenewDateSelectPresenter(this, (RenewalCarView) this);
        renewPresenter = new DayRenewDateSelectPresenter(this, (DailyRentApplyView) this);

        addPresenter(orderPresenter);
        addPresenter(renewPresenter);


        // 从 Intent 获取订单号
        orderNo = getIntent().getStringExtra("rent_order_no");
        getIntent().getStringExtra("rent_order_from");

        // 显示 loading 并拉取订单
        loadingDialog.showLoading();
        // Starts the load chain. The loading dialog is dismissed by onError, by
        // getCarOrderDetailFailed, by a null bean in either detail callback, or by getFeeDetail.
        orderPresenter.loadOrderDetail(orderNo);


    }

    private void initPopups() {
        // The null checks keep each popup to a single instance even if this runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        if (monthPickerPopup == null) {
            monthPickerPopup = new SelectRenewalMonthBottomPopView(this);
        }


    }

/**
 *  按钮 监听
 */
    private void bindListeners() {
        // 返回按钮
        bindingView.ivBack.setOnClickListener(v -> onBackClicked(v));

        // 托底金勾选
        bindingView.cbWorryTreasure.setOnCheckedChangeListener((buttonView, isChecked) -> updateForWorryTreasure(buttonView, isChecked));
        // The two checkboxes exclude each other: each handler unchecks the other box, which fires
        // that box's handler as well.
        bindingView.cbWorrySupremeTreasure.setOnCheckedChangeListener((buttonView, isChecked) -> updateForSupremeTreasure(buttonView, isChecked));

        // 查看费用明细
        bindingView.btnFeeDetail.setOnClickListener(v -> showFeeDetail(v));

        // 点击续租月份 -> 弹底部月份选择器
        bindingView.llRenewMonth.setOnClickListener(v -> showMonthPicker(v));
        // 监听月份选择
        monthPickerPopup.setOnConfirmClickListener((monthStr,month) -> onMonthSelected(monthStr,month));

    }

    private void showCarImage(RentCarDetailBean data,View v){
        // Opens the XPopup image viewer on the first car entry's image, starting from ivCar, with
        // its save button hidden.
        ImageViewerPopupView viewer = new XPopup.Builder(mContext)
                .asImageViewer(bindingView.ivCar, data.getCarData().get(0).getImg(), new ImageLoader());
        viewer.isShowSaveButton(false);
        viewer.show();
    }

    /**
     * Ends loading without showing a message.
     */
    @Override public void onError() { loadingDialog.dismissLoading(); }

    @Override public void getCarDetail(RentCarDetailBean bean) {
        if (bean == null) {
            loadingDialog.dismissLoading();
            return;
        }
        carDetail = bean;

        // Only the first entry of carData is used here and in the apply request. The image tap is
        // wired only when that entry has an image.
        if (ObjectUtils.isNotEmpty(bean.getCarData().get(0).getImg())) {
            Glide.with(mContext).load(bean.getCarData().get(0).getImg()).into(bindingView.ivCar);
            bindingView.ivCar.setOnClickListener(v -> showCarImage(bean,v));
        }

        String bandInfo = bean.getCarData().get(0).getCbName() + " " + bean.getCarData().get(0).getCsName();
        bindingView.tvCarName.setText(bandInfo);
        // Joins the parts that are present with " | ". For example, transmission "AT", level "SUV"
        // and no structure give "AT | SUV", while an empty transmission with level "SUV" gives " |
        // SUV".
        String transmission  =  ObjectUtils.isNotEmpty(bean.getCarData().get(0).getTransmission())? bean.getCarData().get(0).getTransmission():"";
        String levelInfo   =  ObjectUtils.isNotEmpty(bean.getCarData().get(0).getLevel())? transmission + " | " + bean.getCarData().get(0).getLevel():transmission;
        String structureInfo     = ObjectUtils.isNotEmpty(bean.getCarData().get(0).getStructure())? levelInfo + " | " + bean.getCarData().get(0).getStructure() : levelInfo;
        bindingView.tvCarConfig.setText(structureInfo);

        // 按续租月数和车型请求费用明细
        renewPresenter.loadRenewalFee(selectedMonths,
                bean.getCarData().get(0).getDailyRentModelId());

    }

    @Override
    public void getCarOrderDetail(RentOrderDetailBeanV2 bean) {

        // An order without apply info ends the chain here, so no car or fee request is made.
        if (bean == null || bean.getApplyDailyRentInfo() == null) {
            loadingDialog.dismissLoading();
            return;
        }
        // 续租订单信息
        if (bean.getApplyDailyRentInfo() != null) {

            bindingView.tvMonthNum.setText(bean.getApplyDailyRentInfo().getMonthNum()+"个月");
            bindingView.tvStoreName.setText(bean.getApplyDailyRentInfo().getGoStoreName());

            Calendar start = Calendar.getInstance();
            Date startDate = TimeUtils.string2Date(bean.getApplyDailyRentInfo().getStartTime());
            start.setTime(startDate);
            // 格式化后的开始时间
            bindingView.tvStartTime.setText(TimeUtils.date2String(startDate,"yyyy年MM月dd日")  + " " +  ClickUtils2.getDateSuffix(startDate));
            Calendar end = Calendar.getInstance();
            Date endDate = TimeUtils.string2Date(bean.getApplyDailyRentInfo().getEndTime());
            end.setTime(endDate);
            // 格式化后的结束时间
            bindingView.tvEndTime.setText(TimeUtils.date2String(endDate,"yyyy年MM月dd日")  +  " " +  ClickUtils2.getDateSuffix(endDate));
            TimeUtils.date2String(endDate,"yyyy-MM-dd HH:mm:ss");
            // 续租从原订单结束起，按所选月数
            Calendar renewEnd = (Calendar) end.clone();
            // totalTime starts at the old order's end, and onMonthSelected rebuilds the end from
            // that start. Calendar clamps the day, so an order ending 31 January renewed for one
            // month ends on the last day of February.
            renewEnd.add(Calendar.MONTH, selectedMonths);
            totalTime = new RentTotalTimeBean(new RentCalenderBean(end), new RentCalenderBean(renewEnd));

        }



        // Kept as a string for the apply request in dailyRentApplyInitSuccessed.
        dailyRentModelId  = bean.getApplyDailyRentInfo().getDailyRentModelId();

        // Integer.parseInt needs numeric model and store ids. A non-numeric one throws
        // NumberFormatException before the car request is sent.
        renewPresenter.loadRenewalCarDetail(bean.getApplyDailyRentInfo().getMonthNum(),
                Integer.parseInt(bean.getApplyDailyRentInfo().getDailyRentModelId()),
                        bean.getApplyDailyRentInfo().getStartTime(),
                                bean.getApplyDailyRentInfo().getEndTime(),
                                        Integer.parseInt(bean.getApplyDailyRentInfo().getGoStoreId()));


    }

    @Override public void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> beans) {

        // Cleared first so that a repeated fee load does not pile up records. Every record is kept
        // for submitRenewal, including types that match none of the branches below.
        feeRecords.clear();
        for (int i = 0; i < beans.size(); i++) {
            if ("CARRENTFF".equals(beans.get(i).getBalComptIdType())) {
                bindingView.tvDailyPrice.setText("￥" +beans.get(i).getTxnAmt() + "x1天");
                bindingView.tvRentAmount.setText("￥" +beans.get(i).getTxnAmt());
                dailyRentFee = beans.get(i).getTxnAmt();
            }else if ("HAND_FEE".equals(beans.get(i).getBalComptIdType())) {
                handFee = beans.get(i).getTxnAmt();
            }else if ("BASE_SVR_FEE".equals(beans.get(i).getBalComptIdType())) {
                baseServiceFee = beans.get(i).getTxnAmt();
            }else if ("WORRY_TREASURE".equals(beans.get(i).getBalComptIdType())) {
                worryTreasureFee = beans.get(i).getTxnAmt();
            }else if ("WORRY_SUPREME_TREASURE".equals(beans.get(i).getBalComptIdType())) {
                worrySupremeTreasureFee = beans.get(i).getTxnAmt();
            }  else if ("DEPOSIT".equals(beans.get(i).getBalComptIdType())) {
                depositFee = beans.get(i).getTxnAmt();
            }
            feeRecords.add(beans.get(i));
        }
        // The deposit is left out, and a treasure fee only counts while its checkbox is checked. For
        // example, base 20, hand 10 and daily 300 show service "￥30.0" and total "￥330.0", because
        // concatenating a double keeps the ".0".
        double optionFee = bindingView.cbWorryTreasure.isChecked() ? worryTreasureFee
                : bindingView.cbWorrySupremeTreasure.isChecked() ? worrySupremeTreasureFee : 0;
        totalFee = baseServiceFee + handFee + dailyRentFee + optionFee;

        bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + optionFee)+"");
        bindingView.tvTotalPrice.setText("￥" +totalFee + "");

        // A zero amount hides its checkbox, and this method never makes a hidden box visible
        // again.
        if (worryTreasureFee == 0) {
            bindingView.cbWorryTreasure.setVisibility(View.GONE);
        }
        if (worrySupremeTreasureFee == 0) {
            bindingView.cbWorrySupremeTreasure.setVisibility(View.GONE);
        }

        // Last step of the load chain.
        loadingDialog.dismissLoading();
    }

    // DailyRentApplyView 回调
    @Override public void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean data) {
        // Overwrites the returned bean with the renewal span, car, store and fee data, then sends
        // it on. It reads totalTime and carDetail without null checks, so it relies on the order
        // and car detail having loaded.
        data.setIsMonthly(1);
        data.setIsInstalment(0);
        data.setDailyAmt(dailyRentFee+"");
        data.setMonthAmt("0");
        // Day and hour counts come from totalTime, which a month pick or onActivityResult may have
        // replaced.
        data.setDayNum(totalTime.getTotalDay()+"");
        data.setHourNum(totalTime.getTotalHour()+"");
        data.setMonthNum(0);

        data.setStartTime(totalTime.getStartCalender().getFormatTime()+"");
        data.setEndTime(totalTime.getEndCalender().getFormatTime()+"");

        data.setMobile(UserManager.getInstance().getMobile());
        data.setCarBrand(carDetail.getCarData().get(0).getCbName()+"");
        data.setCarSeries(carDetail.getCarData().get(0).getCsName()+"");
        data.setCarModel(carDetail.getCarData().get(0).getCmName()+"");

        // Address and city come from the store object, while names and ids come from the first car
        // entry. The same store is used for both pick-up and return.
        data.setAdvanceAddr(carDetail.getStore().getAddress()+"");
        data.setAdvanceTime(totalTime.getStartCalender().getFormatTime()+"");

        data.setRemark("");

        data.setGoStoreName(carDetail.getCarData().get(0).getStoreName()+"");
        data.setGoStoreId(carDetail.getCarData().get(0).getStoreId()+"");

        data.setToStoreName(carDetail.getCarData().get(0).getStoreName()+"");
        data.setToStoreId(carDetail.getCarData().get(0).getStoreId()+"");

        data.setOrderCity(carDetail.getStore().getCityName());

        data.setToken(UserManager.getInstance().getToken());
        data.setDailyRentModelId(dailyRentModelId+"");
        data.setDepositPayType("2");
        // The deposit is sent on its own here, since it is never part of totalFee.
        data.setDepositAmt(depositFee+"");

        renewPresenter.submitDailyRentApply(data);
    }

    @Override public void dailyRentApplyInitFailed(String msg) {
        ToastUtils2.show(msg);
    }

    @Override public void dailyRentApplySuccessed() {
        // Posted sticky, so a subscriber that registers after this post still receives the refresh
        // event.
        EventBus.getDefault().postSticky(new EventMessage<>("rent_event_refresh_month_rent_order_list"));
        Log.e("aaa","去支付");
    }

    @Override public void dailyRentApplyFailed(String msg) {
        ToastUtils2.show(msg);
    }

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 with RESULT_OK and a non-null bundle replaces totalTime with the span
    // the other screen chose; any other result leaves it as it was.
    if(requestCode == 0) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                totalTime = (RentTotalTimeBean) bundle.getSerializable("rent_chose_data");
            }
        }
    }
}



    /**
     * Ends loading and shows the server message.
     */
    @Override public void getCarOrderDetailFailed(String msg) { loadingDialog.dismissLoading(); ToastUtils2.show(msg); }

    public void getUserIdentSuccess(UserIdentBean bean) { /* no-op */ }

    public void getCarOrderDepositDetail(RentDepositInfoBean bean, boolean isCarPay) { /* no-op */ }
    /**
     * Interface callbacks that this screen does not use.
     */
    @Override public void getOrderDetailCarMsgSuccessed(OrderDetailCarMessageBean bean) { /* no-op */ }
    @Override public void getOrderDetailCarMsgFailed(String msg) { /* no-op */ }
    @Override public void createOrderSuccess(String msg) { /* no-op */ }
    @Override public void getAliDepositSuccess(String msg) { /* no-op */ }
    @Override public void getAliDepositFail() { /* no-op */ }
    @Override public void queryUserAuthResult(AuthResultDataBean bean) { /* no-op */ }
    @Override public void queryUserAuthFailed(String msg) { /* no-op */ }
    @Override public void queryCouponSuccessed(CouponParameterBean bean) { /* no-op */ }
    @Override public void queryCouponFailed(String msg, String couponCode) { /* no-op */ }



    // ---------------------- Fee detail handling ----------------------
    private void updateForWorryTreasure(CompoundButton buttonView, boolean isChecked) {

        // totalFee is changed by a delta rather than recomputed. Example: base 20, hand 10, daily
        // 300, worry 15 and supreme 25, with supreme checked, give a total of 355. Checking this
        // box unchecks supreme, whose handler runs first and sets 330, and then this adds 15 for
        // 345.
        if (isChecked) { // 勾选托底金
            // 如果超护金已打开, 关闭它
            if (bindingView.cbWorrySupremeTreasure.isChecked()) {
                // Fires updateForSupremeTreasure(false) before this handler continues. That
                // handler subtracts the supreme fee and, since this box is already checked, shows
                // the worry fee in the service line.
                bindingView.cbWorrySupremeTreasure.setChecked(false);
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worryTreasureFee)+"");

            } else {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worryTreasureFee)+"");

            }
            totalFee += worryTreasureFee;

        } else { // 取消勾选托底金
            // This branch also runs when updateForSupremeTreasure unchecks this box. Supreme is
            // already checked by then, so the service line shows the supreme fee.
            if (bindingView.cbWorrySupremeTreasure.isChecked()) {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worrySupremeTreasureFee)+"");

            } else {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee)+"");

            }
            totalFee -= worryTreasureFee;
        }
        bindingView.tvTotalPrice.setText("￥" +totalFee + "");

    }

    // ---------------------- Fee detail handling ----------------------
    private void updateForSupremeTreasure(CompoundButton buttonView, boolean isChecked) {
        // Mirror of updateForWorryTreasure with the two fees swapped. The same delta rule keeps
        // totalFee in step when one box unchecks the other.
        if (isChecked) { // 勾选超护金
            // 如果托底金已打开, 关闭它
            if (bindingView.cbWorryTreasure.isChecked()) {
                bindingView.cbWorryTreasure.setChecked(false);
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worrySupremeTreasureFee)+"");

            } else {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worrySupremeTreasureFee)+"");

            }
            totalFee += worrySupremeTreasureFee;

        } else { // 取消勾选超护金
            if (bindingView.cbWorryTreasure.isChecked()) {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee + worryTreasureFee)+"");

            } else {
                bindingView.tvServiceFee.setText("￥" +(baseServiceFee + handFee)+"");

            }
            totalFee -= worrySupremeTreasureFee;
        }
        bindingView.tvTotalPrice.setText("￥" + totalFee + "");
    }

    private void showFeeDetail(View v) {
        // The summary needs the car detail and at least one fee record.
        if (carDetail == null) {
            ToastUtils2.show("未获取到车辆信息！");
            return;
        }
        // 避免重复创建对象
            if (feeRecords.size() > 0) {
                // Built with the renewal's span each time; its confirm (end) view submits the renewal.
                renewalPopup = new OrderRenewalPopupView(this, "确认续租", totalTime == null ? "" : totalTime.getStartCalender().getFormatTime(),
                        totalTime == null ? "" : totalTime.getEndCalender().getFormatTime());
                renewalPopup.setOnCancelClickListener(() -> {
                });
                renewalPopup.setOnConfirmClickListener(() -> submitRenewal());


                XPopup.Builder builder = new XPopup.Builder(this);
                // The back key cannot close the popup, but a tap outside it can.
                builder.dismissOnBackPressed(false);
                builder.hasShadowBg(true);
                builder.dismissOnTouchOutside(true);

                builder.asCustom(renewalPopup)
                        .show();

            } else {
                ToastUtils2.show("费用明细获取失败");
            }

    }

    private void showMonthPicker(View v) {
        // Same popup settings as the fee summary; the shared monthPickerPopup instance is shown
        // each time.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(false);
        builder.hasShadowBg(true);
        builder.dismissOnTouchOutside(true);

        builder.asCustom(monthPickerPopup)
                .show();
    }

    /**
     * Stores the choice, moves the renewal's end to the order's end plus that many months and asks
     * for the fee of those months.
     */
    private void onMonthSelected(String monthStr,int month) {
        // 选中回调
        bindingView.tvSelectedMonth.setText(monthStr);
        selectedMonths = month;
        // Before the order loads, only the count is stored. getCarOrderDetail applies it when it
        // builds totalTime.
        if (totalTime == null) {
            return;
        }
        // Built from the start, which is the old order's end, not from the current end. Picking 3
        // months and then 1 gives start plus 1 month, not plus 4.
        Calendar renewEnd = (Calendar) totalTime.getStartCalender().getCalendar().clone();
        renewEnd.add(Calendar.MONTH, month);
        totalTime.setEndCalender(new RentCalenderBean(renewEnd));
        // Without car detail no fee request is sent here; getCarDetail will request the fee with
        // selectedMonths once the car detail arrives.
        if (carDetail == null) {
            return;
        }
        renewPresenter.loadRenewalFee(selectedMonths, carDetail.getCarData().get(0).getDailyRentModelId());
    }

    private void submitRenewal() {
        DailyRentApplyInitBean bean = new DailyRentApplyInitBean();

        // Only the flags and fee records are set here. dailyRentApplyInitSuccessed fills in the
        // rest on the bean returned from this request, including isMonthly 1.
        bean.setIsMonthly(0);
        bean.setIsInstalment(0);
        bean.setMonthNum(0);
        bean.setFees(feeRecords);

        renewPresenter.initDailyRentApply(bean);
    }

    private void onBackClicked(View v) {
        finish();
    }


    public void cancelOrderSuccess() {
    }
}
