/*
 * Collects a new merchant's details, checks them and submits them through MerchantEntryPresenter
 * as a MerchantMsgParam. Region data is requested from AddressPresenter as soon as the screen
 * opens. Its callback flattens the province tree into parallel city and district lists that feed a
 * three-level picker. A tap that arrives before that data is ready either waits on the callback or
 * polls every 200 ms until the lists fill. The QR code number comes from a scan result, merchant
 * types come from a presenter call that opens a wheel picker, and a 60-second countdown locks the
 * verification code button.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import b.e.a.i_2;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.MerchantEntryBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.MerchantEntryPresenter;
import com.sytetec.llp.presenter.AddressPresenter;
import com.sytetec.llp.net.netOld.bean.MerchantMsgParam;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import app.util.KeyboardUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AddressView;
import com.sytetec.llp.view.callbacks.MerchantView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商户录入界面
 */
public class MerchantEntryActivity extends BaseActivity<MerchantEntryBinding> implements AddressView, MerchantView {
    private MerchantEntryPresenter presenter;
    /**
     * Set in initPresenter; initData relies on it already being set when it calls getAddressInfo.
     */
    private AddressPresenter addressPresenter;
    private LoadingDialog2 loadingDialog;

    /**
     * Passed to the scanner activity and matched in onActivityResult to pick out the scan result.
     */
    private int scanRequestCode = 31504;
    /**
     * Filled together with areaCode by the address picker's selection listener; submitMerchant
     * sends the tvArea text rather than these fields.
     */
    String province, city, district;
    String areaCode;

    /**
     * provinces, cities and districts are parallel: cities.get(p) lists the city names of province
     * p and districts.get(p).get(c) the districts of that city, so picker indices from one list
     * index the others.
     */
    private List<AddressProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districts = new ArrayList<>();

    /**
     * Polling subscription started by schedulePicker and disposed by showPickerView once the
     * region lists are filled.
     */
    private io.reactivex.disposables.Disposable pickerDisposable;

    /**
     * Set to 1 when the area field is tapped before region data has loaded, so
     * getAddressInfoDataSuccess opens the picker as soon as the lists are built.
     */
    private int pickerPending = 0;

    // 商户类型列表
    private List<MerchantTypeBean> merchantTypes = new ArrayList<>();

