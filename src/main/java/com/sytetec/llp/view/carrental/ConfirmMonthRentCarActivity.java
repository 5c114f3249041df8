/*
 * Drives the order confirmation screen for a monthly car rental, starting from a MonthRentPassBean
 * read from the launching intent. Presenter callbacks run as a chain: car detail leads to the fee
 * breakdown, the fee breakdown to a user-auth lookup, and that lookup to a coupon query. The
 * shared fields totalAmount, couponDiscount, selectedFees and couponParam carry the running price
 * and the chosen extras between these callbacks. The add-on, payment-mode and coupon controls edit
 * those fields in place. The field authStep decides what an auth result does next: 1 re-queries
 * coupons, and 2 submits the order through dailyRentApplyInit and then dailyRentApply, while
 * getUserIdentSuccess and the rent_event_auth bus event lead instead to createOrder and the finish
 * screen.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.MonthRentConfirmBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.MonthRentPassBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.IntentUtils;
import app.util.FormatUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.wigdet.CancelOrderCenterPopupView;
import com.sytetec.llp.view.customview.CarRentCenterPopupView;
import com.sytetec.llp.wigdet.CouponSelectBottomPopupView;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.view.newcar.DrivingLicenseActivity;
import com.sytetec.llp.view.newcar.IDCardVerificationActivity;
import com.sytetec.llp.view.newcar.newauth.IDCardVerificationNewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.toast.util.ToastUtils2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月租提交订单页
 */
public class ConfirmMonthRentCarActivity extends BaseActivity<MonthRentConfirmBinding> implements DailyRentApplyView, View.OnClickListener {
    /**
     * Built on the first showCouponPopup and reused afterwards; resetCouponPrice calls refreshData
     * on it, and every shown caller of resetCouponPrice is reached from this popup's listeners, so
     * it exists by then.
     */
    private CouponSelectBottomPopupView couponPopup;
    private LoadingDialog2 loadingDialog;
    /**
     * Deposit mode written by switchPayType: 1 for 免押预定, 2 for 支付预定; sent as the depositPayType
     * string when the order is submitted.
     */
    private int payMode;
    /**
     * Complete fee list from the last getFeeDetail; recalculateTotal takes the protection add-on
     * records from here when one is switched on.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> feeRecords;
    private RentCarDetailBean.Store store;
    private RentCarDetailBean.CarData carData;
    /**
     * Last successful coupon response; null until queryCouponSuccessed runs, and loadRentDetail
     * nulls it again so the next onCouponClick goes back through the auth lookup.
     */
    private CouponParameterBean couponParam;
    /**
     * totalAmount is the price before coupons and couponDiscount the coupon saving; most total
     * labels show totalAmount minus couponDiscount. dailyPrice is the per-month car price, shown
     * as "price x months" and used as one instalment.
     */
    private double dailyPrice = 0, worryTreasureFee = 0, worrySupremeFee = 0, baseServiceFee = 0, handFee = 0,
            totalAmount = 0, couponDiscount, depositAmount = 0, carRentFee = 0;
    /**
     * false puts carRentFee into totalAmount, true puts one instalment (dailyPrice) in its place
     * and makes coupon queries use range 1.
     */
    private boolean isInstalment = false;
    /**
     * Fee list sent with the order: every fee record except the two protection add-ons, plus
     * whichever one of those recalculateTotal adds for the current choice.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> selectedFees = new ArrayList<>();
    private AuthResultDataBean authResult = null;
    private CarRentCenterPopupView rentCenterPopup;
    private boolean showCouponOnLoad = false;
    private CancelOrderCenterPopupView cancelOrderPopup;
    /**
     * Routes queryUserAuthResult, because one callback serves both flows: 1 re-queries coupons, 2
     * continues to order submission. Each caller sets it right before the auth request.
     */
    private int authStep = 1;
    private DayRenewDateSelectPresenter presenter, extraPresenter;
    private MonthRentPassBean passBean;
    /**
     * At most one is true; each click handler switches the other one off when it switches its own
     * on.
     */
    private boolean useWorryTreasure = false, useWorrySupreme = false;
    /**
     * Working copy of the last coupon list; its isChecked flags follow the user's clicks in the
     * popup before the server confirms them.
     */
    private List<CouponParameterBean.CustCouponListDTO> availableCoupons = new ArrayList<>();
    /**
     * Coupons marked checked in the last successful coupon response; only these go into the
     * settlement object at submission.
     */
    private List<CouponParameterBean.CustCouponListDTO> selectedCoupons = new ArrayList<>();
    /**
     * Scratch list rebuilt on every popup click and sent as the coupon list of the next query.
     */
    private List<CouponParameterBean.CustCouponListDTO> checkedCoupons = new ArrayList<>();
    /**
     * Keeps the failure toast silent for the first coupon query, which runs automatically after
     * the fee details load rather than on a user action.
     */
    private boolean firstCouponQuery = true;

    /**
     * Registers for EventBus before any request so the auth-complete event can reach onMoonEvent;
     * onDestroy unregisters. loadRentDetail uses presenter, so initPresenter must already have set
     * it by this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_rent_confirm, false);
        EventBus.getDefault().register(this);
        initViews();
        bindListeners();
        loadRentDetail();
    }

    /**
     * The six views routed to onClick pass through its per-id fast-click guard; the four add-on
     * and payment rows use method references and skip that guard.
     */
    private void bindListeners() {
        bindingView.btnCarRent.setOnClickListener(this);
        bindingView.btnBookMonthRent.setOnClickListener(this);
        bindingView.tvRentPrice.setOnClickListener(this);
        bindingView.llPayMonthRent.setOnClickListener(this);
        bindingView.llFreePayment.setOnClickListener(this);
        bindingView.llCoupon.setOnClickListener(this);
        bindingView.llWorryTreasure.setOnClickListener(this::onWorryTreasureClick);
        bindingView.llWorrySupreme.setOnClickListener(this::onWorrySupremeClick);
        bindingView.llFullPayment.setOnClickListener(this::selectFullPayment);
        bindingView.llInstalment.setOnClickListener(this::selectInstalment);
    }

