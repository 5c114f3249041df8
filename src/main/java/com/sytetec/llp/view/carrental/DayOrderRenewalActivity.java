/*
 * Lets the user extend an existing daily car rental order. Startup runs a chain of callbacks. The
 * order detail sets a default renewal from the old end time to one day and two hours later, then
 * the car details are fetched, then the fee breakdown, which fills the prices and feeRecords. The
 * three presenters share one class, and each is bound to a different callback interface. Picking a
 * date first loads any missing rent limits, then the city's available dates, then opens
 * DayRenewDateSelectActivity, whose result moves the renewal end and asks for fees again.
 * Confirming the fee popup sends an init request, then the full application.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import toast.ToastUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.databinding.DayOrderRenewalBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.net.netOld.bean.RentDayLimitTime;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.net.netOld.bean.HomeBannerBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import app.util.FormatUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.OrderRenewalPopupView;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.view.callbacks.RenewalCarView;
import com.sytetec.llp.view.callbacks.RentTimeView;
import com.sytetec.llp.view.renewdate.activity.DayRenewDateSelectActivity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DayOrderRenewalActivity extends BaseActivity<DayOrderRenewalBinding> implements RenewalCarView, DailyRentApplyView, RentTimeView {

    /**
     * Rebuilt on every fee-detail click, so it always shows the current renewal span.
     */
    private OrderRenewalPopupView renewalPopup;

    /**
     * Read from the "rent_order_no" extra; only used to start the order-detail query.
     */
    private String rentOrderNo;

    /**
     * Set by getOrderDetailCarMsgSuccessed. Its first carData entry supplies the car and store
     * fields of the application, and onFeeDetailClick refuses to open while it is still null.
     */
    private OrderDetailCarMessageBean carMessage;

    /**
     * Each presenter gets this activity cast to a different callback interface, so a response
     * reaches only the methods of that interface.
     */
    private DayRenewDateSelectPresenter orderDetailPresenter;
    private DayRenewDateSelectPresenter renewPresenter, rentLimitPresenter;

    /**
     * The old order's end time, which is also where the renewal starts.
     */
    private Calendar endCalendar;
    /**
     * Both stay 0 until getRentLimitTime fills them. A value of 0 or less counts as unknown:
     * requestRentDates then fetches the limits first, and openDateSelect passes 90 instead.
     */
    private int rentStartLimit, rentMaxLimit;
    /**
     * The order's city, from the order detail; while it is empty, fetchDayRentTime shows the "city
     * not open" toast instead of querying.
     */
    private String city;

    /**
     * Both use the "yyyy-MM-dd HH:mm" form. The start is fixed to the old end; the end is changed
     * by the date picker.
     */
    private String defaultStartTime = "", defaultEndTime = "";
    /**
     * The renewal span. Its day and hour totals drive the fee queries and the application.
     */
    private RentTotalTimeBean rentTotalTime;

    private LoadingDialog loadingDialog;

    /**
     * Filled by getFeeDetail from the records of the matching type. totalFee is a running sum that
     * the two add-on checkbox handlers raise and lower.
     */
    private double worryTreasureFee = 0d, supremeTreasureFee = 0d, baseServiceFee = 0d,
            dailyRentFee = 0, handFee = 0, totalFee = 0, depositFee = 0;

    private String dailyRentModelId = "";

    /**
     * The last fee breakdown received. It must be non-empty before the popup opens, and it is sent
     * whole as the application's fees.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> feeRecords = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLoadingDialog must run before initPresenters, because initPresenters shows the
        // dialog straight away.
        setContentView(2131492949, false);
        initLoadingDialog();
        initListeners();
        initPresenters();
    }


    private void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSelectDateClick(View view) {
        requestRentDates();
    }

    /**
     * The two add-ons exclude each other. With base 20, hand 10, worry 15 and supreme 25, supreme
     * checked gives a total of 155. Checking worry unchecks supreme, whose listener fires first:
     * it shows a service fee of 45 and drops the total to 130. This method then adds 15, giving
     * 145.
     */
    private void onWorryTreasureChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (bindingView.cbSupremeTreasure.isChecked()) {
                bindingView.cbSupremeTreasure.setChecked(false);
            }
            bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee + worryTreasureFee));
            totalFee += worryTreasureFee;
        } else {
            // When worry is unchecked the service line falls back to the other add-on if it is
            // still checked, otherwise to base plus hand fee.
            if (bindingView.cbSupremeTreasure.isChecked()) {
                bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee + supremeTreasureFee));
            } else {
                bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee));
            }
            totalFee -= worryTreasureFee;
        }
        bindingView.tvTotalFee.setText("￥" + totalFee);
    }

    private void onSupremeTreasureChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (bindingView.cbWorryTreasure.isChecked()) {
                bindingView.cbWorryTreasure.setChecked(false);
            }
            bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee + supremeTreasureFee));
            totalFee += supremeTreasureFee;
        } else {
            if (bindingView.cbWorryTreasure.isChecked()) {
                bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee + worryTreasureFee));
            } else {
                bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee));
            }
            totalFee -= supremeTreasureFee;
        }
        bindingView.tvTotalFee.setText("￥" + totalFee);
    }


    /**
     * Opens the confirmation popup only when both the car details and a fee breakdown have
     * arrived; each missing one gets its own toast.
     */
    private void onFeeDetailClick(View view) {
        if (carMessage == null) {
            ToastUtils.show("未获取到车辆信息！");
            return;
        }

        if (feeRecords.size() > 0) {
            // Built with the renewal's span each time; its confirm (end) view submits the daily-rent
            // application, its cancel (start) view only closes it.
            renewalPopup = new OrderRenewalPopupView(this, "确认续租", rentTotalTime == null ? "" : rentTotalTime.getStartCalender().getFormatTime(),
                    rentTotalTime == null ? "" : rentTotalTime.getEndCalender().getFormatTime());
            renewalPopup.setOnCancelClickListener(() -> {});
            renewalPopup.setOnConfirmClickListener(() -> submitDailyRentApply());
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(false);
            builder.hasShadowBg(true);
            builder.dismissOnTouchOutside(true);
            builder.asCustom(renewalPopup);
            renewalPopup.show();

        } else {
            ToastUtils.show("费用明细获取失败");
        }
    }

    /**
     * 调日租申请
     */
    private void submitDailyRentApply() {
        // A daily renewal: the monthly, instalment and month-count fields are all zero. The reply
        // arrives in dailyRentApplyInitSuccessed or dailyRentApplyInitFailed.
        DailyRentApplyInitBean initBean = new DailyRentApplyInitBean();
        initBean.setIsMonthly(0);
        initBean.setIsInstalment(0);
        initBean.setMonthNum(0);
        initBean.setFees(feeRecords);

        renewPresenter.dailyRentApplyInit(initBean);
    }

    /**
     * Hands the picker the current span, the default times, the limits and the two date lists from
     * getDayRentTime. Request code 0 is the one onActivityResult checks for.
     */
    private void openDateSelect(ArrayList<String> getCarList, ArrayList<String> backCarList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rent_data", rentTotalTime);
        bundle.putString("defaultStartTime", defaultStartTime);
        bundle.putString("defaultEndTime", defaultEndTime);
        bundle.putInt("rent_limit_start_time", rentStartLimit <= 0 ? 90 : rentStartLimit);
        bundle.putInt("rent_limit_max_time", rentMaxLimit <= 0 ? 90 : rentMaxLimit);
        bundle.putStringArrayList("rent_limit_get_car_time", getCarList);
        bundle.putStringArrayList("rent_limit_back_car_time", backCarList);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(mContext, DayRenewDateSelectActivity.class);
        startActivityForResult(intent, 0);
    }

    private void requestRentDates() {
        // The dialog is shown on both paths. With limits missing, the true flag makes
        // getRentLimitTime continue into fetchDayRentTime. Either way getDayRentTime, a failure
        // callback or the empty-city branch of fetchDayRentTime dismisses it.
        if (rentStartLimit <= 0 || rentMaxLimit <= 0) {
            loadingDialog.show();
            rentLimitPresenter.queryRentLimitTime(true);
        } else {
            loadingDialog.show();
            fetchDayRentTime();
        }
    }

    /**
     * The false flag is passed through the presenter. The reply arrives in getDayRentTime, which
     * opens the picker when both date lists are present.
     */
    private void fetchDayRentTime() {
        if (ObjectUtils.isEmpty(city)) {
            loadingDialog.dismiss();
            ToastUtils.show("抱歉，该城市尚未开通服务");
        } else {
            rentLimitPresenter.queryDayRentTime(city, false);
        }
    }

    /**
     * Expects "HH:mm" in 24-hour form with a two-digit hour. Hours 00 to 11 get the "上午" prefix
     * and hours 12 to 23 get "下午", so "09:30" becomes "上午09:30" and "14:00" becomes "下午14:00".
     */
    private String formatTimeOfDay(String time24) {
        String hour = time24.substring(0, 2);
        if (hour.startsWith("0") || hour.equals("10") || hour.equals("11")) {
            return "上午" + time24;
        }
        return "下午" + time24;
    }

    /**
     * addPresenter registers each presenter with BaseActivity.
     */
    private void initPresenters() {
        orderDetailPresenter = new DayRenewDateSelectPresenter(this, (RenewalCarView) this);
        renewPresenter = new DayRenewDateSelectPresenter(this, (DailyRentApplyView) this);
        rentLimitPresenter = new DayRenewDateSelectPresenter(this, (RentTimeView) this);
        addPresenter(orderDetailPresenter);
        addPresenter(renewPresenter);
        addPresenter(rentLimitPresenter);

        Intent intent = getIntent();
        rentOrderNo = intent.getStringExtra("rent_order_no");
        getIntent().getStringExtra("rent_order_from");
        getIntent().getStringExtra("rent_type");

        // The dialog shown here stays up through the whole startup chain. getFeeDetail dismisses
        // it at the end, or an earlier failure callback or a missing order detail does.
        loadingDialog.show();
        orderDetailPresenter.queryOrderDetail(rentOrderNo);
    }


    //初始化监听
    private void initListeners() {

        bindingView.ivBack.setOnClickListener(this::onBackClick);
        bindingView.llSelectDate.setOnClickListener(this::onSelectDateClick);
        bindingView.cbWorryTreasure.setOnCheckedChangeListener(this::onWorryTreasureChanged);
        bindingView.cbSupremeTreasure.setOnCheckedChangeListener(this::onSupremeTreasureChanged);
        bindingView.tvFeeDetail.setOnClickListener(this::onFeeDetailClick);
    }

    @Override
    public void dailyRentApplyFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void dailyRentApplyInitFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * Fills the init result from the renewal span, the daily fee, the deposit, the first car entry
     * and the user's mobile and token, then sends the application. rentTotalTime and carMessage
     * must be non-null here; the popup that leads here only opens once carMessage is set.
     */
    @Override
    public void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean initResultBean) {
        initResultBean.setIsMonthly(0);
        initResultBean.setIsInstalment(0);

        initResultBean.setDailyAmt(dailyRentFee + "");
        initResultBean.setMonthAmt("0");

        initResultBean.setDayNum(rentTotalTime.getTotalDay() + "");
        initResultBean.setHourNum(rentTotalTime.getTotalHour() + "");

        initResultBean.setMonthNum(0);
        initResultBean.setStartTime(rentTotalTime.getStartCalender().getFormatTime() + "");
        initResultBean.setEndTime(rentTotalTime.getEndCalender().getFormatTime() + "");

        initResultBean.setMobile(UserManager.getInstance().getMobile());

        initResultBean.setCarBrand(carMessage.getCarData().get(0).getCbName() + "");
        initResultBean.setCarSeries(carMessage.getCarData().get(0).getCsName() + "");
        initResultBean.setCarModel(carMessage.getCarData().get(0).getCmName() + "");

        initResultBean.setAdvanceAddr(carMessage.getStore().getAddress() + "");
        initResultBean.setAdvanceTime(rentTotalTime.getStartCalender().getFormatTime() + "");
        initResultBean.setRemark("");
        // The pick-up and return store are both taken from the car's own store.
        initResultBean.setGoStoreName(carMessage.getCarData().get(0).getStoreName() + "");
        initResultBean.setGoStoreId(carMessage.getCarData().get(0).getStoreId() + "");
        initResultBean.setToStoreName(carMessage.getCarData().get(0).getStoreName() + "");
        initResultBean.setToStoreId(carMessage.getCarData().get(0).getStoreId() + "");
        initResultBean.setOrderCity(carMessage.getStore().getCityName());

        initResultBean.setToken(UserManager.getInstance().getToken());

        initResultBean.setDailyRentModelId(dailyRentModelId + "");// 日租模型id
        initResultBean.setDepositPayType("2"); // 支付押金方式
        initResultBean.setDepositAmt(depositFee + "");// 支付押金
        renewPresenter.dailyRentApply(initResultBean);
    }

    /**
     * A sticky post keeps the event, so an order-list screen that subscribes later still receives
     * the refresh.
     */
    @Override
    public void dailyRentApplySuccessed() {
        Log.e("aaa", "去支付");
        EventBus.getDefault().postSticky(new EventMessage<>("rent_event_refresh_day_rent_order_list"));
    }

    /**
     * With no detail or no daily-rent info, only the dialog is dismissed and the chain stops
     * there.
     */
    @Override
    public void getCarOrderDetail(RentOrderDetailBeanV2 rentDetailBean) {
        if (rentDetailBean == null || rentDetailBean.getApplyDailyRentInfo() == null) {
            loadingDialog.dismiss();
            return;
        }

        if (rentDetailBean.getApplyDailyRentInfo() != null) {
            city = rentDetailBean.getApplyDailyRentInfo().getOrderCity();
            // A zero part is left out, so 2 days and 0 hours shows "2天", and 0 and 0 shows
            // nothing.
            String dayTxt = (rentDetailBean.getApplyDailyRentInfo().getDayNum() == 0 ? "" : rentDetailBean.getApplyDailyRentInfo().getDayNum() + "天");
            String hourTxt = (rentDetailBean.getApplyDailyRentInfo().getHourNum() == 0 ? "" : rentDetailBean.getApplyDailyRentInfo().getHourNum() + "小时");
            bindingView.tvRentDuration.setText(dayTxt + hourTxt);
            bindingView.tvStoreName.setText(rentDetailBean.getApplyDailyRentInfo().getGoStoreName());

            //开始时间 - 结束时间

            Calendar calendar = Calendar.getInstance();
            Date startDate = TimeUtils.string2Date(rentDetailBean.getApplyDailyRentInfo().getStartTime());
            calendar.setTime(startDate);
            bindingView.tvStartTime.setText(TimeUtils.date2String(startDate, "yyyy年MM月dd日") + " " + ClickUtils2.getWeekOfDate(startDate));

            Date endDate = TimeUtils.string2Date(rentDetailBean.getApplyDailyRentInfo().getEndTime());
            calendar.setTime(endDate);
            bindingView.tvEndTime.setText(TimeUtils.date2String(endDate, "yyyy年MM月dd日") + " " + ClickUtils2.getWeekOfDate(endDate));

            // A separate calendar holding the old end, so the shared calendar can be moved forward
            // below without changing the renewal start.
            endCalendar = Calendar.getInstance();
            endCalendar.clear();
            endCalendar.setTime(endDate);
            bindingView.tvRenewStartDate.setText(TimeUtils.date2String(endDate, "MM月dd日"));
            bindingView.tvRenewStartWeek.setText(ClickUtils2.getWeekOfDate(endDate));
            bindingView.tvRenewStartTime.setText(formatTimeOfDay(TimeUtils.date2String(endDate, "HH:mm")));
            defaultStartTime = TimeUtils.date2String(endDate, "yyyy-MM-dd HH:mm");

            // The calendar still holds the old end here, so the default renewal ends one day and
            // two hours later. An old end at 18:00 gives a default end at 20:00 the next day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.HOUR_OF_DAY, 2);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.clear();
            calendarEnd.setTime(calendar.getTime());
            bindingView.tvRenewEndDate.setText(TimeUtils.date2String(calendar.getTime(), "MM月dd日"));
            bindingView.tvRenewEndWeek.setText(ClickUtils2.getWeekOfDate(calendar.getTime()));
            bindingView.tvRenewEndTime.setText(formatTimeOfDay(TimeUtils.date2String(calendar.getTime(), "HH:mm")));
            defaultEndTime = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd HH:mm");

            // Fixed text that matches the one day and two hours added above.
            bindingView.tvRenewDuration.setText("1天2小时");

            RentCalenderBean startCalender = new RentCalenderBean(endCalendar);
            RentCalenderBean endCalender = new RentCalenderBean(calendarEnd);
            rentTotalTime = new RentTotalTimeBean(startCalender, endCalender);

        }

        dailyRentModelId = rentDetailBean.getApplyDailyRentInfo().getDailyRentModelId();

        // Queried with the original order's day, hour and time values. The reply arrives in
        // getOrderDetailCarMsgSuccessed, which then asks for the renewal's fees.
        orderDetailPresenter.queryOrderCarMessage(rentDetailBean.getApplyDailyRentInfo().getDayNum(),
                rentDetailBean.getApplyDailyRentInfo().getHourNum(),
                rentDetailBean.getApplyDailyRentInfo().getDailyRentModelId(),
                rentDetailBean.getApplyDailyRentInfo().getGoStoreId(),
                rentDetailBean.getApplyDailyRentInfo().getStartTime(),
                rentDetailBean.getApplyDailyRentInfo().getEndTime());

    }

    @Override
    public void getDayRentTime(RentCityBean rentCityBean, boolean gotoSelectDate) {
        // Dismissed first, so every outcome below leaves the dialog closed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (rentCityBean == null) {//接口返回有问题
            ToastUtils.show("抱歉，该城市尚未开通服务");
        } else {
            // The picker opens only when both date lists are non-empty; otherwise the user gets an
            // error toast.
            if (ObjectUtils.isNotEmpty(rentCityBean.getDateList()) &&
                    ObjectUtils.isNotEmpty(rentCityBean.getNewDateList())) {
                openDateSelect(rentCityBean.getDateList(), rentCityBean.getNewDateList());
            } else {
                ToastUtils.show("服务器出错，请稍后再试");
            }
        }
    }

    @Override
    public void getDayRentTimeFailed(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> dailyRentFeeRecords) {
        // Cleared first so repeated queries do not pile up records. When a type appears twice, the
        // later record's amount wins. Every record is kept, whatever its type.
        feeRecords.clear();
        for (int i = 0; i < dailyRentFeeRecords.size(); i++) {
            if ("CARRENTFF".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                bindingView.tvDailyRentPrice.setText("￥" + dailyRentFeeRecords.get(i).getTxnAmt() + "x1天");
                bindingView.tvDailyRentAmount.setText("￥" + dailyRentFeeRecords.get(i).getTxnAmt());
                dailyRentFee = dailyRentFeeRecords.get(i).getTxnAmt();
            } else if ("HAND_FEE".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                handFee = dailyRentFeeRecords.get(i).getTxnAmt();
            } else if ("BASE_SVR_FEE".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                baseServiceFee = dailyRentFeeRecords.get(i).getTxnAmt();
            } else if ("WORRY_TREASURE".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                worryTreasureFee = dailyRentFeeRecords.get(i).getTxnAmt();
            } else if ("WORRY_SUPREME_TREASURE".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                supremeTreasureFee = dailyRentFeeRecords.get(i).getTxnAmt();
            } else if ("DEPOSIT".equals(dailyRentFeeRecords.get(i).getBalComptIdType())) {
                depositFee = dailyRentFeeRecords.get(i).getTxnAmt();
            }

            feeRecords.add(dailyRentFeeRecords.get(i));
        }

        // Unchecked add-on fees and the deposit are left out of the total. With base 20, hand 10 and
        // daily 100, the total shows 130 and the service fee shows 30.
        totalFee = baseServiceFee + handFee + dailyRentFee
                + (bindingView.cbWorryTreasure.isChecked() ? worryTreasureFee : 0)
                + (bindingView.cbSupremeTreasure.isChecked() ? supremeTreasureFee : 0);

        bindingView.tvServiceFee.setText("￥" + (baseServiceFee + handFee));
        bindingView.tvTotalFee.setText("￥" + totalFee);

        loadingDialog.dismiss();

    }

    @Override
    public void getOrderDetailCarMsgFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    /**
     * Stores the car details, shows the first image of the first car, then asks for fees for the
     * default renewal span through renewPresenter; the reply arrives in getFeeDetail.
     */
    @Override
    public void getOrderDetailCarMsgSuccessed(OrderDetailCarMessageBean detailCarMessageBean) {
        carMessage = detailCarMessageBean;
        Glide.with(mContext).load(detailCarMessageBean.getCarData().get(0).getZhutuList().get(0)).into(bindingView.ivCarImage);
        bindingView.tvCarName.setText(detailCarMessageBean.getCarData().get(0).getCsName());
        bindingView.tvCarInfo.setText(detailCarMessageBean.getCarData().get(0).getLevel() + " | " +
                detailCarMessageBean.getCarData().get(0).getTransmission() + " | " +
                detailCarMessageBean.getCarData().get(0).getStructure());

        renewPresenter.queryFeeDetail(rentTotalTime.getTotalDay(), rentTotalTime.getTotalHour(), detailCarMessageBean.getCarData().get(0).getDailyRentModelId(), defaultStartTime, defaultEndTime);
    }

    @Override
    public void getRentLimitTime(RentDayLimitTime limitTime, boolean gotoSelectDate) {
        // A null reply keeps the old limits, which may still be 0.
        if (limitTime != null) {
            rentStartLimit = limitTime.getRentStartLimitDate();
            rentMaxLimit = limitTime.getRentMaxDate();
        }
        //打开时间选择界面
        if (gotoSelectDate) {
            fetchDayRentTime();
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void getRentLimitTimeFailed(String msg) {
        loadingDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the end side of the renewal changes: the display, defaultEndTime and the span's end,
        // whose fee is asked for again. The start stays at the old order end.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            defaultEndTime = data.getStringExtra("default_end_time");
            String totalTimeTxt = data.getStringExtra("total_time_txt");

            bindingView.tvRenewEndDate.setText(FormatUtils.formatDate(defaultEndTime, "yyyy-MM-dd HH:mm", "MM月dd日"));
            Date endDate = new Date();
            endDate.setTime(com.blankj.utilcode.util.TimeUtils.string2Millis(defaultEndTime, "yyyy-MM-dd HH:mm"));
            bindingView.tvRenewEndWeek.setText(ClickUtils2.getWeekOfDate(endDate));
            // Characters from index 11 onward of "yyyy-MM-dd HH:mm" are the "HH:mm" part that
            // formatTimeOfDay expects.
            bindingView.tvRenewEndTime.setText(formatTimeOfDay(defaultEndTime.substring(11)));

            bindingView.tvRenewDuration.setText(totalTimeTxt);

            Calendar chosenEnd = Calendar.getInstance();
            chosenEnd.setTime(endDate);
            // Only the end calendar is replaced, so rentTotalTime recomputes its totals against
            // the unchanged start.
            rentTotalTime.setEndCalender(new RentCalenderBean(chosenEnd));
            renewPresenter.queryFeeDetail(rentTotalTime.getTotalDay(), rentTotalTime.getTotalHour(), carMessage.getCarData().get(0).getDailyRentModelId(), defaultStartTime, defaultEndTime);
        }
    }

    /**
     * These callbacks have no effect on this screen.
     */
    public void cancelOrderSuccess() {

    }

    @Override
    public void createOrderSuccess(String rentOrderNo) {

    }

    @Override
    public void getBannerData(List<HomeBannerBean> data) {

    }

    @Override
    public void getCarDetail(RentCarDetailBean detailData) {

    }


    @Override
    public void getAliDepositSuccess(String token) {

    }

    @Override
    public void getAliDepositFail() {

    }

    public void getUserIdentSuccess(UserIdentBean userIdentBean) {

    }

    @Override
    public void getCitys(List<RentCityBean> cityData, boolean onlyOpen) {

    }

    @Override
    public void getMonthRentCitys(List<RentCityBean> cityData, boolean onlyOpen) {

    }

    /**
     * Any general presenter error only closes the loading dialog, without a message.
     */
    @Override
    public void onError() {
        loadingDialog.dismiss();
    }

    @Override
    public void queryCouponSuccessed(CouponParameterBean couponParameterBean) {

    }

    @Override
    public void queryCouponFailed(String msg, String productCode) {

    }

    public void getCarOrderDepositDetail(RentDepositInfoBean rentDepositInfoBean, boolean isMonth) {

    }

    /**
     * Ends the startup chain when the order detail cannot be loaded, showing the server's message.
     */
    @Override
    public void getCarOrderDetailFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void queryUserAuthResult(AuthResultDataBean authResultDataBean) {

    }

    @Override
    public void queryUserAuthFailed(String errMsg) {

    }
}
