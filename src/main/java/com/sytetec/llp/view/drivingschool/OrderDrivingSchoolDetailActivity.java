/*
 * Shows the detail of one driving-school order whose id arrives as the "drive_order_id" intent
 * extra. onCreate sets up the title bar, click listeners and fee list, then initData shows a
 * loading dialog and asks DriveOrderDetailPresenter for the order. The presenter answers through
 * getOrderDetail or onError, and both dismiss that dialog. getOrderDetail fills the status, school
 * and driver block from the first list entry, then the package and equity block. driverPhone is
 * shared between the data callback and the call dialog, so the number offered is the one from the
 * last loaded order, or the service number resource.
 */
package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolFeeDetailAdapter;
import com.sytetec.llp.databinding.OrderDrivingSchoolDetailBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import com.sytetec.llp.net.netOld.bean.DriveOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.contract.DriveOrderDetailView;
import com.sytetec.llp.login.activity.PersonCouponActivity;

import java.util.List;

import b.e.a.i_2;

public class OrderDrivingSchoolDetailActivity extends BaseActivity<OrderDrivingSchoolDetailBinding> implements DriveOrderDetailView {

    /**
     * Created in initPresenter and registered with the base class; initData dereferences it, so it
     * has to be set before onCreate reaches initData.
     */
    private DriveOrderDetailPresenter presenter;
    /**
     * Shown in initData and dismissed by whichever presenter callback arrives.
     */
    private LoadingDialog2 loadingDialog;
    private DrivingSchoolFeeDetailAdapter feeAdapter;
    /**
     * Number offered by the call dialog; it starts as the service number resource and is replaced
     * once order data with driver info arrives.
     */
    private String driverPhone;
    /**
     * Built on the first call-button press and reused; its content and listener are applied again
     * on every press, so it uses the current driverPhone.
     */
    private ConfirmDialog callDialog;

