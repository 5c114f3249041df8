/*
 * Runs the confirm-order screen for a driving-school package. On start it reads the school and
 * package ids from the Intent, shows a loader and asks the presenter for the user profile and
 * school detail. Their callbacks fill the form, labels, equity list and fee table. Submitting
 * validates the form and sends the order, and certifyUserSuccess opens the service agreement as a
 * web page. EventBus messages then either start payment with the price chosen in showPackage or
 * close the screen.
 */
package com.sytetec.llp.view.drivingschool;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolFeeDetailAdapter;
import com.sytetec.llp.databinding.ActivityConfirmDrivingSchoolBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.model.beanSpecial.DriveUserBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DrivingSchoolView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmDrivingSchoolActivity extends BaseActivity<ActivityConfirmDrivingSchoolBinding> implements DrivingSchoolView, View.OnClickListener {

    /**
     * Read from the Intent, -1 when absent, and used for both the school-detail request and
     * payment.
     */
    private int schoolId;

    /**
     * Starts true, so the agreement counts as accepted until the user toggles it off.
     */
    private boolean agreed = true;

    /**
     * Set by showDriverInfo and sent as query parameters of the agreement page. contact falls back
     * to an empty string, while address is kept as received.
     */
    private String address;

    private String contact;

    private DriveOrderDetailPresenter presenter;

    private DrivingSchoolFeeDetailAdapter feeAdapter;

    /**
     * The price forwarded to payment. showPackage sets it, and it stays 0 if no package matches.
     */
    private double couponPrice;

    /**
     * Created in initData and shown while loading and submitting. Presenter callbacks dismiss it.
     */
    private LoadingDialog2 loadingDialog;


    /**
     * The package to show and pay for, matched against PackageBean ids. It is -1 when the Intent
     * has none, and then no package matches.
     */
    private int packageId = -1;

    /**
     * May become null if the Intent lacks this extra.
     */
    private String packageLabel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_driving_school, false);
        // Pairs with the unregister in onDestroy and is needed to receive the pay and agreement
        // events.
        EventBus.getDefault().register(this);
        // initRecyclerView must come before initData because the school-detail callback fills
        // feeAdapter. initData calls presenter directly, so initPresenter must have set it by
        // then.
        initTitleBar();
        bindClickListeners();
        initRecyclerView();
        initData();
    }

    private void initData() {
        schoolId = getIntent().getIntExtra("drive_school_id", -1);
        packageId = getIntent().getIntExtra("drive_package_id", -1);
        getIntent().getIntExtra("drive_course_id", -1);
        packageLabel = getIntent().getStringExtra("drive_package_show_label");

        loadingDialog = new LoadingDialog2(this);
        loadingDialog.show();

        // Both requests start together. Only getSchoolDetail dismisses the loading dialog.
        presenter.loadUserInfo(UserManager.getInstance().getUserId());
        presenter.loadSchoolDetail(schoolId);
    }

    private void initRecyclerView() {
        feeAdapter = new DrivingSchoolFeeDetailAdapter(2131493090, this);
        bindingView.rvFeeDetail.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvFeeDetail.setAdapter(feeAdapter);
    }

    private void bindClickListeners() {
        bindingView.tvSubmit.setOnClickListener(this);
        // The agreement icon toggles through this lambda, so its taps skip the fast-click check in
        // onClick. Only the submit button goes through onClick.
        bindingView.ivAgree.setOnClickListener(v -> onAgreeToggleClick(v));
        bindingView.tvAgreement.setOnClickListener(v -> onAgreementLinkClick(v));
    }

    private void initTitleBar() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_head_name)).setText("确认订单");
    }

    private void onAgreeToggleClick(View v) {
        toggleAgreement();
    }

    private void onAgreementLinkClick(View v) {
        openAgreement();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Checks stop at the first failure with a toast, in this order: empty name, empty ID number,
     * ID number not exactly 18 characters after trimming (a 17-character entry fails here),
     * agreement off, then login. The phone field is sent without a check.
     */
    private void onSubmitClick() {
        if (ObjectUtils.isEmpty(bindingView.etName.getText().toString().trim())) {
            ToastUtils2.show("请填写您的姓名");
        } else if (ObjectUtils.isEmpty(bindingView.etIdCard.getText().toString().trim())) {
            ToastUtils2.show("请填写您的身份证号");
        } else if (bindingView.etIdCard.getText().toString().trim().length() != 18) {
            ToastUtils2.show("请输入正确的身份证号");
        } else if (!agreed){
            ToastUtils2.show("请先同意《服务协议》");
        } else if (LoginUtils.checkLogin(this)) {
            // certifyUserSuccess or onError dismisses this dialog.
            loadingDialog.show();
            presenter.submitOrder(bindingView.etName.getText().toString().trim(),
                    bindingView.etPhone.getText().toString().trim(),
                    bindingView.etIdCard.getText().toString().trim()
            );
        }
    }

    private void showPackage(List<DriveSchoolDetailBean.PackageBean> packages) {

        // The label is set even when no package matches below.
        bindingView.tvPackageLabel.setText(packageLabel);

        // 查找当前选中的套餐
        DriveSchoolDetailBean.PackageBean selectedPackage = null;
        for (DriveSchoolDetailBean.PackageBean pkg : packages) {
            if (pkg.getId() == packageId) {
                selectedPackage = pkg;
                break;
            }
        }

        // With no match, the equity rows, fee table, price and couponPrice keep their earlier
        // state.
        if (selectedPackage == null) return;

        // 清空之前的权益列表
        bindingView.llEquity.removeAllViews();

        // Each equity gets a row titled by its 1-based position, so the third one reads 权益3：.
        if (ObjectUtils.isNotEmpty(selectedPackage.getEquityList())) {
            List<DriveSchoolDetailBean.EquityList> equityList = selectedPackage.getEquityList();
            for (int i = 0; i < equityList.size(); i++) {
                View equityView = LayoutInflater.from(mContext).inflate(R.layout.item_drive_school_equity, null);
                TextView tvTitle = equityView.findViewById(R.id.tv_equity_title);
                TextView tvContent = equityView.findViewById(R.id.tv_equity_content);
                tvTitle.setText("权益" + (i + 1) + "：");
                tvContent.setText(equityList.get(i).getDescription());
                bindingView.llEquity.addView(equityView);
            }
        }

        // 显示费用明细
        if (ObjectUtils.isNotEmpty(selectedPackage.getEquityMap())) {
            // The fee adapter takes its category from the first equity entry only.
            if (ObjectUtils.isNotEmpty(selectedPackage.getEquityList())) {
                feeAdapter.setCategory(selectedPackage.getEquityList().get(0).getCategory());
            }
            feeAdapter.setNewData(selectedPackage.getEquityMap());
        }

        // 更新优惠券价格显示
        List<DriveSchoolDetailBean.EquityMap> equityMaps = selectedPackage.getEquityMap();
        // The price comes from the last EquityMap entry, with -1 marking a missing list. A real
        // coupon price of exactly -1 is therefore also treated as no price.
        DriveSchoolDetailBean.EquityMap lastEquityMap = ObjectUtils.isEmpty(equityMaps) ? null : equityMaps.get(equityMaps.size() - 1);
        double couponPrice = lastEquityMap == null ? -1 : lastEquityMap.getCouponPrice();
        if (couponPrice != -1) {
            this.couponPrice = couponPrice;
            bindingView.tvCouponPrice.setVisibility(View.VISIBLE);
            bindingView.tvCouponPrice.setText("¥" + ClickUtils2.formatPrice(couponPrice));

            // 如果优惠券价格为0或负数，禁用提交按钮
            if (this.couponPrice <= 0) {
                // A price of 0 or below is still displayed but disables submit, and nothing shown
                // here enables it again.
                bindingView.tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_un_bable));
                bindingView.tvSubmit.setEnabled(false);
            }
        } else {
            // With no price the view is hidden but keeps its space, and payment receives 0.
            this.couponPrice = 0;
            bindingView.tvCouponPrice.setVisibility(View.INVISIBLE);
        }
    }

    private void showDriverInfo(DriveSchoolDetailBean.DriverInfo driverInfo) {
        this.address = driverInfo.getAddress();
        this.contact = ObjectUtils.isEmpty(driverInfo.getInformation()) ? "" : driverInfo.getInformation();

        bindingView.tvSchoolName.setText(driverInfo.getDriverName());
        Glide.with(this)
                .load(driverInfo.getImg())
                .placeholder(2131624000)
                .error(2131624000)
                .into(bindingView.ivSchool);

        // Adds one inflated label view per string, in list order, to whatever llLabels already
        // holds.
        if (ObjectUtils.isNotEmpty(driverInfo.getLabelList())) {
            List<String> labels = driverInfo.getLabelList();
            for (int i = 0; i < labels.size(); i++) {
                View labelView = LayoutInflater.from(mContext).inflate(2131493067, null);
                TextView tvLabel = labelView.findViewById(R.id.tv_drive_school_label);
                tvLabel.setText(labels.get(i));
                bindingView.llLabels.addView(labelView);
            }
        }

        // Only the first course image is shown, and with none the whole course section is hidden.
        if (ObjectUtils.isEmpty(driverInfo.getCourseImgList())) {
            bindingView.llCourse.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, driverInfo.getCourseImgList().get(0), bindingView.ivCourse);
        }
    }

    private void openAgreement() {
        // Builds the agreement URL from the current form values. appendQueryParameter
        // percent-encodes each value, so Chinese text and spaces fit in the query.
        Uri.Builder builder = Uri.parse(com.sytetec.llp.config.AppConfig.SERVER + "h5/drivingSchoolAgreement").buildUpon();
        builder.appendQueryParameter("user_name", bindingView.etName.getText().toString().trim());
        builder.appendQueryParameter("num_code", bindingView.etIdCard.getText().toString().trim());
        builder.appendQueryParameter("school", bindingView.tvSchoolName.getText().toString());
        builder.appendQueryParameter("address", address);
        builder.appendQueryParameter("contact", contact);

        IntentUtils.openWebPage(this, builder.build().toString(), "确认服务协议");
    }


    private void toggleAgreement() {
        // The icon is swapped before the flag flips. While agreed is true it shows frame and
        // agreed becomes false, and the reverse.
        if (agreed) {
            bindingView.ivAgree.setImageResource(R.mipmap.frame);
        } else {
            bindingView.ivAgree.setImageResource(R.mipmap.places);
        }
        agreed = !agreed;
    }

    private void startPayment() {

        // couponPrice goes through String.valueOf(double), so 1999.0 becomes "1999.0".
        SelectPayWayActivity.startActivityForDrivePayment(this, String.valueOf(couponPrice), bindingView.etIdCard.getText().toString().trim(), bindingView.etName.getText().toString().trim(), schoolId, packageId);
    }


    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are dropped before dispatch.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                onSubmitClick();
                break;
            case R.id.iv_agree:
                toggleAgreement();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> message) {
        // Only these two values are acted on, and other messages are ignored. It runs on the main
        // thread because both branches finish or start an activity.
        if ("drive_event_pay".equals(message.value)) {
            finish();
        }else  if ("drive_event_agreement".equals(message.value)) {
            startPayment();
        }
    }

    @Override
    public void getSchoolDetail(DriveSchoolDetailBean driveSchoolDetailBean) {
        // The dialog is dismissed first, so it closes even if the bean has neither driver info nor
        // packages.
        loadingDialog.dismiss();
        if (ObjectUtils.isNotEmpty(driveSchoolDetailBean.getDriverInfo())) {
            showDriverInfo(driveSchoolDetailBean.getDriverInfo());
        }
        if (ObjectUtils.isNotEmpty(driveSchoolDetailBean.getPackages())) {
            showPackage(driveSchoolDetailBean.getPackages());
        }
    }

    @Override
    public void getUserInfo(DriveUserBean driveUserBean) {
        // A stored name or ID number is filled in and locked against editing, while the phone
        // stays editable.
        if (ObjectUtils.isNotEmpty(driveUserBean.getPhone())) {
            bindingView.etPhone.setText(driveUserBean.getPhone());
        }

        if (ObjectUtils.isNotEmpty(driveUserBean.getName())) {
            bindingView.etName.setText(driveUserBean.getName());
            bindingView.etName.setEnabled(false);
            bindingView.etName.setBackgroundColor(ContextCompat.getColor(this, 2131100083));
        }

        if (ObjectUtils.isNotEmpty(driveUserBean.getCredentialsNum())) {
            bindingView.etIdCard.setText(driveUserBean.getCredentialsNum());
            bindingView.etIdCard.setEnabled(false);
            bindingView.etIdCard.setBackgroundColor(ContextCompat.getColor(this, 2131100083));
        }

        // The tip hides only when both name and phone exist; an ID number does not affect it.
        if (ObjectUtils.isNotEmpty(driveUserBean.getName()) && ObjectUtils.isNotEmpty(driveUserBean.getPhone())) {
            bindingView.llUserInfoTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void certifyUserSuccess() {
        // A successful submit leads to the agreement page rather than straight to payment. Payment
        // starts from the agreement event.
        if (loadingDialog != null) loadingDialog.dismiss();

        openAgreement();
    }

    @Override
    public void onError() {
        // Only the loader is hidden; the form keeps its input so the user can submit again.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must mirror the register in onCreate, or EventBus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        // Creates the presenter once and registers it with the base activity through addPresenter.
        if (presenter == null) {
            presenter = new DriveOrderDetailPresenter(this, this);
            addPresenter(presenter);
        }
    }
}
