/*
 * Shows the confirmation screen for a daily car rental and turns the user's choices into a
 * submitted order. Loading is a chain of callbacks: queryCoupons requests car detail, getCarDetail
 * shows it and requests the fee breakdown, getFeeDetail fills the fee fields and queries the
 * user's authorisation, and queryUserAuthResult with authType 1 requests coupon pricing, which
 * queryCouponSuccessed applies. The fee amounts, the two add-on flags, the coupon lists and
 * couponDiscount are shared state that both click handlers and callbacks update. Submitting sets
 * authType to 2 and re-queries authorisation. An accepted status then runs dailyRentApplyInit and
 * dailyRentApply, and success posts a sticky refresh event and closes the screen.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.RentCarConfirmBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.IntentUtils;
import app.util.FormatUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.wigdet.CancelOrderCenterPopupView;
import com.sytetec.llp.view.customview.CarRentCenterPopupView;
import com.sytetec.llp.wigdet.CouponSelectBottomPopupView;
import com.sytetec.llp.view.newcar.DrivingLicenseActivity;
import com.sytetec.llp.view.newcar.IDCardVerificationActivity;
import com.sytetec.llp.view.newcar.newauth.IDCardVerificationNewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;

import lib.toast.util.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements DailyRentApplyView so the presenter can report results back here, and handles the
 * coupon, rule, info, deposit and submit clicks in onClick.
 */
public class ConfirmRentCarActivity extends BaseActivity<RentCarConfirmBinding> implements DailyRentApplyView, View.OnClickListener {
    /**
     * Read from the launching intent and sent with the car-detail, fee and order requests. carId
     * is used as the daily-rent model id.
     */
    private int storeId;
    private int carId;

    /**
     * Each amount below is copied from the fee record whose balComptIdType matches, in
     * getFeeDetail. They stay 0 until that callback runs.
     */
    private double treasureFee = 0;
    private double supremeTreasureFee = 0;
    private double baseServiceFee = 0;
    private double oneDayRentFee = 0;
    private double handFee = 0;
    /**
     * Running order total without the coupon discount. It starts as rent + base service + hand +
     * hour fees, and the add-on clicks raise or lower it.
     */
    private double totalFee = 0;
    private double depositAmount = 0;
    private double carRentFee = 0;
    private double hourFee = 0;
    private String storeName;

    /**
     * Full fee list from the server, kept so an add-on record can be found again when the user
     * selects it.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> feeRecords;
    /**
     * Fees that go into the order: every record except the two add-ons, plus whichever add-on is
     * currently selected. The coupon button and submit both refuse to continue while it is empty.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> selectedFees = new ArrayList<>();//放具体选取的费用数据
    /**
     * Start, end and length of the rental from the intent. Nearly every request and view update
     * dereferences it, so it must be present in the extras.
     */
    private RentTotalTimeBean rentTime;

    //是否选择
    private boolean treasureSelected = false;
    /**
     * The two add-on flags are kept mutually exclusive: selecting one clears the other.
     */
    private boolean supremeSelected = false;

    private CancelOrderCenterPopupView cancelOrderPopup;
    private CouponSelectBottomPopupView couponPopup;
    private CarRentCenterPopupView rentCenterPopup;
    private DayRenewDateSelectPresenter orderPresenter;

    /**
     * Working copy of the coupons offered by the last successful coupon query. Its isChecked flags
     * track the user's ticks in the popup.
     */
    private List<CouponParameterBean.CustCouponListDTO> couponList = new ArrayList<>();//可用优惠券列表
    /**
     * Coupons the server marked as checked in the last successful pricing response. These are the
     * ones attached to the order.
     */
    private List<CouponParameterBean.CustCouponListDTO> selectedCoupons = new ArrayList<>(); //选择的优惠券的列表
    /**
     * Scratch list rebuilt on every tick and sent as the coupon list of the next pricing request.
     */
    private List<CouponParameterBean.CustCouponListDTO> checkedCoupons = new ArrayList<>(); //勾选中的优惠券的列表
    /**
     * Last successful coupon pricing response. It is null until the first response and is reset to
     * null by queryCoupons.
     */
    private CouponParameterBean couponParam;

    private LoadingDialog2 loadingDialog;
    private RentCarDetailBean.CarData carData;
    private RentCarDetailBean.Store store;


    /**
     * 1 means booking without a deposit, 2 means paying the deposit. It is sent as the deposit pay
     * type string.
     */
    private int payType;

    /**
     * Authorisation result from the last queryUserAuthResult. Its driver number is read when the
     * order is filled in, so submission depends on it having been stored.
     */
    private AuthResultDataBean authResult = null;

    /**
     * Decides what queryUserAuthResult does with a non-null result: 1 asks for coupon pricing, 2
     * checks the auth status and starts the order.
     */
    private int authType = 1; //1：获取优惠券  2：提交订单