    @Override
    public void initPresenter() {
        // The null check stops a repeated initPresenter call from replacing the presenter, though
        // addPresenter still runs each time.
        if (presenter == null) {
            presenter = new DriveOrderDetailPresenter(this, this);
        }
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_driving_school_detail, false);
        initTitleBar();
        bindListeners();
        initRecycler();
        // Runs last because it starts the request whose callback writes into the adapter and views
        // set up by the earlier steps.
        initData();

    }

    /**
     * Only hides the loading dialog; the screen stays open with the layout's default content.
     */
    @Override
    public void onError() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void initRecycler() {
        feeAdapter = new DrivingSchoolFeeDetailAdapter(R.layout.item_driving_school_detail_fee, this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(feeAdapter);

    }

    private void bindListeners() {
        // Debouncing listeners ignore rapid repeat taps, so a burst of taps opens the dialog or
        // the coupon screen once.
        bindingView.call.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                showCallDialog();
            }
        });
        bindingView.coupon.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                IntentUtils.startActivity(OrderDrivingSchoolDetailActivity.this, PersonCouponActivity.class);
            }
        });
    }

    private void initData() {
        // Fallback number, kept if no driver info arrives.
        driverPhone = getString(R.string.str_400_back_number_9999);
        Intent intent = getIntent();
        // A missing extra gives null, which is passed to the presenter unchanged.
        String drive_order_id = intent.getStringExtra("drive_order_id");
        loadingDialog = new LoadingDialog2(this);
        loadingDialog.show();
        presenter.getOrderDetail(drive_order_id);


    }


    @Override
    public void getOrderDetail(List<DriveOrderDetailBean> data) {
        // Dismissed before the empty check so the dialog is gone even when the screen closes.
        loadingDialog.dismiss();
        // For a null or empty list, the message goes to i_2.e and the activity closes without
        // rendering anything.
        if (ObjectUtils.isEmpty(data)) {
            i_2.e("订单信息有误");
            finish();
            return;
        }
        // Only the first entry is used; any further entries are ignored.
        DriveOrderDetailBean bean = data.get(0);
        if (ObjectUtils.isNotEmpty(bean)) {
            showOrderInfo(bean);
        }
        // Runs after showOrderInfo, so when the first package has equities, its package name
        // replaces the course name that showOrderInfo put in the name view.
        if (ObjectUtils.isNotEmpty(bean.getPackageList())) {
            showPackages(bean.getPackageList());
        }
    }

    /**
     * Renders only the first package: its equity map feeds the fee list, with the first equity's
     * category handed to the adapter, and each equity gets a numbered description row.
     */
    private void showPackages(List<DriveSchoolDetailBean.PackageBean> beanList) {
        if (ObjectUtils.isNotEmpty(beanList)) {
            DriveSchoolDetailBean.PackageBean packageBean = beanList.get(0);
            if (ObjectUtils.isNotEmpty(packageBean)) {
                if (ObjectUtils.isNotEmpty(packageBean.getEquityMap())) {
                    if (ObjectUtils.isNotEmpty(packageBean.getEquityList())) {
                        feeAdapter.setCategory(packageBean.getEquityList().get(0).getCategory());
                    }
                    feeAdapter.setNewData(packageBean.getEquityMap());
                }
                // Cleared on every call, so a repeated callback does not stack duplicate rows;
                // with no equities the container is left empty.
                bindingView.packageContainer.removeAllViews();
                if (ObjectUtils.isNotEmpty(packageBean.getEquityList())) {
                    bindingView.name.setText(packageBean.getPackageName());
                    List<DriveSchoolDetailBean.EquityList> equityList = packageBean.getEquityList();
                    for (int i = 0; i < equityList.size(); i++) {
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bolun_detail_fee_text, null);
                        TextView title = inflate.findViewById(R.id.equity_title);
                        TextView info = inflate.findViewById(R.id.info);
                        // Labels count from one, so the equity at i = 2 is titled "权益3：".
                        title.setText("权益" + (i + 1) + "：");
                        info.setText(equityList.get(i).getDescription());
                        bindingView.packageContainer.addView(inflate);
                    }
                }

            }

        }
    }

    /**
     * Status 1 is shown as completed; every other value is shown as refunded and also hides the
     * coupon and customer views.
     */
    private void showOrderInfo(DriveOrderDetailBean bean) {

        if (bean.getOrderStatus() == 1) {
            bindingView.orderStatusIcon.setImageResource(R.drawable.orderdetailnav_btn_complete);
            bindingView.orderStatusTv.setText("已完成");
        } else {
            bindingView.orderStatusIcon.setImageResource(R.drawable.lijijubao);
            bindingView.orderStatusTv.setText("已退款");
            bindingView.coupon.setVisibility(View.GONE);
            bindingView.customer.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(bean.getOrderDate())) {
            bindingView.date.setText(bean.getOrderDate());
        }
        bindingView.schoolName.setText(bean.getSchoolName());
        // Stays empty without driver info, which blanks the name view unless showPackages sets it
        // afterwards.
        String courseName = "";
        if (ObjectUtils.isNotEmpty(bean.getDriverInfo())) {
            Glide.with(this).load(bean.getDriverInfo().getImg()).into(bindingView.teacherPic);

            // Only a null phone falls back to the service number; an empty string is kept.
            driverPhone = bean.getDriverInfo().getPhone() == null ? getString(R.string.str_400_back_number_9999) : bean.getDriverInfo().getPhone();

            // Only the first image of each list is loaded; when the list is empty, the
            // sanshengCustomer view is hidden.
            if (ObjectUtils.isNotEmpty(bean.getDriverInfo().getLiuchenList())) {
                ClickUtils2.loadImage(this, bean.getDriverInfo().getLiuchenList().get(0), bindingView.sanshengTeacher);
            } else {
                bindingView.sanshengCustomer.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(bean.getDriverInfo().getCourseImgList())) {
                ClickUtils2.loadImage(this, bean.getDriverInfo().getCourseImgList().get(0), bindingView.examCourse);
            } else {
                bindingView.examCustomer.setVisibility(View.GONE);
            }
            // Label rows are appended without clearing labelContainer first, so each call of
            // showOrderInfo adds another set.
            if (ObjectUtils.isNotEmpty(bean.getDriverInfo().getLabelList())) {
                List<String> labelList = bean.getDriverInfo().getLabelList();

                for (int i = 0; i < labelList.size(); i++) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_fltext, null);
                    TextView labelName = inflate.findViewById(R.id.labelName);
                    labelName.setText(labelList.get(i));
                    bindingView.labelContainer.addView(inflate);
                }
            }
            // Prefers the first course's name and falls back to the order's package name.
            if (ObjectUtils.isNotEmpty(bean.getDriverInfo().getCourseList())) {
                courseName = bean.getDriverInfo().getCourseList().get(0).getCourseName();

            } else {
                courseName = bean.getPackageName();
            }


        }
        bindingView.name.setText(courseName);


    }

    private void initTitleBar() {
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        TextView titleView = findViewById(R.id.title);
        titleView.setText("订单详情");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sets driverPhone as the dialog text, with two fixed button colors and a text size of 17 for
     * both buttons.
     */
    private void showCallDialog() {
        if (callDialog == null) {
            callDialog = new ConfirmDialog(mContext);
        }
        callDialog.setContent("取消", "拨打", driverPhone, null,
                "#999999", "#ff6701", 17, 17);
        callDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onButton1Click(View view) {
                callDialog.dismiss();

            }

            @Override
            public void onButton2Click(View view) {
                // Hands the driverPhone value current at click time to the dialer.
                PhoneUtils.dial(driverPhone);
                callDialog.dismiss();
            }
        });

    }
}