    /**
     * readIntentData runs here, before loadRentDetail in onCreate, because loading dereferences
     * passBean.
     */
    private void initViews() {
        findViewById(R.id.btnBack).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tvTitle)).setText("确认订单");
        readIntentData();
    }

    private void readIntentData() {
        // passBean is needed by nearly every later step; without extras it stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            passBean = (MonthRentPassBean) bundle.getSerializable("rent_data");
        }
        // The screen opens in 免押预定 mode, which hides the deposit block.
        switchPayType(1);//免押预定 支付预定
    }

    /**
     * Picks the verification screen from the ident flags: idCard true opens ID-card verification
     * and forwards driverLicense, otherwise the driving-licence screen opens with driverLicense
     * passed as isUpdate; both get the rent_auth marker.
     */
    private void openAuthActivity(UserIdentBean bean) {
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

    /**
     * Toggles the 保卫尊享 add-on and moves its fee into or out of totalAmount. Example with
     * totalAmount 1000, worryTreasureFee 50, worrySupremeFee 80: switching it on gives 1050.
     */
    private void onWorryTreasureClick(View view) {
        if (!useWorryTreasure) {
            useWorryTreasure = true;
            bindingView.ivWorryTreasureCheck.setBackgroundResource(R.mipmap.blue_check_yes);
            // The base service line shows the base fee and the chosen add-on together, e.g. 300 +
            // 50 shows ￥350.0.
            bindingView.tvBaseServiceFee.setText("￥" + (baseServiceFee + worryTreasureFee));
            if (useWorrySupreme) {
                bindingView.ivWorrySupremeCheck.setBackgroundResource(R.mipmap.blue_check);
                //如果选择了【保卫至尊】，则选择【保卫尊享】后，需先取消【保卫至尊】，然后加上【保卫尊享】费用
                useWorrySupreme = false;
                // Swapping from 保卫至尊 to this add-on: 1080 + 50 - 80 = 1050, so only one add-on fee
                // is ever inside totalAmount.
                totalAmount = totalAmount + worryTreasureFee - worrySupremeFee;
            } else {
                totalAmount = totalAmount + worryTreasureFee;
            }

        } else {
            useWorryTreasure = false;
            bindingView.ivWorryTreasureCheck.setBackgroundResource(R.mipmap.blue_check);
            totalAmount = totalAmount - worryTreasureFee;
            bindingView.tvBaseServiceFee.setText("￥" + baseServiceFee);
        }
        // recalculateTotal then brings selectedFees in line with the new flags so the submitted
        // fee list matches the shown price.
        bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
        recalculateTotal();
    }

    /**
     * Mirror of onWorryTreasureClick for 保卫至尊. With the same numbers, switching it on from 1000
     * gives 1080, and switching it on while 保卫尊享 is on turns 1050 into 1050 + 80 - 50 = 1080.
     */
    private void onWorrySupremeClick(View view) {
        if (!useWorrySupreme) {
            useWorrySupreme = true;
            bindingView.ivWorrySupremeCheck.setBackgroundResource(R.mipmap.blue_check_yes);
            bindingView.tvBaseServiceFee.setText("￥" + (baseServiceFee + worrySupremeFee));
            if (useWorryTreasure) {
                bindingView.ivWorryTreasureCheck.setBackgroundResource(R.mipmap.blue_check);
                //如果选择了【保卫尊享】，则选择【保卫至尊】后，需先取消【保卫尊享】，然后加上【保卫至尊】费用
                useWorryTreasure = false;
                totalAmount = totalAmount + worrySupremeFee - worryTreasureFee;
            } else {
                totalAmount = totalAmount + worrySupremeFee;
            }
        } else {
            useWorrySupreme = false;
            bindingView.ivWorrySupremeCheck.setBackgroundResource(R.mipmap.blue_check);
            totalAmount = totalAmount - worrySupremeFee;
            bindingView.tvBaseServiceFee.setText("￥" + baseServiceFee);
        }
        bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
        recalculateTotal();
    }

    /**
     * Only adjusts the total when actually leaving instalment mode, so repeated taps do not apply
     * the change twice. Example: carRentFee 6000, dailyPrice 2000, instalment total 2400 becomes
     * 2400 - 2000 + 6000 = 6400.
     */
    private void selectFullPayment(View view) {
        if (isInstalment) {
            totalAmount = totalAmount - dailyPrice + carRentFee;
            bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
        }
        isInstalment = false;
        bindingView.ivFullPaymentCheck.setBackgroundResource(R.mipmap.blue_check_yes);
        bindingView.ivInstalmentCheck.setBackgroundResource(R.mipmap.blue_check);
        bindingView.llFullPayment.setBackgroundResource(R.drawable.bg_pay_option_checked);
        bindingView.llInstalment.setBackgroundResource(R.drawable.bg_pay_option_unchecked);
        loadingDialog.showLoading();
        // authStep 1 makes the auth result re-query coupons, now priced with range equal to the
        // month count.
        authStep = 1;
        presenter.queryUserAuth(UserManager.getInstance().getMobile());
    }

    /**
     * Reverse of selectFullPayment: with the same numbers, 6400 - 6000 + 2000 = 2400. The
     * following auth lookup re-queries coupons with range 1, so they are priced per month.
     */
    private void selectInstalment(View view) {
        if (!isInstalment) {
            totalAmount = totalAmount - carRentFee + dailyPrice;
            bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
        }
        isInstalment = true;
        bindingView.ivFullPaymentCheck.setBackgroundResource(R.mipmap.blue_check);
        bindingView.ivInstalmentCheck.setBackgroundResource(R.mipmap.blue_check_yes);
        bindingView.llFullPayment.setBackgroundResource(R.drawable.bg_pay_option_unchecked);
        bindingView.llInstalment.setBackgroundResource(R.drawable.bg_pay_option_checked);
        loadingDialog.showLoading();
        authStep = 1;
        presenter.queryUserAuth(UserManager.getInstance().getMobile());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openIdCardAuth() {
        IntentUtils.startActivity(mContext, IDCardVerificationNewActivity.class);
    }

    private void openNewIdCardAuth() {
        IntentUtils.startActivity(mContext, IDCardVerificationNewActivity.class);
    }

    /**
     * Attached only when the car image is non-empty, so carData.getImg() has a value here.
     */
    private void showCarImage(View view) {
        ImageViewerPopupView pop = new XPopup.Builder(mContext)
                .asImageViewer(bindingView.ivCar, carData.getImg(), new ImageLoader());
        pop.isShowSaveButton(false);
        pop.show();
    }

    /**
     * The select-all flag is ignored; any select-all action clears every coupon choice through
     * resetCouponPrice.
     */
    private void onCouponSelectAll(boolean allSelected) {
        resetCouponPrice();
    }

    /**
     * Builds a coupon query from the last response with the current check state. The clicked
     * item's flag changes only in availableCoupons until the server answers; queryCouponSuccessed
     * or queryCouponFailed then replaces or restores it.
     */
    private void onCouponItemChecked(int position, boolean isChecked) {
        CouponParameterBean bean = new CouponParameterBean();
        bean.setCustId(couponParam.getCustId());
        bean.setHour(couponParam.getHour());
        bean.setOriginalCost(couponParam.getOriginalCost());
        if (isInstalment) {
            bean.setRange(1);//如果是分期，则按每月计算优惠
        } else {
            bean.setRange(passBean.getMonthNum());//如果是不分期，则按总租金计算优惠
        }
        bean.setDiscountCost(couponParam.getDiscountCost());
        bean.setOrderRentType(couponParam.getOrderRentType());
        bean.setRefNo(couponParam.getRefNo());
        // Rebuilt from scratch on each click, so the request carries every checked coupon, not
        // only the one just clicked.
        checkedCoupons.clear();
        if (availableCoupons.size() > 0) {
            availableCoupons.get(position).setIsChecked(isChecked);
            for (int i = 0; i < availableCoupons.size(); i++) {
                if (availableCoupons.get(i).isIsChecked()) {
                    checkedCoupons.add(availableCoupons.get(i));
                }
            }
        }
        bean.setCustCouponList(checkedCoupons);
        // With nothing checked, no request is sent; the discount is cleared locally instead.
        if (checkedCoupons.size() == 0) {
            resetCouponPrice();
        } else {
            loadingDialog.showLoading();
            presenter.queryCoupon(bean);
        }
    }

    /**
     * Only the first car entry is used. dailyPrice must be set here, before getFeeDetail, because
     * the instalment texts and totals there read it.
     */
    private void bindCarDetail(RentCarDetailBean bean) {
        carData = bean.getCarData().get(0);
        store = bean.getStore();
        dailyPrice = bean.getCarData().get(0).getDailyRentPrice();
        showHolidayList(bean.getHolidayList());
        if (ObjectUtils.isNotEmpty(carData.getImg())) {
            Glide.with(mContext).load(carData.getImg()).into(bindingView.ivCar);
            bindingView.ivCar.setOnClickListener(this::showCarImage);
        }
        bindingView.tvCarName.setText(carData.getCbName() + " " + carData.getCsName());
        // Joins the available attributes with " | ", e.g. transmission "AT" and level "SUV" give
        // "AT | SUV".
        String information = "";
        if (ObjectUtils.isNotEmpty(carData.getTransmission())) {
            information += carData.getTransmission();
        }
        if (ObjectUtils.isNotEmpty(carData.getLevel())) {
            information += " | " + carData.getLevel();
        }
        if (ObjectUtils.isNotEmpty(carData.getStructure())) {
            information += " | " + carData.getStructure();
        }
        bindingView.tvCarInfo.setText(information);
        bindingView.itemRentMonths.setContent(passBean.getMonthNum() + "个月");
        bindingView.itemPickUpDate.setContent(formatDate(passBean.getMonthDate()));
        bindingView.itemReturnDate.setContent(formatDate(passBean.getMonthBackDate()));
        bindingView.itemStoreName.setContent(store.getStoreName());
        bindingView.itemStoreHours.setContent(store.getStartDate() + "-" + store.getEndDate());
        bindingView.itemStoreAddress.setContent(store.getAddress());
        // Each guide section is hidden when its image list is empty; otherwise only its first
        // image is shown.
        if (ObjectUtils.isEmpty(carData.getQucheList())) {
            bindingView.llPickUpGuide.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, carData.getQucheList().get(0), bindingView.ivPickUpGuide);
        }
        if (ObjectUtils.isEmpty(carData.getLiuchenList())) {
            bindingView.llProcess.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, carData.getLiuchenList().get(0), bindingView.ivProcess);
        }
        if (ObjectUtils.isEmpty(carData.getBaozhangList())) {
            bindingView.llGuarantee.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, carData.getBaozhangList().get(0), bindingView.ivGuarantee);
        }

        // Parsing fails on a missing or non-numeric value, and the raw string is shown instead;
        // getFeeDetail later overwrites this total with totalAmount.
        try {
            bindingView.tvTotalPrice.setText("¥" + ClickUtils2.formatPrice(Double.parseDouble(bean.getHeji())));
        } catch (Exception e) {
            bindingView.tvTotalPrice.setText("¥" + bean.getHeji());
        }
        try {
            bindingView.tvDeposit.setText("¥" + ClickUtils2.formatPrice(Double.parseDouble(bean.getDEPOSIT())));
        } catch (Exception e) {
            bindingView.tvDeposit.setText("¥" + bean.getDEPOSIT());
        }
        // Next link of the load chain; the response arrives in getFeeDetail.
        presenter.queryFeeDetail(passBean.getMonthNum(), passBean.getModelId());
    }

    /**
     * Any type other than 1 or 2 changes payMode but leaves the views untouched.
     */
    private void switchPayType(int type) {
        payMode = type;
        if (type == 1) {
            bindingView.llFreePayment.setSelected(true);
            bindingView.llPayMonthRent.setSelected(false);
            bindingView.ivFreePaymentCheck.setSelected(true);
            bindingView.ivPayMonthRentCheck.setSelected(false);
            bindingView.tvBookType.setText("免押预定");
            bindingView.llDepositInfo.setVisibility(View.GONE);
        } else if (type == 2) {
            bindingView.llFreePayment.setSelected(false);
            bindingView.llPayMonthRent.setSelected(true);
            bindingView.ivFreePaymentCheck.setSelected(false);
            bindingView.ivPayMonthRentCheck.setSelected(true);
            bindingView.tvBookType.setText("支付预定");
            bindingView.llDepositInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Coupons are priced against the fee breakdown, so nothing happens until getFeeDetail has
     * filled selectedFees. With no coupon data yet, the auth lookup (authStep 1 from onClick) ends
     * in a coupon query whose success opens the popup because showCouponOnLoad is now true.
     */
    private void onCouponClick() {
        if (selectedFees.size() == 0) {
            ToastUtils2.show("未获取到费用明细！");
            return;
        }
        showCouponOnLoad = true;
        if (couponParam == null) {
            loadingDialog.showLoading();
            presenter.queryUserAuth(UserManager.getInstance().getMobile());
        } else {
            showCouponPopup();
        }
    }

    /**
     * 显示可用优惠券
     */
    private void showCouponPopup() {
        // A null or empty coupon list only shows a toast. The item and select-all listeners are
        // set again on each show, replacing the previous ones.
        if (couponParam.getCustCouponList() != null) {
            if (couponParam.getCustCouponList().size() > 0) {
                if (couponPopup == null) {
                    couponPopup = new CouponSelectBottomPopupView(this, couponParam);
                } else {
                    couponPopup.refreshData(couponParam);
                }
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(couponPopup)
                        .show();
                couponPopup.setOnItemClickListener((position, isChecked) ->
                        onCouponItemChecked(position, isChecked));
                couponPopup.setOnIsSelectAllClickListener(isSelected ->
                        onCouponSelectAll(isSelected));

            } else {
                ToastUtils2.show("暂无可用优惠券");
            }
        } else {
            ToastUtils2.show("暂无可用优惠券");
        }
    }

    /**
     * 显示租车提示弹窗
     */
    private void showCarRentPopup() {
        // One popup instance is created and then reused for every show.
        if (rentCenterPopup == null) {
            rentCenterPopup = new CarRentCenterPopupView(this);
        }
        new XPopup.Builder(this)
                .asCustom(rentCenterPopup)
                .show();
    }

    /**
     * 显示节假日列表
     */
    private void showHolidayList(List<String> holidayList) {
        // Rows are cleared before refilling so a second car-detail load does not stack duplicate
        // holiday rows.
        if (ObjectUtils.isEmpty(holidayList)) {
            bindingView.svHoliday.setVisibility(View.GONE);
        } else {
            bindingView.llHolidayList.removeAllViews();// 清空控件
            bindingView.svHoliday.setVisibility(View.VISIBLE);
            for (int i = 0; i < holidayList.size(); i++) {
                View view = View.inflate(this, R.layout.item_holiday_list, null);
                ((TextView) view.findViewById(R.id.tvHoliday)).setText(holidayList.get(i));
                bindingView.llHolidayList.addView(view);
            }
        }
    }

    /**
     * Nothing is requested and the loading dialog stays hidden unless LoginUtils.checkLogin
     * returns true.
     */
    private void requestUserAuth() {
        if (LoginUtils.checkLogin(this)) {
            loadingDialog.showLoading();
            presenter.queryUserAuth(UserManager.getInstance().getMobile());
        }
    }

    /**
     * 重置优惠券价格
     */
    private void resetCouponPrice() {
        // With the discount set to zero, the total shows plain totalAmount and the coupon row
        // falls back to the available-coupon count.
        couponDiscount = 0.00;
        bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
        if (couponDiscount != 0.00) {
            bindingView.llCoupon.setText("-￥" + couponDiscount);
            bindingView.tvCouponDiscount.setText("￥" + couponDiscount);
            bindingView.llCouponDiscount.setVisibility(View.VISIBLE);
            bindingView.tvCouponDiscount.setVisibility(View.VISIBLE);
        } else {
            if (availableCoupons.size() > 0) {
                bindingView.llCoupon.setText(availableCoupons.size() + "张优惠券可用");
            } else {
                bindingView.llCoupon.setText("");
            }
            bindingView.tvCouponDiscount.setText("");
            bindingView.llCouponDiscount.setVisibility(View.GONE);
            bindingView.tvCouponDiscount.setVisibility(View.GONE);
        }
        // Unchecks every coupon in the stored response and rebuilds availableCoupons from it.
        // Emptying selectedCoupons means submission then sends no coupon settlement.
        for (int i = 0; i < couponParam.getCustCouponList().size(); i++) {
            if (couponParam.getCustCouponList().get(i).isIsChecked()) {
                couponParam.getCustCouponList().get(i).setIsChecked(false);
            }
        }
        selectedCoupons.clear();
        availableCoupons.clear();
        availableCoupons = LoginUtils.copyList(couponParam.getCustCouponList());

        couponPopup.refreshData(couponParam);
    }

    /**
     * Builds the create-order request from passBean, using the same store for pick-up and return;
     * success arrives in createOrderSuccess. Reached from getUserIdentSuccess and from the
     * rent_event_auth event.
     */
    private void queryRentAuth() {
        loadingDialog.showLoading();
        Map<String, Object> carParamas = new HashMap<>();
        carParamas.put("dailyRentModelId", passBean.getModelId());
        carParamas.put("goStoreName", passBean.getStoreName());
        carParamas.put("toStoreName", passBean.getStoreName());
        carParamas.put("storeId", passBean.getStoreId());
        carParamas.put("monthNum", passBean.getMonthNum());
        carParamas.put("token", UserManager.getInstance().getToken());
        carParamas.put("startTime", TimeUtils.date2String(passBean.getMonthDate()));
        carParamas.put("endTime", TimeUtils.date2String(passBean.getMonthBackDate()));
        presenter.createOrder(carParamas);

    }

    /**
     * 使用保卫至尊时：携带WORRY_SUPREME_TREASURE数据
     * 使用保卫尊享时：携带WORRY_TREASURE数据
     */
    private void recalculateTotal() {
        // Changes only selectedFees, not any amount: it adds the chosen add-on record from
        // feeRecords and removes the other. Because each click switches exactly one flag on or
        // off, the list holds at most one add-on record. Without fee records it returns at once.
        if (feeRecords == null || feeRecords.size() <= 0) return;
        if (useWorryTreasure) {
            for (int i = 0; i < feeRecords.size(); i++) {
                if (("WORRY_TREASURE").equals(feeRecords.get(i).getBalComptIdType())) {
                    selectedFees.add(feeRecords.get(i));
                    break;
                }
            }
        } else {
            for (int i = 0; i < selectedFees.size(); i++) {
                if (("WORRY_TREASURE").equals(selectedFees.get(i).getBalComptIdType())) {
                    // Removing by index and breaking at once drops only the first match and keeps
                    // the loop index valid.
                    selectedFees.remove(i);
                    break;
                }
            }
        }
        if (useWorrySupreme) {
            for (int i = 0; i < feeRecords.size(); i++) {
                if (("WORRY_SUPREME_TREASURE").equals(feeRecords.get(i).getBalComptIdType())) {
                    selectedFees.add(feeRecords.get(i));
                    break;
                }
            }
        } else {
            for (int i = 0; i < selectedFees.size(); i++) {
                if (("WORRY_SUPREME_TREASURE").equals(selectedFees.get(i).getBalComptIdType())) {
                    selectedFees.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Gives a date such as "2024年03月05日 " followed by the weekday text from
     * ClickUtils2.getWeekDay.
     */
    private String formatDate(Date date) {
        String data = TimeUtils.date2String(date, "yyyy年MM月dd日 ");
        data += ClickUtils2.getWeekDay(date);
        return data;
    }

    /**
     * Resets the payment mode to full payment and clears the coupon state before requesting car
     * detail, so the chained callbacks start from a known state. The loading dialog is created
     * here on first use, and every later callback that dismisses it depends on that.
     */
    private void loadRentDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        isInstalment = false;
        showCouponOnLoad = false;
        firstCouponQuery = true;
        authStep = 1;
        couponDiscount = 0;
        couponParam = null;
        bindingView.ivFullPaymentCheck.setBackgroundResource(R.mipmap.blue_check_yes);
        bindingView.ivInstalmentCheck.setBackgroundResource(R.mipmap.blue_check);
        bindingView.llFullPayment.setBackgroundResource(R.drawable.bg_pay_option_checked);
        bindingView.llInstalment.setBackgroundResource(R.drawable.bg_pay_option_unchecked);
        presenter.queryCarDetail(passBean.getMonthNum(), passBean.getModelId(),
                TimeUtils.date2String(passBean.getMonthDate()), TimeUtils.date2String(passBean.getMonthBackDate()),
                passBean.getStoreId());
    }

    /**
     * Each presenter is created once and registered with the base class through addPresenter; both
     * report back to this activity as the view.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new DayRenewDateSelectPresenter(this, this);
        }
        if (extraPresenter == null) {
            extraPresenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(presenter);
        addPresenter(extraPresenter);
    }

    @Override
    public void onClick(View v) {
        // Taps repeated too quickly on the same view id are dropped.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnCarRent://租车提示
                showCarRentPopup();
                break;
            case R.id.llPayMonthRent://支付预定
                switchPayType(2);
                break;
            case R.id.llFreePayment://免押预定
                switchPayType(1);
                break;
            case R.id.btnBookMonthRent://预定
                // authStep 2 is set before the request so the auth result continues to order
                // submission instead of a coupon query.
                authStep = 2;
                requestUserAuth();
                break;
            case R.id.llCoupon:
                // authStep 1 makes an auth lookup triggered by onCouponClick end in a coupon
                // query.
                authStep = 1;
                onCouponClick();
                break;
            case R.id.tvRentPrice:
                IntentUtils.openWebPage(mContext, com.sytetec.llp.config.AppConfig.SERVER + "h5/expenseRuleYz", true, "费用规则");
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    public void getUserIdentSuccess(UserIdentBean bean) {
        if (bean != null) {
            if (bean.idCard || bean.driverLicense) {
                loadingDialog.dismissLoading();
                // The popup is built once and shared with queryUserAuthResult, so its confirm
                // action is the listener attached when it was first created, whichever path
                // created it.
                if (cancelOrderPopup == null) {
                    cancelOrderPopup = new CancelOrderCenterPopupView(this,
                            "租车认证", "您还没有完成租车身份认证", "去认证");
                    cancelOrderPopup.setOnCancelConfirmListener(() -> openAuthActivity(bean));
                }
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(cancelOrderPopup)
                        .show();
            } else {
                queryRentAuth();
            }

        } else {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscription made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getCarDetail(RentCarDetailBean bean) {
        bindCarDetail(bean);
    }

    @Override
    public void onError() {
        loadingDialog.dismissLoading();
    }

    /**
     * Stores the records, pulls out the amounts and rebuilds selectedFees with every record except
     * the two add-ons. Example: CARRENTFF 6000, HAND_FEE 100, BASE_SVR_FEE 300 and DEPOSIT 2000
     * give totalAmount 6400; the deposit and add-ons stay out of the total.
     */
    @Override
    public void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> feeRecords) {
        this.feeRecords = feeRecords;
        selectedFees.clear();
        for (int i = 0; i < feeRecords.size(); i++) {
            if (("CARRENTFF").equals(feeRecords.get(i).getBalComptIdType())) {
                bindingView.tvCarRentFee.setText("￥" + feeRecords.get(i).getTxnAmt());
                bindingView.tvMonthPriceDetail.setText("￥" + dailyPrice + "x" + passBean.getMonthNum() + "月");
                carRentFee = feeRecords.get(i).getTxnAmt();
                // The instalment option appears only for more than one month, e.g. 3 months shows
                // "可分 3期 支付" with dailyPrice as the amount of each period.
                if (passBean.getMonthNum() > 1) {
                    bindingView.llInstalment.setVisibility(View.VISIBLE);
                    bindingView.tvInstalmentPrice.setText("￥" + dailyPrice);
                    bindingView.tvInstalmentHint.setText("可分 " + passBean.getMonthNum() + "期 支付");
                } else {
                    bindingView.llInstalment.setVisibility(View.GONE);
                }
            } else if (!("totalAmt").equals(feeRecords.get(i).getBalComptIdType())) {
                if (("HAND_FEE").equals(feeRecords.get(i).getBalComptIdType())) {
                    handFee = feeRecords.get(i).getTxnAmt();
                } else if (("BASE_SVR_FEE").equals(feeRecords.get(i).getBalComptIdType())) {
                    bindingView.tvBaseServiceFee.setText("￥" + feeRecords.get(i).getTxnAmt());
                    baseServiceFee = feeRecords.get(i).getTxnAmt();
                } else if (("WORRY_TREASURE").equals(feeRecords.get(i).getBalComptIdType())) {
                    worryTreasureFee = feeRecords.get(i).getTxnAmt();
                } else if (("WORRY_SUPREME_TREASURE").equals(feeRecords.get(i).getBalComptIdType())) {
                    worrySupremeFee = feeRecords.get(i).getTxnAmt();
                } else if (("DEPOSIT").equals(feeRecords.get(i).getBalComptIdType())) {
                    bindingView.tvDepositFee.setText("￥" + feeRecords.get(i).getTxnAmt());
                    depositAmount = feeRecords.get(i).getTxnAmt();
                }
            }
            if (!("WORRY_TREASURE").equals(feeRecords.get(i).getBalComptIdType()) &&
                    !("WORRY_SUPREME_TREASURE").equals(feeRecords.get(i).getBalComptIdType())) {
                selectedFees.add(feeRecords.get(i));
            }
        }
        // Shown without any add-on, since selectedFees was just rebuilt without them.
        bindingView.tvBaseServiceFee.setText("￥" + baseServiceFee);
        // An add-on with zero or negative fee is hidden, so it cannot be picked.
        if (worryTreasureFee <= 0) {
            bindingView.llWorryTreasure.setVisibility(View.GONE);
        }
        if (worrySupremeFee <= 0) {
            bindingView.llWorrySupreme.setVisibility(View.GONE);
        }
        // Recomputed from scratch, so any add-on or instalment adjustment made earlier is dropped
        // at this point.
        totalAmount = carRentFee + handFee + baseServiceFee;
        bindingView.tvTotalPrice.setText("￥" + totalAmount);
        // With authStep 1 from loadRentDetail, this lookup ends in the first coupon query.
        presenter.queryUserAuth(UserManager.getInstance().getMobile());
    }

    @Override
    public void createOrderSuccess(String orderNo) {
        Intent it = new Intent();
        it.putExtra("rent_order_no", orderNo);
        // rent_type 1 marks the monthly rental for FinishRentCarActivity.
        it.putExtra("rent_type", 1);//月租
        IntentUtils.startActivityWithIntent(this, FinishRentCarActivity.class, it);
        loadingDialog.dismissLoading();
        finish();
    }

    /**
     * Null auth data offers the ID-card screen. Otherwise the result is stored for submission, and
     * authStep picks the branch: 1 prices coupons, 2 checks isAuth and submits the order.
     */
    @Override
    public void queryUserAuthResult(AuthResultDataBean bean) {
        //认证数据为null，需要到租车认证页认证
        if (bean == null) {
            loadingDialog.dismissLoading();
            if (cancelOrderPopup == null) {
                cancelOrderPopup = new CancelOrderCenterPopupView(this,
                        "租车认证", "您还没有完成租车身份认证", "去认证");
                cancelOrderPopup.setOnCancelConfirmListener(() -> {
                    openIdCardAuth();
                });
            }
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(cancelOrderPopup)
                    .show();
        } else {
            authResult = bean;
            if (authStep == 1) {
                CouponParameterBean couponBean = new CouponParameterBean();
                // Parses and re-prints the customer id, e.g. "0125" becomes "125"; a non-numeric
                // id throws here.
                couponBean.setCustId(String.valueOf(Integer.parseInt(bean.getCustId())));
                if (isInstalment) {
                    couponBean.setRange(1);//如果是分期，则按每月计算优惠
                } else {
                    couponBean.setRange(passBean.getMonthNum());//如果是不分期，则按总租金计算优惠
                }
                CouponParameterBean.OriginalCostDTO cost = new CouponParameterBean.OriginalCostDTO();
                // Amounts are sent as Java double strings, e.g. 6400.0 becomes "6400.0".
                cost.setAmount("" + totalAmount);
                cost.setBasicServiceCharge("" + baseServiceFee);
                cost.setPrice("" + carRentFee);
                cost.setServiceCharge("" + handFee);
                couponBean.setOriginalCost(cost);
                couponBean.setOrderRentType(new CouponParameterBean.OrderRentTypeDTO("MONTHLY_RENT", 1, "月租"));
                presenter.queryCoupon(couponBean);
            } else if (authStep == 2) {
                // An isAuth value of "2" is handled as not yet authenticated and shows the prompt
                // instead of submitting.
                if ("2".equals(bean.getIsAuth())) {
                    loadingDialog.dismissLoading();
                    if (cancelOrderPopup == null) {
                        cancelOrderPopup = new CancelOrderCenterPopupView(this,
                                "租车认证", "您还没有完成租车身份认证", "去认证");
                        cancelOrderPopup.setOnCancelConfirmListener(() -> openNewIdCardAuth());
                    }
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(cancelOrderPopup)
                            .show();
                } else {
                    DailyRentApplyInitBean param = new DailyRentApplyInitBean();
                    param.setIsMonthly(1);//月租0-否，1-是
                    if (isInstalment) {
                        param.setIsInstalment(1);//分期0-否，1-是
                    } else {
                        param.setIsInstalment(0);//分期0-否，1-是
                    }
                    param.setMonthNum(passBean.getMonthNum());//租期月数
                    // Submission needs the fee list and the car data, because
                    // dailyRentApplyInitSuccessed reads carData fields.
                    if (selectedFees.size() > 0 && carData != null) {
                        param.setFees(selectedFees);
                        presenter.dailyRentApplyInit(param);
                    } else {
                        loadingDialog.dismissLoading();
                        ToastUtils2.show("费用明细获取失败");
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Posting rent_event_auth leads to queryRentAuth, the
     * create-order path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        if (("rent_event_auth").equals(event.tag)) {//认证成功后
            queryRentAuth();
        }
    }

    @Override
    public void queryUserAuthFailed(String msg) {
        // Dismissed first so the dialog never stays up after a failed lookup.
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    /**
     * Fills the init response with car, store, date, auth and deposit data, adds the coupon
     * settlement and per-fee coupon amounts, then submits it. carData, store and authResult are
     * set by the earlier steps that lead here.
     */
    @Override
    public void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean bean) {
        bean.setMonthAmt("" + dailyPrice);//月租价格
        bean.setStartTime(TimeUtils.date2String(passBean.getMonthDate(), "yyyy-MM-dd HH:mm:ss"));
        bean.setEndTime(TimeUtils.date2String(passBean.getMonthBackDate(), "yyyy-MM-dd HH:mm:ss"));
        bean.setMobile(UserManager.getInstance().getMobile());
        bean.setCarBrand(carData.getCbName() + "");//车品牌
        bean.setCarSeries(carData.getCsName() + "");//车系
        bean.setCarModel(carData.getCmName() + "");//车型
        bean.setAdvanceAddr(store.getAddress() + "");//取车地址
        bean.setAdvanceTime(TimeUtils.date2String(passBean.getMonthDate(), "yyyy-MM-dd HH:mm:ss"));//取车时间
        bean.setRemark("");//备注
        bean.setGoStoreName(carData.getStoreName() + "");//取车网点名称
        bean.setGoStoreId(carData.getStoreId() + "");//取车网点ID
        bean.setToStoreName(carData.getStoreName() + "");//还车网点名称
        bean.setToStoreId(carData.getStoreId() + "");
        bean.setOrderCity(store.getCityName());//下单/取车城市
        bean.setToken(UserManager.getInstance().getToken());
        bean.setDriveLicenseNo(authResult.getDriverNo());//驾驶证号
        bean.setDailyRentModelId(carData.getDailyRentModelId() + "");//车型ID
        // Deposit mode as a string, e.g. payMode 2 becomes "2".
        bean.setDepositPayType(payMode + "");//押金支付方式
        bean.setDepositAmt(depositAmount + "");//押金
        bean.setTxnAmtCoupon(couponDiscount);
        // With no coupon response at all, the settlement is left as the server returned it; with a
        // response but no selected coupons it is set to null.
        if (couponParam != null) {
            if (selectedCoupons.size() > 0) {
                CouponParameterBean couponBean = new CouponParameterBean();
                couponBean.setRefNo(couponParam.getRefNo());
                couponBean.setOrderRentType(couponParam.getOrderRentType());
                couponBean.setDiscountCost(couponParam.getDiscountCost());
                if (isInstalment) {
                    couponBean.setRange(1);//如果是分期，则按每月计算优惠
                } else {
                    couponBean.setRange(passBean.getMonthNum());//如果是不分期，则按总租金计算优惠
                }
                couponBean.setOriginalCost(couponParam.getOriginalCost());
                couponBean.setHour(couponParam.getHour());
                couponBean.setCustId(couponParam.getCustId());
                couponBean.setCustCouponList(selectedCoupons);
                bean.setCouponSettlementDTO(couponBean);
            } else {
                bean.setCouponSettlementDTO(null);
            }
        }

        //费用明细数据
        if (bean.getFees() != null && bean.getFees().size() > 0) {
            if (couponParam != null) {
                for (int i = 0; i < bean.getFees().size(); i++) {
                    if (("CARRENTFF").equals(bean.getFees().get(i).getBalComptIdType())) {
                        // Only the first instalment of the car-rent fee gets a saving; other
                        // instalments keep whatever the server sent.
                        if (bean.getFees().get(i).getInstalmentNum() == 1) {
                            double carPrice = 0, discountPrice = 0;
                            if (!TextUtils.isEmpty(couponParam.getOriginalCost().getPrice())) {
                                carPrice = Double.parseDouble(couponParam.getOriginalCost().getPrice());
                            }
                            if (!TextUtils.isEmpty(couponParam.getDiscountCost().getPrice())) {
                                discountPrice = Double.parseDouble(couponParam.getDiscountCost().getPrice());
                            }
                            if (selectedCoupons.size() > 0) {
                                // Example: original price "6000" and discounted "5800" give
                                // "200.0".
                                bean.getFees().get(i).setTxnAmtCoupon("" + (carPrice - discountPrice));
                            } else {
                                bean.getFees().get(i).setTxnAmtCoupon("");
                            }
                        }
                    } else if (("HOUR_AMT").equals(bean.getFees().get(i).getBalComptIdType())) {
                        double carPrice = 0, discountPrice = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getHourCharge())) {
                            carPrice = Double.parseDouble(couponParam.getOriginalCost().getHourCharge());
                        }
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getHourCharge())) {
                            discountPrice = Double.parseDouble(couponParam.getDiscountCost().getHourCharge());
                        }
                        if (selectedCoupons.size() > 0) {
                            bean.getFees().get(i).setTxnAmtCoupon("" + (carPrice - discountPrice));
                        } else {
                            bean.getFees().get(i).setTxnAmtCoupon("");
                        }
                    } else if (("BASE_SVR_FEE").equals(bean.getFees().get(i).getBalComptIdType())) {
                        double carPrice = 0, discountPrice = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getBasicServiceCharge())) {
                            carPrice = Double.parseDouble(couponParam.getOriginalCost().getBasicServiceCharge());
                        }
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getBasicServiceCharge())) {
                            discountPrice = Double.parseDouble(couponParam.getDiscountCost().getBasicServiceCharge());
                        }
                        if (selectedCoupons.size() > 0) {
                            bean.getFees().get(i).setTxnAmtCoupon("" + (carPrice - discountPrice));
                        } else {
                            bean.getFees().get(i).setTxnAmtCoupon("");
                        }
                    } else if (("HAND_FEE").equals(bean.getFees().get(i).getBalComptIdType())) {
                        double carPrice = 0, discountPrice = 0;
                        if (!TextUtils.isEmpty(couponParam.getOriginalCost().getServiceCharge())) {
                            carPrice = Double.parseDouble(couponParam.getOriginalCost().getServiceCharge());
                        }
                        if (!TextUtils.isEmpty(couponParam.getDiscountCost().getServiceCharge())) {
                            discountPrice = Double.parseDouble(couponParam.getDiscountCost().getServiceCharge());
                        }
                        if (selectedCoupons.size() > 0) {
                            bean.getFees().get(i).setTxnAmtCoupon("" + (carPrice - discountPrice));
                        } else {
                            bean.getFees().get(i).setTxnAmtCoupon("");
                        }
                    }
                }
            }
        }
        // Final submission; the result arrives in dailyRentApplySuccessed or dailyRentApplyFailed.
        presenter.dailyRentApply(bean);
    }

    @Override
    public void dailyRentApplyInitFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void dailyRentApplyFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    /**
     * Stores the response, rebuilds the coupon lists from it and updates the totals. The popup
     * opens only when the query came from onCouponClick.
     */
    @Override
    public void queryCouponSuccessed(CouponParameterBean bean) {
        loadingDialog.dismissLoading();
        couponParam = bean;
        firstCouponQuery = false;
        if (bean.getCustCouponList() != null) {
            if (bean.getCustCouponList().size() > 0) {
                availableCoupons.clear();
                // availableCoupons is rebuilt from LoginUtils.copyList of the response list.
                availableCoupons = LoginUtils.copyList(bean.getCustCouponList());
                selectedCoupons.clear();
                if (availableCoupons.size() > 0) {
                    for (int i = 0; i < availableCoupons.size(); i++) {
                        if (availableCoupons.get(i).isIsChecked()) {
                            selectedCoupons.add(availableCoupons.get(i));
                        }
                    }
                }
                couponDiscount = 0.00;
                // 优惠金额 = 原价合计 - 优惠后合计
                couponDiscount = FormatUtils.parseDouble(bean.getOriginalCost().getPrice()) +
                        FormatUtils.parseDouble(bean.getOriginalCost().getBasicServiceCharge()) +
                        FormatUtils.parseDouble(bean.getOriginalCost().getServiceCharge()) +
                        FormatUtils.parseDouble(bean.getOriginalCost().getHourCharge()) -
                        (FormatUtils.parseDouble(bean.getDiscountCost().getPrice()) +
                                FormatUtils.parseDouble(bean.getDiscountCost().getBasicServiceCharge()) +
                                FormatUtils.parseDouble(bean.getDiscountCost().getServiceCharge()) +
                                FormatUtils.parseDouble(bean.getDiscountCost().getHourCharge()));

                bindingView.tvTotalPrice.setText("￥" + (totalAmount - couponDiscount));
                if (couponDiscount != 0.00) {
                    bindingView.llCoupon.setText("-￥" + couponDiscount);
                    bindingView.tvCouponDiscount.setText("￥" + couponDiscount);
                    bindingView.llCouponDiscount.setVisibility(View.VISIBLE);
                    bindingView.tvCouponDiscount.setVisibility(View.VISIBLE);
                } else {
                    if (availableCoupons.size() > 0) {
                        bindingView.llCoupon.setText(availableCoupons.size() + "张优惠券可用");
                    } else {
                        bindingView.llCoupon.setText("");
                    }
                    bindingView.tvCouponDiscount.setText("");
                    bindingView.llCouponDiscount.setVisibility(View.GONE);
                    bindingView.tvCouponDiscount.setVisibility(View.GONE);
                }
                if (showCouponOnLoad) {
                    showCouponPopup();
                }
            } else {
                if (showCouponOnLoad) {
                    ToastUtils2.show("暂无可用优惠券！");
                }
                bindingView.llCouponDiscount.setVisibility(View.GONE);
                bindingView.tvCouponDiscount.setVisibility(View.GONE);
            }
        } else {
            if (showCouponOnLoad) {
                ToastUtils2.show("暂无可用优惠券！");
            }
            bindingView.llCouponDiscount.setVisibility(View.GONE);
            bindingView.tvCouponDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryCouponFailed(String msg, String code) {
        loadingDialog.dismissLoading();
        // After the first automatic query, a failure shows the message and restores
        // availableCoupons from the last good response, so the popup drops the check that was just
        // clicked.
        if (!firstCouponQuery) {
            ToastUtils2.show(msg);
            if (couponPopup != null && couponPopup.isShow()) {
                if (couponParam != null && couponParam.getCustCouponList().size() > 0) {
                    availableCoupons = LoginUtils.copyList(couponParam.getCustCouponList());
                    couponPopup.refreshData(couponParam);
                }
            }
        }
        firstCouponQuery = false;
        // The failure code "empty" means no coupons apply, and the coupon row says so.
        if (code.equals("empty")) {
            bindingView.llCoupon.setText("暂无可用优惠券");
        }
    }

    @Override
    public void dailyRentApplySuccessed() {
        // Posts a refresh event for the monthly-rent order list before closing, so subscribers to
        // that tag can reload.
        EventBus.getDefault().post(new EventMessage<>("rent_event_refresh_month_rent_order_list"));
        loadingDialog.dismissLoading();
        finish();
    }
}