    //是否属于主动获取优惠券
    private boolean couponRequested = false;
    /**
     * True while the automatic first coupon query is pending. queryCouponFailed stays silent in
     * that state, so a failure at load shows no error toast.
     */
    private boolean couponInitial = true;
    /**
     * Discount = sum of the original fee parts minus sum of the discounted parts from the coupon
     * response. It is subtracted from totalFee whenever the total is redrawn after a change.
     */
    private double couponDiscount = 0;//优惠券优惠金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rent_car_confirm, false);
        // Registration works only because onMoonEvent supplies a @Subscribe method. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        bindClickListeners();
        // Starts the load chain. Despite the name, the first request is for car detail, and
        // coupons come last.
        queryCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        //初始化返回键
        View backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(v -> onBackClick(v));
        //初始化标题
        TextView titleText = findViewById(R.id.txt_car_name);
        titleText.setText("确认订单");
        //初始化intent数据
        readIntentData();
    }


    private void bindClickListeners() {
        bindingView.layoutCoupon.setOnClickListener(this);
        bindingView.txtFeeRule.setOnClickListener(this);
        bindingView.btnMoreInfo.setOnClickListener(this);
        bindingView.btnPayDeposit.setOnClickListener(this);
        bindingView.btnDepositFree.setOnClickListener(this);
        bindingView.btnSubmit.setOnClickListener(this);
        bindingView.layoutTreasure.setOnClickListener(v -> onTreasureClick(v));
        bindingView.layoutSupremeTreasure.setOnClickListener(v -> onSupremeTreasureClick(v));
    }

    /**
     * Extras may be absent. In that case rentTime stays null and the later requests that
     * dereference it fail.
     */
    private void readIntentData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Keys must match what the launching screen puts in. A missing int or double extra
            // reads as 0.
            rentTime = (RentTotalTimeBean) extras.getSerializable("rent_data");
            storeId = extras.getInt("rent_store_id");
            carId = extras.getInt("rent_car_id");
            oneDayRentFee = extras.getDouble("one_day_rent_fee");
        }

        //默认免押预定
        switchPayType(1);
    }

    /**
     * Updates the two buttons and check images together so only one method shows as selected. The
     * deposit row appears only for type 2.
     */
    private void switchPayType(int type) {
        payType = type;
        if (type == 1) {
            //免押预定
            bindingView.btnDepositFree.setSelected(true);
            bindingView.btnPayDeposit.setSelected(false);
            bindingView.imgDepositFreeCheck.setSelected(true);
            bindingView.imgPayDepositCheck.setSelected(false);

            bindingView.txtSubmitOrder.setText("免押预定");
            bindingView.layoutDeposit.setVisibility(View.GONE);
        } else if (type == 2) {
            //支付押金预定
            bindingView.btnDepositFree.setSelected(false);
            bindingView.btnPayDeposit.setSelected(true);
            bindingView.imgDepositFreeCheck.setSelected(false);
            bindingView.imgPayDepositCheck.setSelected(true);

            bindingView.txtSubmitOrder.setText("支付预定");
            bindingView.layoutDeposit.setVisibility(View.VISIBLE);
            // depositAmount is 0 until getFeeDetail has run, so switching before the fees arrive
            // shows ￥0.0.
            bindingView.txtDepositPay.setText("￥" + depositAmount);
        }
    }

    /**
     * Creates the presenter once and registers it with the base activity. Every request made here
     * goes through it.
     */
    @Override
    public void initPresenter() {
        if (orderPresenter == null) {
            orderPresenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(orderPresenter);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within the fast-click window are ignored, so a double tap
        // cannot fire two requests.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            //费用规则
            case R.id.txt_refund_rule:
                IntentUtils.openWebView(mContext, com.sytetec.llp.config.AppConfig.SERVER + "h5/expenseRule", true, "费用规则");
                break;
            //优惠券
            case R.id.btn_coupon_select:
                // Marks the next auth result as a coupon step, so a coupon lookup follows rather
                // than an order.
                authType = 1;
                checkAndSubmit();
                break;
            case R.id.btn_more_option:
                showRentCenterPopup();
                break;

            //提交订单
            case R.id.btn_accept_rule:
                // Marks the next auth result as a submit step. queryUserAuthResult then checks
                // isAuth before building the order.
                authType = 2;
                queryUserAuth();
                break;

            //更换支付方式
            case R.id.btn_deposit_type_switch:
                switchPayType(1);
                break;
            case R.id.btn_prepay_type_switch:
                switchPayType(2);
                break;
            default:
                break;
        }
    }

    /**
     * Stops silently when LoginUtils reports no login. Otherwise the loading dialog stays up until
     * a callback dismisses it.
     */
    private void queryUserAuth() {
        if (!LoginUtils.checkLogin(this)) {
            return;
        }
        //查询登录用户的认证信息
        loadingDialog.showLoading();
        orderPresenter.queryUserAuth(UserManager.getInstance().getMobile());
    }

    /**
     * Coupons are priced against the fee breakdown, so nothing is requested until selectedFees has
     * entries.
     */
    private void checkAndSubmit() {
        if (selectedFees.size() == 0) {
            ToastUtils2.show("未获取到费用明细！");
            return;
        }

        // Tells queryCouponSuccessed to open the popup itself once fresh coupon data arrives.
        couponRequested = true;
        // With no pricing data yet, this re-runs the auth query, which still has authType 1 and so
        // leads to a coupon query. Otherwise the cached response is shown at once.
        if (couponParam == null) {
            loadingDialog.showLoading();
            orderPresenter.queryUserAuth(UserManager.getInstance().getMobile());
        } else {
            showCouponPopup();
        }
    }

    /**
     * The popup view is built once and reused. A new builder wraps it on each show.
     */
    private void showRentCenterPopup() {
        if (rentCenterPopup == null) {
            rentCenterPopup = new CarRentCenterPopupView(this);
        }
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView rentPopup = rentCenterPopup;
        builder.asCustom(rentPopup);
        rentPopup.show();
    }

    /**
     * Proceeds straight to requestApplyInit only when both idCard and driverLicense are false. Any
     * true flag shows the authentication prompt, whose confirm opens jumpToAuth.
     */
    public void getUserIdentSuccess(UserIdentBean idBean) {
        if (idBean != null) {
            //身份认证提示
            if (!idBean.idCard && !idBean.driverLicense) {
                requestApplyInit();
            } else {
                loadingDialog.dismissLoading();
                // The prompt popup is created once and shared with queryUserAuthResult. Whichever
                // method creates it first fixes its confirm action for later shows.
                if (cancelOrderPopup == null) {
                    cancelOrderPopup = new CancelOrderCenterPopupView(this, "租车认证", "您还没有完成租车身份认证", "去认证");
                    cancelOrderPopup.setOnCancelConfirmListener(() -> jumpToAuth(idBean));
                }
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.dismissOnBackPressed(Boolean.FALSE);
                builder.hasShadowBg(Boolean.TRUE);
                builder.dismissOnTouchOutside(Boolean.TRUE);
                BasePopupView authPopup = cancelOrderPopup;
                builder.asCustom(authPopup);
                authPopup.show();
            }
        } else {
            // A null bean ends the loading state without any message.
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Builds the create-order request from the rental period and the selected store and model. A
     * success comes back through createOrderSuccess.
     */
    private void requestApplyInit() {
        loadingDialog.showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("days", rentTime.getTotalDay());
        paramMap.put("hours", rentTime.getTotalHour());
        // Pick-up and return use the same store. storeName is filled in showCarDetail and is null
        // before car detail has been shown.
        paramMap.put("goStoreName", storeName);
        paramMap.put("toStoreName", storeName);
        paramMap.put("storeId", storeId);
        paramMap.put("dailyRentModelId", carId);
        paramMap.put("token", UserManager.getInstance().getToken());
        paramMap.put("startTime", rentTime.getStartCalender().getFormatTime());
        paramMap.put("endTime", rentTime.getEndCalender().getFormatTime());
        orderPresenter.createOrder(paramMap);
    }

    //去认证页面
    private void jumpToAuth(UserIdentBean bean) {
        // When idCard is true, opens the ID card screen and passes the driverLicense flag along.
        // Otherwise it opens the driving-licence screen with that flag as isUpdate.
        if (bean.idCard) {
            Intent intent = new Intent();
            intent.putExtra("rent_auth", "rent_auth");
            intent.putExtra("rent_auth_driving_card", bean.driverLicense);
            IntentUtils.startActivityWithIntent(this, IDCardVerificationActivity.class, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("rent_auth", "rent_auth");
            intent.putExtra("isUpdate", bean.driverLicense);
            IntentUtils.startActivityWithIntent(this, DrivingLicenseActivity.class, intent);
        }
    }

    //显示优惠卷列表
    private void showCouponPopup() {
        // A null or empty coupon list gives the same toast and no popup. This method needs
        // couponParam to be non-null.
        if (couponParam.getCustCouponList() != null) {
            if (couponParam.getCustCouponList().size() > 0) {
                if (couponPopup == null) {
                    // The popup is built from the first response and refreshed with later ones, so
                    // the same instance is shown each time.
                    couponPopup = new CouponSelectBottomPopupView(this, couponParam);
                } else {
                    couponPopup.refreshData(couponParam);
                }
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.dismissOnTouchOutside(Boolean.TRUE);
                builder.hasShadowBg(Boolean.TRUE);
                BasePopupView popupView = couponPopup;
                builder.asCustom(popupView);
                popupView.show();

                // Listeners are set again on every show. Each call replaces the previous ones on
                // the same popup.
                couponPopup.setOnItemClickListener((position, isChecked) -> onCouponItemChecked(position, isChecked));
                couponPopup.setOnIsSelectAllClickListener(isSelectAll -> onSelectAllCoupons(isSelectAll));
            } else {
                ToastUtils2.show("暂无可用优惠券");
            }
        } else {
            ToastUtils2.show("暂无可用优惠券");
        }
    }

    /**
     * Copies the settlement fields of the last response into a fresh request, then prices whatever
     * coupons are ticked now.
     */
    private void onCouponItemChecked(int position, boolean isChecked) {
        CouponParameterBean orderBean = new CouponParameterBean();
        orderBean.setCustId(couponParam.getCustId());
        orderBean.setHour(couponParam.getHour());
        orderBean.setOriginalCost(couponParam.getOriginalCost());
        orderBean.setRange(couponParam.getRange());
        orderBean.setDiscountCost(couponParam.getDiscountCost());
        orderBean.setOrderRentType(couponParam.getOrderRentType());
        orderBean.setRefNo(couponParam.getRefNo());

        // Rebuilt from scratch so the request holds exactly the coupons currently ticked.
        checkedCoupons.clear();

        if (couponList.size() > 0) {
            // position indexes couponList, so it must line up with the list the popup was given.
            couponList.get(position).setIsChecked(isChecked);
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).isIsChecked()) {
                    //选中的优惠券
                    checkedCoupons.add(couponList.get(i));
                }
            }
        }

        // The request holds this same list instance, not a copy.
        orderBean.setCustCouponList(checkedCoupons);
        //请求计算优惠金额
        if (checkedCoupons.size() == 0) {
            refreshCouponSummary();
        } else {
            // With at least one coupon ticked, the server recomputes the discount and
            // queryCouponSuccessed redraws it.
            loadingDialog.showLoading();
            orderPresenter.queryCoupon(orderBean);
        }
    }


    /**
     * Resets the coupon state whatever value selectAll has.
     */
    private void onSelectAllCoupons(boolean selectAll) {
        refreshCouponSummary();
    }

    /**
     * Toggles the WORRY_TREASURE option and keeps totalFee in step. Example: base 20, option 30,
     * supreme 50, supreme selected, totalFee 400. This click gives 400 + 30 − 50 = 380 and shows
     * ￥50.0 for base service.
     */
    private void onTreasureClick(View v) {
        if (!treasureSelected) {
            treasureSelected = true;
            //1. 选中
            bindingView.imgTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_check);
            //2.刷新底部金额合计
            bindingView.txtBaseServiceFee.setText("￥" + (baseServiceFee + treasureFee));
            //3.如果顶配卫士被选中，则要把顶配卫士移除
            if (supremeSelected) {
                bindingView.imgSupremeTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_uncheck);
                supremeSelected = false;
                // Swapping options removes the other option's fee in the same step, so totalFee
                // never counts both.
                totalFee = totalFee + treasureFee - supremeTreasureFee;
            } else {
                totalFee = totalFee + treasureFee;
            }
        } else {
            treasureSelected = false;
            //同时移除基础卫士
            bindingView.imgTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_uncheck);
            totalFee = totalFee - treasureFee;
            bindingView.txtBaseServiceFee.setText("￥" + baseServiceFee);
        }
        // The redrawn total still subtracts any current coupon discount.
        bindingView.txtTotalFee.setText("￥" + (totalFee - couponDiscount));

        // Adds or removes the matching fee records so the order sent later matches what is shown.
        syncSelectedFees();
    }

    /**
     * Mirror of onTreasureClick for the WORRY_SUPREME_TREASURE option. Example: base 20, option 30
     * selected, supreme 50, totalFee 380. Selecting supreme gives 380 + 50 − 30 = 400.
     */
    private void onSupremeTreasureClick(View v) {
        if (!supremeSelected) {
            supremeSelected = true;
            //1. 选中
            bindingView.imgSupremeTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_check);
            //2.刷新底部金额合计
            bindingView.txtBaseServiceFee.setText("￥" + (baseServiceFee + supremeTreasureFee));
            //3.如果基础卫士被选中，则要把基础卫士移除
            if (treasureSelected) {
                bindingView.imgTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_uncheck);
                treasureSelected = false;
                totalFee = totalFee + supremeTreasureFee - treasureFee;
            } else {
                totalFee = totalFee + supremeTreasureFee;
            }
        } else {
            supremeSelected = false;
            //同时移除顶配卫士
            bindingView.imgSupremeTreasureCheck.setBackgroundResource(R.mipmap.rent_car_coupon_uncheck);
            totalFee = totalFee - supremeTreasureFee;
            bindingView.txtBaseServiceFee.setText("￥" + baseServiceFee);
        }
        bindingView.txtTotalFee.setText("￥" + (totalFee - couponDiscount));

        syncSelectedFees();
    }

    //跳转身份认证页面
    private void startIdCardAuth() {
        IntentUtils.startActivity(mContext, IDCardVerificationNewActivity.class);
    }

    private void startIdCardAuthRetry() {
        //去重新认证
        IntentUtils.startActivity(mContext, IDCardVerificationNewActivity.class);
    }

    /**
     * Shows one inflated label per tag inside the scroll area, or hides the area for a null or
     * empty list.
     */
    private void showServiceTags(List<String> tags) {
        if (ObjectUtils.isEmpty(tags)) {
            bindingView.scrollHoliday.setVisibility(View.GONE);
        } else {
            // Old labels are removed first so a repeat call does not stack duplicates.
            bindingView.layoutHolidayTags.removeAllViews();
            bindingView.scrollHoliday.setVisibility(View.VISIBLE);
            for (int i = 0; i < tags.size(); i++) {
                View labelView = View.inflate(this, R.layout.layout_label, null);
                TextView labelText = labelView.findViewById(R.id.txt_label);
                labelText.setText(tags.get(i));
                bindingView.layoutHolidayTags.addView(labelView);
            }
        }
    }

    /**
     * Fills the car, booking-time and store sections and caches carData and store for the later
     * order fields.
     */
    private void showCarDetail(RentCarDetailBean carDetail) {
        //显示节假日信息
        showServiceTags(carDetail.getHolidayList());
        bindingView.layoutContent.setVisibility(View.VISIBLE);
        // Uses the first car entry only, so the response must contain at least one.
        carData = carDetail.getCarData().get(0);
        store = carDetail.getStore();
        //显示车辆详细信息
        String csName = carData.getCsName();
        String cbName = carData.getCbName();
        String structure = carData.getStructure();
        String level = carData.getLevel();
        String transmission = carData.getTransmission();

        if (ObjectUtils.isNotEmpty(carData.getImg())) {
            //加载车辆图片
            Glide.with(mContext).load(carData.getImg()).into(bindingView.imgCar);
            bindingView.imgCar.setOnClickListener(v -> showCarImage(v));
        }
        bindingView.txtCarName.setText(cbName + " " + csName);
        // Joins the non-empty specs with " | ". Example: transmission "AT", empty level, structure
        // "SUV" gives "AT | SUV". An empty transmission leaves a leading " | ".
        String detail = "";
        if (ObjectUtils.isNotEmpty(transmission)) {
            detail = detail + transmission;
        }
        if (ObjectUtils.isNotEmpty(level)) {
            detail = detail + " | " + level;
        }
        if (ObjectUtils.isNotEmpty(structure)) {
            detail = detail + " | " + structure;
        }
        bindingView.txtCarConfig.setText(detail);

        //显示预约信息
        RentCalenderBean startCalender = rentTime.getStartCalender();
        RentCalenderBean endCalender = rentTime.getEndCalender();
        bindingView.txtStartDate.setText(startCalender.getDate());
        bindingView.txtStartWeek.setText(startCalender.getWeek());
        bindingView.txtStartTime.setText(startCalender.getNoon() + startCalender.getTime());
        bindingView.txtEndDate.setText(endCalender.getDate());
        bindingView.txtEndWeek.setText(endCalender.getWeek());
        bindingView.txtEndTime.setText(endCalender.getNoon() + endCalender.getTime());
        bindingView.txtTotalTime.setText(rentTime.getTotalTime());

        //显示取车地址
        RentCarDetailBean.Store shop = carDetail.getStore();
        // The store name cached here is the one requestApplyInit sends for both pick-up and
        // return.
        storeName = shop.getStoreName();
        bindingView.txtPickupStore.setText(storeName);
        bindingView.txtReturnStore.setText(storeName);
        bindingView.txtStoreAddress.setText(shop.getAddress());
        bindingView.txtStoreHours.setText("门店营业时间：" + shop.getStartDate() + "-" + shop.getEndDate());

        //加载三张图片
        if (ObjectUtils.isEmpty(carData.getQucheList())) {
            // Each notice section shows only the first image of its list and is hidden when the
            // list is null or empty.
            bindingView.layoutPickupNotice.setVisibility(View.GONE);
        } else {
            //取车须知
            ClickUtils2.loadImage(this, carData.getQucheList().get(0), bindingView.imgPickupNotice);
        }

        if (ObjectUtils.isEmpty(carData.getLiuchenList())) {
            bindingView.layoutRentProcess.setVisibility(View.GONE);
        } else {
            //用车流程
            ClickUtils2.loadImage(this, carData.getLiuchenList().get(0), bindingView.imgRentProcess);
        }

        if (ObjectUtils.isEmpty(carData.getBaozhangList())) {
            bindingView.layoutServiceGuarantee.setVisibility(View.GONE);
        } else {
            //服务保障
            ClickUtils2.loadImage(this, carData.getBaozhangList().get(0), bindingView.imgServiceGuarantee);
        }
    }

    /**
     * Opens a full-screen viewer on the car image with saving turned off. It is attached only when
     * an image URL exists.
     */
    private void showCarImage(View view) {
        ImageViewerPopupView imageViewer = new XPopup.Builder(mContext)
                .asImageViewer(bindingView.imgCar, carData.getImg(), new ImageLoader());
        imageViewer.isShowSaveButton(false);
        imageViewer.show();
    }

    /**
     * Opens FinishRentCarActivity with the new order number and rent type 0, then closes this
     * screen.
     */
    @Override
    public void createOrderSuccess(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("rent_order_no", orderId);
        intent.putExtra("rent_type", 0);
        IntentUtils.startActivityWithIntent(this, FinishRentCarActivity.class, intent);
        loadingDialog.dismissLoading();
        finish();
    }

    /**
     * Failures of the final apply and of the init step both end loading and show the server
     * message.
     */
    @Override
    public void dailyRentApplyFailed(String errMsg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(errMsg);
    }

    @Override
    public void dailyRentApplyInitFailed(String errMsg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(errMsg);
    }

    /**
     * Fills the server's init result with rental, car, store, user, deposit and coupon data, then
     * sends it as the final daily-rent application.
     */
    @Override
    public void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean data) {
        //租车类型：0（日租类型）
        data.setIsMonthly(0);
        //分期类型
        data.setIsInstalment(0);
        //日租价格
        data.setDailyAmt(oneDayRentFee + "");
        //月租价格
        data.setMonthAmt("0");
        //总的日租天数
        data.setDayNum(rentTime.getTotalDay() + "");
        data.setHourNum(rentTime.getTotalHour() + "");
        //总的月租月数
        data.setMonthNum(0);
        //起租时间
        data.setStartTime(rentTime.getStartCalender().getFormatTime() + "");
        data.setEndTime(rentTime.getEndCalender().getFormatTime() + "");
        //用户手机号码
        data.setMobile(UserManager.getInstance().getMobile());
        //品牌名称
        data.setCarBrand(carData.getCbName() + "");
        //车系
        data.setCarSeries(carData.getCsName() + "");
        //车型
        data.setCarModel(carData.getCmName() + "");
        //取车地点
        data.setAdvanceAddr(store.getAddress() + "");
        //预约时间
        data.setAdvanceTime(rentTime.getStartCalender().getFormatTime() + "");
        //备注，默认为空
        data.setRemark("");
        //取车门店名称
        data.setGoStoreName(carData.getStoreName() + "");
        //取车门店id
        data.setGoStoreId(carData.getStoreId() + "");
        //还车门店名称
        data.setToStoreName(carData.getStoreName() + "");
        data.setToStoreId(carData.getStoreId() + "");
        // The store and carData cached by showCarDetail are dereferenced here. The driver number
        // comes from authResult.
        data.setOrderCity(store.getCityName());
        //用户token
        data.setToken(UserManager.getInstance().getToken());
        //驾驶证号码
        data.setDriveLicenseNo(authResult.getDriverNo());

        //门店日租模型Id
        data.setDailyRentModelId(carData.getDailyRentModelId() + "");

        //押金支付方式：1-免押预定，2-支付预定
        data.setDepositPayType(payType + "");


        // The deposit amount is sent for both pay types. payType alone tells the server whether it
        // is paid now.
        data.setDepositAmt(depositAmount + "");

        //优惠券优惠金额
        data.setTxnAmtCoupon(couponDiscount);

        // Attaches a coupon settlement only when the last pricing response has server-checked
        // coupons. If there are none it is cleared, and nothing is set when no pricing response
        // exists.
        if (couponParam != null) {
            if (selectedCoupons.size() > 0) {
                CouponParameterBean bean = new CouponParameterBean();
                bean.setRefNo(couponParam.getRefNo());
                bean.setOrderRentType(couponParam.getOrderRentType());
                bean.setDiscountCost(couponParam.getDiscountCost());
                bean.setRange(couponParam.getRange());
                bean.setOriginalCost(couponParam.getOriginalCost());
                bean.setHour(couponParam.getHour());
                bean.setCustId(couponParam.getCustId());
                bean.setCustCouponList(selectedCoupons);
                data.setCouponSettlementDTO(bean);
            } else {
                data.setCouponSettlementDTO(null);
            }
        }

        //计算各项费用的优惠金额
        if (data.getFees() != null && data.getFees().size() > 0) {
            // Per-fee coupon amounts are filled only when pricing data exists. Otherwise each fee
            // keeps the value the init response gave it.
            if (couponParam != null) {
                for (int i = 0; i < data.getFees().size(); i++) {
                    // Each fee type is matched to its pair of original and discounted fields.
                    // Empty strings count as 0, while any non-numeric text would throw
                    // NumberFormatException.
                    if ("CARRENTFF".equals(data.getFees().get(i).getBalComptIdType())) {
                        double rentPrice = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getPrice())) {
                            rentPrice = Double.parseDouble(couponParam.getOriginalCost().getPrice());
                        }
                        double rentPriceDis = 0;
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getPrice())) {
                            rentPriceDis = Double.parseDouble(couponParam.getDiscountCost().getPrice());
                        }
                        // Example: original price "300" and discounted "270" give 30.0, stored as
                        // the text "30.0".
                        double rentPriceCoupon = rentPrice - rentPriceDis;
                        //未选优惠券时优惠金额为空
                        if (selectedCoupons.size() > 0) {
                            // An empty string rather than 0 is sent when no coupon is selected.
                            data.getFees().get(i).setTxnAmtCoupon(rentPriceCoupon + "");
                        } else {
                            data.getFees().get(i).setTxnAmtCoupon("");
                        }
                    } else if ("HOUR_AMT".equals(data.getFees().get(i).getBalComptIdType())) {
                        double rentPrice = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getHourCharge())) {
                            rentPrice = Double.parseDouble(couponParam.getOriginalCost().getHourCharge());
                        }
                        double rentPriceDis = 0;
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getHourCharge())) {
                            rentPriceDis = Double.parseDouble(couponParam.getDiscountCost().getHourCharge());
                        }
                        double rentPriceCoupon = rentPrice - rentPriceDis;
                        if (selectedCoupons.size() > 0) {
                            data.getFees().get(i).setTxnAmtCoupon(rentPriceCoupon + "");
                        } else {
                            data.getFees().get(i).setTxnAmtCoupon("");
                        }
                    } else if ("BASE_SVR_FEE".equals(data.getFees().get(i).getBalComptIdType())) {
                        double baseServiceCost = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getBasicServiceCharge())) {
                            baseServiceCost = Double.parseDouble(couponParam.getOriginalCost().getBasicServiceCharge());
                        }
                        double baseServiceCostDis = 0;
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getBasicServiceCharge())) {
                            baseServiceCostDis = Double.parseDouble(couponParam.getDiscountCost().getBasicServiceCharge());
                        }
                        double baseServiceCostCoupon = baseServiceCost - baseServiceCostDis;
                        if (selectedCoupons.size() > 0) {
                            data.getFees().get(i).setTxnAmtCoupon(baseServiceCostCoupon + "");
                        } else {
                            data.getFees().get(i).setTxnAmtCoupon("");
                        }
                    } else if ("HAND_FEE".equals(data.getFees().get(i).getBalComptIdType())) {
                        double handServiceCost = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getServiceCharge())) {
                            handServiceCost = Double.parseDouble(couponParam.getOriginalCost().getServiceCharge());
                        }
                        double handServiceCostDis = 0;
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getServiceCharge())) {
                            handServiceCostDis = Double.parseDouble(couponParam.getDiscountCost().getServiceCharge());
                        }
                        double handServiceCostCoupon = handServiceCost - handServiceCostDis;
                        if (selectedCoupons.size() > 0) {
                            data.getFees().get(i).setTxnAmtCoupon(handServiceCostCoupon + "");
                        } else {
                            data.getFees().get(i).setTxnAmtCoupon("");
                        }
                    }
                }
            }
        }
        //提交日租订单
        orderPresenter.dailyRentApply(data);
    }


    /**
     * Drops any discount, shows the number of coupons available, unticks every coupon in the
     * cached response and rebuilds the working copy from it.
     */
    private void refreshCouponSummary() {
        // The discount is zeroed first, so the total below returns to totalFee and the branch that
        // follows takes the "no coupon" path.
        couponDiscount = 0;
        //1. 刷新合计金额
        bindingView.txtTotalFee.setText("￥" + (totalFee - couponDiscount));
        //2. 优惠券信息
        //选中了优惠券
        if (couponDiscount != 0) {
            bindingView.txtCouponInfo.setText("-￥" + couponDiscount);
            bindingView.txtCouponDiscount.setText("￥" + couponDiscount);
            bindingView.layoutCouponDiscount.setVisibility(View.VISIBLE);
            bindingView.txtCouponDiscount.setVisibility(View.VISIBLE);
        } else {
            //未选中优惠券
            if (couponList.size() > 0) {
                bindingView.txtCouponInfo.setText(couponList.size() + "张优惠券可用");
            } else {
                bindingView.txtCouponInfo.setText("");
            }
            bindingView.txtCouponDiscount.setText("");
            bindingView.layoutCouponDiscount.setVisibility(View.GONE);
            bindingView.txtCouponDiscount.setVisibility(View.GONE);
        }
        //3. 刷新全部优惠券对象数据
        for (int i = 0; i < couponParam.getCustCouponList().size(); i++) {
            if (couponParam.getCustCouponList().get(i).isIsChecked()) {
                couponParam.getCustCouponList().get(i).setIsChecked(false);
            }
        }
        // The copy rebuilt below carries the cleared flags, so the working list and popup start
        // untouched.
        selectedCoupons.clear();
        couponList.clear();
        couponList = LoginUtils.copyCouponList(couponParam.getCustCouponList());
        // couponPopup must already exist. This method is reached from the popup's own listeners.
        couponPopup.refreshData(couponParam);
    }

    @Override
    public void getCarDetail(RentCarDetailBean data) {
        showCarDetail(data);
        // Fee breakdown is requested only after the car detail has been drawn.
        orderPresenter.queryFeeDetail(rentTime.getTotalDay(), rentTime.getTotalHour(), carId, rentTime.getStartCalender().getFormatTime(), rentTime.getEndCalender().getFormatTime());
    }

    /**
     * Reads each fee record by balComptIdType into the matching field and label. It then
     * recomputes totalFee and continues the chain with an auth query.
     */
    @Override
    public void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> feeList) {
        feeRecords = feeList;
        // With an empty list the fields keep their previous values and only a toast is shown. The
        // auth query below still runs.
        if (feeList.size() > 0) {
            // Cleared first so a repeated breakdown does not add duplicate records.
            selectedFees.clear();

            for (int i = 0; i < feeList.size(); i++) {
                if ("CARRENTFF".equals(feeList.get(i).getBalComptIdType())) {
                    bindingView.txtRentPriceDesc.setText("￥" + oneDayRentFee + "x" + rentTime.getTotalDay() + "天");
                    bindingView.txtRentFee.setText("￥" + feeList.get(i).getTxnAmt());
                    carRentFee = feeList.get(i).getTxnAmt();
                } else if ("HAND_FEE".equals(feeList.get(i).getBalComptIdType())) {
                    bindingView.txtHandFee.setText("￥" + feeList.get(i).getTxnAmt());
                    handFee = feeList.get(i).getTxnAmt();
                } else if ("BASE_SVR_FEE".equals(feeList.get(i).getBalComptIdType())) {
                    bindingView.txtBaseServiceFee.setText("￥" + feeList.get(i).getTxnAmt());
                    baseServiceFee = feeList.get(i).getTxnAmt();
                } else if ("WORRY_TREASURE".equals(feeList.get(i).getBalComptIdType())) {
                    treasureFee = feeList.get(i).getTxnAmt();
                } else if ("WORRY_SUPREME_TREASURE".equals(feeList.get(i).getBalComptIdType())) {
                    supremeTreasureFee = feeList.get(i).getTxnAmt();
                } else if ("DEPOSIT".equals(feeList.get(i).getBalComptIdType())) {
                    bindingView.txtDepositFee.setText("￥" + feeList.get(i).getTxnAmt());
                    depositAmount = feeList.get(i).getTxnAmt();
                } else if ("HOUR_AMT".equals(feeList.get(i).getBalComptIdType())) {
                    // A zero hour fee hides its row and leaves hourFee unchanged, so it adds
                    // nothing on the first load.
                    if (feeList.get(i).getTxnAmt() != 0) {
                        bindingView.layoutHourFee.setVisibility(View.VISIBLE);
                        bindingView.txtHourFee.setText("￥" + feeList.get(i).getTxnAmt());
                        hourFee = feeList.get(i).getTxnAmt();
                    } else {
                        bindingView.layoutHourFee.setVisibility(View.GONE);
                    }

                } else if ("totalAmt".equals(feeList.get(i).getBalComptIdType())) {
                    //合计金额由各项费用在本地累加
                }

                // The two add-ons are left out here and added only when selected, through
                // syncSelectedFees.
                if (!"WORRY_TREASURE".equals(feeList.get(i).getBalComptIdType()) && !"WORRY_SUPREME_TREASURE".equals(feeList.get(i).getBalComptIdType())) {
                    //添加交易费用列表
                    selectedFees.add(feeList.get(i));
                }
            }

            // Rows whose amount is zero or less are hidden so only fees that apply are shown.
            if (baseServiceFee <= 0) {
                bindingView.layoutBaseServiceFee.setVisibility(View.GONE);
            } else {
                bindingView.layoutBaseServiceFee.setVisibility(View.VISIBLE);
            }

            bindingView.txtBaseServiceFee.setText("￥" + baseServiceFee);
            if (baseServiceFee <= 0) {
                bindingView.layoutBaseServiceFee.setVisibility(View.GONE);
            }

            //如果基础款放心宝的价格为0，则不显示基础款放心宝
            if (treasureFee <= 0) {
                bindingView.layoutTreasure.setVisibility(View.GONE);
            }

            if (supremeTreasureFee <= 0) {
                bindingView.layoutSupremeTreasure.setVisibility(View.GONE);
            }

            // Add-ons and deposit are excluded from the starting total. Example: rent 300, base
            // 20, hand 10, hour 0 gives ￥330.0.
            totalFee = carRentFee + baseServiceFee + handFee + hourFee;
            bindingView.txtTotalFee.setText("￥" + totalFee);
        } else {
            ToastUtils2.show("费用明细获取失败");
        }

        // authType is still 1 from queryCoupons, so this leads to the coupon pricing request.
        orderPresenter.queryUserAuth(UserManager.getInstance().getMobile());
    }

    /**
     * Posting sticky keeps the refresh message available to a subscriber that registers after this
     * screen closes.
     */
    @Override
    public void dailyRentApplySuccessed() {
        loadingDialog.dismissLoading();

        //通知日租订单列表刷新
        EventBus.getDefault().postSticky(new EventMessage<String>("rent_event_refresh_day_rent_order_list"));
        finish();
    }

    /**
     * Brings selectedFees in line with the two flags: each selected option's first record from
     * feeRecords is added, and the first matching record of each unselected option is removed.
     */
    private void syncSelectedFees() {
        if (feeRecords != null && feeRecords.size() > 0) {
            // The flags change one click at a time and exclude each other, so this add runs just
            // after the option was switched on.
            if (treasureSelected) {
                for (int i = 0; i < feeRecords.size(); i++) {
                    if ("WORRY_TREASURE".equals(feeRecords.get(i).getBalComptIdType())) {
                        selectedFees.add(feeRecords.get(i));
                        break;
                    }
                }
            } else {
                // The loop stops after the first removal, so index shifting after remove does not
                // skip anything.
                for (int i = 0; i < selectedFees.size(); i++) {
                    if ("WORRY_TREASURE".equals(selectedFees.get(i).getBalComptIdType())) {
                        selectedFees.remove(i);
                        break;
                    }
                }
            }

            if (supremeSelected) {
                for (int i = 0; i < feeRecords.size(); i++) {
                    if ("WORRY_SUPREME_TREASURE".equals(feeRecords.get(i).getBalComptIdType())) {
                        selectedFees.add(feeRecords.get(i));
                        break;
                    }
                }
            } else {
                for (int i = 0; i < selectedFees.size(); i++) {
                    if ("WORRY_SUPREME_TREASURE".equals(selectedFees.get(i).getBalComptIdType())) {
                        selectedFees.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> oneMessage) {
    }

    /**
     * Generic presenter error: ends the loading state only.
     */
    @Override
    public void onError() {
        loadingDialog.dismissLoading();
    }

    /**
     * Resets the coupon state to its first-load values before requesting car detail. It relies on
     * orderPresenter having been created by initPresenter.
     */
    private void queryCoupons() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        // Marks the coming coupon query as automatic, so it neither opens the popup nor shows
        // failure toasts.
        couponInitial = true;
        couponRequested = false;
        authType = 1;
        couponDiscount = 0;
        couponParam = null;
        // Sends rental days, hours, model, store and the formatted start and end times. The reply
        // arrives in getCarDetail.
        orderPresenter.queryCarDetail(rentTime.getTotalDay(), rentTime.getTotalHour(), carId, storeId,
                rentTime.getStartCalender().getFormatTime(), rentTime.getEndCalender().getFormatTime());
    }

    /**
     * Stores the response as the new pricing basis and rebuilds the working coupon list and the
     * selected list from it. It then redraws the discount and total.
     */
    @Override
    public void queryCouponSuccessed(CouponParameterBean data) {
        loadingDialog.dismissLoading();
        couponInitial = false;
        // The raw response is kept for later settlement and per-fee coupon amounts, while
        // couponList holds a copy.
        couponParam = data;

        if (data.getCustCouponList() != null) {
            if (data.getCustCouponList().size() > 0) {
                couponList.clear();
                // Works on a copy so ticks in the popup do not change the cached response until it
                // is rebuilt.
                couponList = LoginUtils.copyCouponList(data.getCustCouponList());
                //已选择了优惠券的初始化
                selectedCoupons.clear();
                if (couponList.size() > 0) {
                    for (int i = 0; i < couponList.size(); i++) {
                        if (couponList.get(i).isIsChecked()) {
                            //选中的优惠券
                            selectedCoupons.add(couponList.get(i));
                        }
                    }
                }

                // Unparsable fields count as whatever FormatUtils.parseDouble returns for them.
                couponDiscount = 0;
                double priceDis = FormatUtils.parseDouble(data.getOriginalCost().getPrice());
                double serDis = FormatUtils.parseDouble(data.getOriginalCost().getBasicServiceCharge());
                double handDis = FormatUtils.parseDouble(data.getOriginalCost().getServiceCharge());
                double hourDis = FormatUtils.parseDouble(data.getOriginalCost().getHourCharge());

                double priceReal = FormatUtils.parseDouble(data.getDiscountCost().getPrice());
                double serReal = FormatUtils.parseDouble(data.getDiscountCost().getBasicServiceCharge());
                double handReal = FormatUtils.parseDouble(data.getDiscountCost().getServiceCharge());
                double hourReal = FormatUtils.parseDouble(data.getDiscountCost().getHourCharge());
                // Example: original parts 300 + 20 + 10 + 0 = 330 and discounted parts 270 + 20 +
                // 10 + 0 = 300 give a discount of 30.0.
                couponDiscount = priceDis + serDis + handDis + hourDis - (priceReal + serReal + handReal + hourReal);

                //刷新文案
                bindingView.txtTotalFee.setText("￥" + (totalFee - couponDiscount));
                // A non-zero discount shows the amount. Otherwise the label shows how many coupons
                // are available.
                if (couponDiscount != 0) {
                    bindingView.txtCouponInfo.setText("-￥" + couponDiscount);
                    bindingView.txtCouponDiscount.setText("￥" + couponDiscount);
                    bindingView.layoutCouponDiscount.setVisibility(View.VISIBLE);
                    bindingView.txtCouponDiscount.setVisibility(View.VISIBLE);
                } else {
                    //未选中优惠券
                    if (couponList.size() > 0) {
                        bindingView.txtCouponInfo.setText(couponList.size() + "张优惠券可用");
                    } else {
                        bindingView.txtCouponInfo.setText("");
                    }
                    bindingView.txtCouponDiscount.setText("");
                    bindingView.layoutCouponDiscount.setVisibility(View.GONE);
                    bindingView.txtCouponDiscount.setVisibility(View.GONE);
                }

                //是否需要弹出框
                if (couponRequested) {
                    // Opens the popup only when the user asked for coupons, not after the
                    // automatic load.
                    showCouponPopup();
                }
            } else {
                // With no coupons, a toast appears only for a user request and the discount rows
                // are hidden.
                if (couponRequested) {
                    ToastUtils2.show("暂无可用优惠券！");
                }
                bindingView.layoutCouponDiscount.setVisibility(View.GONE);
                bindingView.txtCouponDiscount.setVisibility(View.GONE);
            }
        } else {
            if (couponRequested) {
                ToastUtils2.show("暂无可用优惠券！");
            }
            bindingView.layoutCouponDiscount.setVisibility(View.GONE);
            bindingView.txtCouponDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Toasts and restores the open popup only after the first load has finished. A method value of
     * "empty" replaces the coupon label with the no-coupon text.
     */
    @Override
    public void queryCouponFailed(String errMsg, String method) {
        loadingDialog.dismissLoading();
        // When pricing a tick fails, the popup is reset from the last good response, so the failed
        // tick is dropped.
        if (!couponInitial) {
            ToastUtils2.show(errMsg);
            //优惠券弹窗显示中时刷新列表
            BasePopupView popupView = couponPopup;
            if (popupView != null && popupView.isShow()) {
                // Dereferences the cached list, so that response must have had a coupon list.
                if (couponParam != null && couponParam.getCustCouponList().size() > 0) {
                    couponList = LoginUtils.copyCouponList(couponParam.getCustCouponList());
                    couponPopup.refreshData(couponParam);
                }
            }
        }
        // Any failure also ends the first-load phase, so later failures are reported.
        couponInitial = false;
        if (method.equals("empty")) {
            bindingView.txtCouponInfo.setText("暂无可用优惠券");
        }
    }

    /**
     * A null result prompts for authentication. Otherwise authType decides between the coupon
     * request and the order start.
     */
    @Override
    public void queryUserAuthResult(AuthResultDataBean bean) {
        // The prompt's confirm action depends on which method created the shared popup first.
        if (bean == null) {
            loadingDialog.dismissLoading();
            if (cancelOrderPopup == null) {
                cancelOrderPopup = new CancelOrderCenterPopupView(this, "租车认证", "您还没有完成租车身份认证", "去认证");
                cancelOrderPopup.setOnCancelConfirmListener(() -> startIdCardAuth());
            }
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(Boolean.FALSE);
            builder.hasShadowBg(Boolean.TRUE);
            builder.dismissOnTouchOutside(Boolean.TRUE);
            BasePopupView authPopup = cancelOrderPopup;
            builder.asCustom(authPopup);
            authPopup.show();
        } else {
            // Kept for the driver number used when the order is filled in.
            authResult = bean;
            if (authType == 1) {
                CouponParameterBean param = new CouponParameterBean();
                // Passing custId through Integer.parseInt normalises it, so "007" becomes "7". A
                // non-numeric id throws NumberFormatException.
                param.setCustId(String.valueOf(Integer.parseInt(bean.getCustId())));
                param.setRange(rentTime.getTotalDay());
                CouponParameterBean.OriginalCostDTO originalCost = new CouponParameterBean.OriginalCostDTO();
                param.setHour(rentTime.getTotalHour());
                // The original cost sent for pricing mirrors the current fee fields, including any
                // add-on already in totalFee.
                originalCost.setAmount(totalFee + "");
                originalCost.setBasicServiceCharge(baseServiceFee + "");
                originalCost.setPrice(carRentFee + "");
                originalCost.setServiceCharge(handFee + "");
                originalCost.setHourCharge(hourFee + "");
                param.setOriginalCost(originalCost);
                //订单类型
                param.setOrderRentType(new CouponParameterBean.OrderRentTypeDTO("DAILY_RENT", 0, "日租"));
                // The reply arrives in queryCouponSuccessed or queryCouponFailed, which also end
                // the loading state.
                orderPresenter.queryCoupon(param);
            } else if (authType == 2) {
                String authStatus = bean.getIsAuth();
                // isAuth "2" prompts for authentication. "1" and "0" let the order start, and any
                // other value just ends loading.
                if ("2".equals(authStatus)) {
                    //未认证
                    loadingDialog.dismissLoading();
                    if (cancelOrderPopup == null) {
                        cancelOrderPopup = new CancelOrderCenterPopupView(this, "租车认证", "您还没有完成租车身份认证", "去认证");
                        cancelOrderPopup.setOnCancelConfirmListener(() -> startIdCardAuthRetry());
                    }
                    XPopup.Builder builder = new XPopup.Builder(this);
                    builder.dismissOnBackPressed(Boolean.FALSE);
                    builder.hasShadowBg(Boolean.TRUE);
                    builder.dismissOnTouchOutside(Boolean.TRUE);
                    BasePopupView authPopup = cancelOrderPopup;
                    builder.asCustom(authPopup);
                    authPopup.show();
                } else if ("1".equals(authStatus) || "0".equals(authStatus)) {
                    //可以提交订单
                    DailyRentApplyInitBean data = new DailyRentApplyInitBean();
                    //是否长租订单：0（不是）
                    data.setIsMonthly(0);
                    //是否分期：0（否）
                    data.setIsInstalment(0);
                    //月租月数
                    data.setMonthNum(0);
                    // The fee list and car data must both be loaded, because the init success
                    // handler reads carData for the order fields.
                    if (selectedFees.size() > 0 && carData != null) {
                        data.setFees(selectedFees);
                        // The reply arrives in dailyRentApplyInitSuccessed, which completes the
                        // data and sends the final application.
                        orderPresenter.dailyRentApplyInit(data);
                    } else {
                        loadingDialog.dismissLoading();
                        ToastUtils2.show("费用明细获取失败");
                    }
                } else {
                    loadingDialog.dismissLoading();
                }
            }
        }
    }

    /**
     * An auth query failure ends loading and shows the server message, whichever step started it.
     */
    @Override
    public void queryUserAuthFailed(String errMsg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(errMsg);
    }
}