    // 验证码计时器
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, e.g. 59800 ms left shows "59s".
            bindingView.tvSendCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // The send button becomes clickable again only when the full 60 s have run, since
            // sendVerifyCode disabled it before starting the timer.
            bindingView.tvSendCode.setText("重新发送");
            bindingView.tvSendCode.setEnabled(true);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchant_entry, true);
        // The dialog must exist before initData, because an area tap and the presenter callbacks
        // show or dismiss it.
        loadingDialog = new LoadingDialog2(this);
        initData();
        initListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 销售手机号默认填当前用户手机号
        bindingView.etSalesPhone.setText(UserManager.getInstance().getPhone());
        // 加载地区信息
        getAddressInfo();
    }


    /**
     * 初始化监听器
     */
    private void initListeners() {
        // 导航栏返回按钮
        bindingView.titleBar.setOnBackClickListener(this::goBack);

        // 扫描二维码
        bindingView.ivScan.setOnClickListener(this::scanQrCode);

        // 选择省市区
        bindingView.tvArea.setOnClickListener(this::onAddressClick);

        // 选择商户类型
        bindingView.tvMerchantType.setOnClickListener(this::requestMerchantType);

        // 获取验证码
        bindingView.tvSendCode.setOnClickListener(this::sendVerifyCode);

        // 提交
        bindingView.btnSubmit.setOnClickListener(this::submitMerchant);
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        finish();
    }

    /**
     * 扫描二维码
     */
    private void scanQrCode(View view) {
        // 申请相机与存储权限
        AndPermission.with(this)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        // The scanner opens only after camera and storage permission is granted;
                        // its result comes back to onActivityResult under scanRequestCode.
                        Intent intent = new Intent(MerchantEntryActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, scanRequestCode);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 跳转到设置页面
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(MerchantEntryActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }

    /**
     * 选择地址
     */
    private void onAddressClick(View view) {
        KeyboardUtils.hideSoftInput(bindingView.etAddress, this);
        // With region data already built the picker opens at once. Otherwise the tap is remembered
        // in pickerPending, a loading dialog covers the wait and the data is requested again.
        if (provinces.size() > 0) {
            showAddressPicker();
        } else {
            pickerPending = 1;
            loadingDialog.showLoading();
            getAddressInfo();
        }
    }

    /**
     * 请求商户类型列表
     */
    private void requestMerchantType(View view) {
        KeyboardUtils.hideSoftInput(bindingView.etAddress, this);
        // The dialog stays up until getMerchantTypeDataSuccessed or getMerchantTypeDataFailed
        // dismisses it.
        loadingDialog.showLoading();
        presenter.getMerchantType();
    }

    /**
     * 获取验证码
     */
    private void sendVerifyCode(View view) {
        String phone = bindingView.etMerchantPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            i_2.e("请输入商户手机号");
            return;
        }
        // Accepts only 11-character numbers starting with 1, e.g. "13812345678". "23812345678" or
        // a 10-character number is rejected before any request is sent.
        if (!phone.startsWith("1") || phone.length() != 11) {
            i_2.e("请输入正确的商户手机号");
            return;
        }

        // The button is disabled and the countdown started before the request, so repeated taps
        // can't ask for another code until the timer finishes, even if the request fails.
        bindingView.tvSendCode.setEnabled(false);
        countDownTimer.start();
        presenter.getVerifyCode(phone, "12", true);
    }

    /**
     * 提交商户信息
     */
    private void submitMerchant(View view) {
        // 表单验证
        if (TextUtils.isEmpty(bindingView.tvQrCode.getText().toString())) {
            i_2.e("二维码编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etSalesPhone.getText().toString())) {
            i_2.e("请输入销售手机号");
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvMerchantType.getText().toString())) {
            i_2.e("请选择商户类型");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etMerchantPhone.getText().toString())) {
            i_2.e("请输入商户手机号");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etVerifyCode.getText().toString())) {
            i_2.e("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etMerchantName.getText().toString())) {
            i_2.e("请输入商户名称");
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvArea.getText().toString())) {
            i_2.e("请选择省/市/区");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etAddress.getText().toString())) {
            i_2.e("请输入详细地址");
            return;
        }

        // 创建参数对象
        MerchantMsgParam param = new MerchantMsgParam(
                bindingView.etVerifyCode.getText().toString(),       // 验证码
                bindingView.etAddress.getText().toString(),     // 详细地址
                bindingView.etMerchantPhone.getText().toString(),       // 手机号
                bindingView.etMerchantName.getText().toString(),       // 商户名称
                bindingView.tvMerchantType.getText().toString(),       // 商户类型
                bindingView.tvQrCode.getText().toString(),       // 二维码编号
                bindingView.tvArea.getText().toString(),       // 省市区
                bindingView.etSalesPhone.getText().toString()        // 销售人员手机号
        );

        // saveSuccessed or saveFailed dismisses this dialog. The MerchantMsgParam arguments above
        // are positional and must follow its constructor's order.
        loadingDialog.showLoading();
        // 提交参数
        presenter.saveMerchant(param);
    }

    private void schedulePicker(final OptionsPickerView pickerView) {
        // The subscription is kept so that showPickerView can dispose of it once it has filled the
        // picker; a later tap's subscription replaces it, and the screen's destroy stops it.
        if (pickerDisposable != null) {
            pickerDisposable.dispose();
        }
        // Ticks every 200 ms, timed on the io scheduler and delivered on the main thread, so
        // showPickerView can touch views.
        pickerDisposable = Observable.interval(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> showPickerView(pickerView, aLong));
        addDisposable(pickerDisposable);

        // 地址数据已加载完成时立即显示选择器
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            // When the lists are already filled the picker is shown here directly, without waiting
            // for the first tick.
            pickerView.setPicker(provinces, cities, districts);
            pickerView.show();
        }
    }

    private void showPickerView(OptionsPickerView pickerView, Long aLong) throws Exception {
        Log.d("asdf", "showPickerView: ");
        // Each tick checks all three lists and ignores the tick count aLong. Once the data is
        // there the poll is disposed before the picker is filled and shown.
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            disposePicker();
            pickerView.setPicker(provinces, cities, districts);
            pickerView.show();
        }
    }

    private void showAddressPicker() {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(MerchantEntryActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 are the province, city and district indices. The
                // area text joins the three names with no separator, and areaCode takes the chosen
                // district's value as a string.
                String tx = provinces.get(options1).getPickerViewText() + cities.get(options1).get(options2)
                        + districts.get(options1).get(options2).get(options3).text;
                String address_code = districts.get(options1).get(options2).get(options3).value + "";
                bindingView.tvArea.setText(tx);

                province = provinces.get(options1).getPickerViewText();
                city = cities.get(options1).get(options2);
                district = districts.get(options1).get(options2).get(options3).text;

                areaCode = address_code;
            }

        });
        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.parseColor("#333333"));
        pvOptions.setContentTextSize(15);
        pvOptions.setLineSpacingMultiplier(2.5f);
        OptionsPickerView pickerView = pvOptions.build();
        // If the lists are still empty a message is shown and polling starts after a 1000 ms
        // delay, so the picker appears on the first 200 ms tick after the data arrives.
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            pickerView.setPicker(provinces, cities, districts);
            pickerView.show();
        } else {
            i_2.e("请稍后...");
            Handler handler = new Handler();
            handler.postDelayed(() -> schedulePicker(pickerView), 1000);
        }
    }

    private void disposePicker() {
        // Reached only from showPickerView, which runs inside the subscription, so
        // pickerDisposable is assigned by then.
        pickerDisposable.dispose();
    }

    /**
     * 请求地区数据
     */
    public void getAddressInfo() {
        // The result arrives later in getAddressInfoDataSuccess or getAddressDataFailed.
        addressPresenter.getAddressInfo();
    }

    // MVP接口实现 - AddressView
    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> result) {
        provinces = result;
        // For each province j, cityList1 collects its city names and districtList holds one
        // district list per city, keeping indices aligned with the picker's levels.
        for (int j = 0; j < result.size(); j++) {
            ArrayList<String> cityList1 = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> districtList = new ArrayList<>();

            for (int i = 0; i < result.get(j).children.size(); i++) {
                cityList1.add(result.get(j).children.get(i).text);
                ArrayList<AddressDistrictBean> cityList = new ArrayList<>();
                for (int n = 0; n < result.get(j).children.get(i).children.size(); n++) {
                    // A city with null text keeps an empty district list, and adding it anyway
                    // keeps each city index paired with its districts. E.g. a province with cities
                    // A (2 districts) and B (0 districts) gives cities [A, B] and districts [[d1,
                    // d2], []].
                    if (result.get(j).children.get(i).text == null
                            || result.get(j).children.get(i).children.size() == 0) {
                    } else {
                        AddressDistrictBean districtBean = new AddressDistrictBean();
                        districtBean.text = result.get(j).children.get(i).children.get(n).text;
                        districtBean.value = result.get(j).children.get(i).children.get(n).value;
                        cityList.add(districtBean);
                    }
                }
                districtList.add(cityList);
            }
            cities.add(cityList1);
            districts.add(districtList);
        }
        loadingDialog.dismissLoading();
        // The picker opens here only when a tap came in before the data was ready.
        if (pickerPending == 1) {
            showAddressPicker();
        }
    }

    @Override
    public void getAddressDataFailed(String msg) {
        i_2.e(msg);
        // pickerPending stays set after a failure, so the picker opens once a later load succeeds.
        loadingDialog.dismissLoading();
    }

    // MVP接口实现 - MerchantView
    @Override
    public void getMerchantTypeDataSuccessed(List<MerchantTypeBean> merchantTypList) {
        loadingDialog.dismissLoading();
        // Clearing and refilling keeps the picker's positions equal to the merchantTypes indices
        // that the picked listener reads.
        merchantTypes.clear();
        merchantTypes.addAll(merchantTypList);

        com.github.gzuliyujiang.wheelpicker.OptionPicker picker = new com.github.gzuliyujiang.wheelpicker.OptionPicker(this);
        picker.setTitle("商户类型");
        picker.setBodyHeight(140);
        picker.setData(merchantTypes);
        picker.setDefaultPosition(1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // position indexes merchantTypes, the same list given to the picker, so the name
                // shown matches the row picked.
                bindingView.tvMerchantType.setText(merchantTypes.get(position).getName()+"");
            }
        });
        OptionWheelLayout optionWheelLayout = picker.getWheelLayout();
        optionWheelLayout.setIndicatorEnabled(false);
        optionWheelLayout.setTextColor(0xFF999999);
        optionWheelLayout.setSelectedTextColor(0xFF333333);
        // Sizes are given in sp and multiplied by scaledDensity into pixels, e.g. 15 at
        // scaledDensity 3.0 gives 45 px. The curtain radius uses density the same way, so 5 at
        // density 3.0 gives 15 px.
        optionWheelLayout.setTextSize(15 * bindingView.etSalesPhone.getResources().getDisplayMetrics().scaledDensity);
        optionWheelLayout.setSelectedTextSize(17 * bindingView.etSalesPhone.getResources().getDisplayMetrics().scaledDensity);
        optionWheelLayout.setSelectedTextBold(true);
        optionWheelLayout.setCurtainEnabled(true);
        optionWheelLayout.setCurtainColor(0xEEFF0000);
        optionWheelLayout.setCurtainCorner(1);
        optionWheelLayout.setCurtainRadius(5 * bindingView.etSalesPhone.getResources().getDisplayMetrics().density);
        optionWheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // While the wheel scrolls, the title shows the formatted text of the option
                // currently centred.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();

    }

    @Override
    public void getMerchantTypeDataFailed(String msg) {
        i_2.e(msg);
        loadingDialog.dismissLoading();
    }

    @Override
    public void getVerifyCodeSuccess() {
        i_2.e("验证码已发送");
    }

    @Override
    public void getVerifyCodeFailed(String msg) {
        i_2.e(msg);
    }

    @Override
    public void saveSuccessed() {
        // The dialog shown by submitMerchant is dismissed on both outcomes; only success closes
        // the screen.
        loadingDialog.dismissLoading();
        i_2.e("录入成功");
        finish();
    }

    @Override
    public void saveFailed(String msg) {
        loadingDialog.dismissLoading();
        i_2.e(msg);
    }

    /**
     * 返回结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data is handled; a cancelled scan leaves tvQrCode
        // unchanged.
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    LogUtil.debug(content);
                    try {
                        // The number is the text between the first "=" and the first "&", e.g.
                        // "x?no=AB12&t=1" gives "AB12". With no "&", end is -1 and substring
                        // throws; a null content throws as well, and both land in the catch. With
                        // no "=", start is 0.
                        int start = content.indexOf("=") + 1;
                        int end = content.indexOf("&");
                        bindingView.tvQrCode.setText(content.substring(start, end));
                    } catch (Exception e) {
                        e.printStackTrace();
                        i_2.e("二维码无效");
                    }
                }
            }
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        addressPresenter = new AddressPresenter(this, mContext);
        presenter = new MerchantEntryPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled after super.onDestroy, so no tick writes to tvSendCode once
        // the screen is gone.
        super.onDestroy();
        // 释放资源
        countDownTimer.cancel();
        if (countDownTimer != null){
            countDownTimer = null;
        }
    }
}
