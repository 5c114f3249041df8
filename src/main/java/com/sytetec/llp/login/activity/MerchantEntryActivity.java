/*
 * Runs a merchant entry form that gathers a QR code number, merchant type, mobile number with SMS
 * code, merchant name and a three-level province/city/district address, then submits them as one
 * MerchantMsgParam. Address data is requested once in onCreate and flattened into three parallel
 * lists when AddressPresenter calls back. If the user taps the address field before that data
 * arrives, pendingPicker makes the success callback open the picker. Merchant types are fetched on
 * every tap and shown in a wheel picker. The loading dialog is shown before each presenter request
 * and dismissed in the matching callback.
 */
package com.sytetec.llp.login.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.MerchantMsgParam;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.util.KeyboardUtils;
import app.util.UserSession;

import app.databinding.AbstractEditFormBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.MerchantTypeListener;

import app.account.MerchantPresenter;

import toast.ToastUtils;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import app.callback.AddressListener;
import app.account.AddressPresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.yanzhenjie.permission.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 商户信息录入
 */
public class MerchantEntryActivity extends BaseActivity<AbstractEditFormBinding> implements AddressListener, MerchantTypeListener {

    /**
     * Tags the CaptureActivity launch so onActivityResult can recognise the scan result.
     */
    private int scanRequestCode = 31504;


    /**
     * Holds the current 200 ms retry subscription from showAddressPickerDelayed; it is replaced on
     * each call and disposed once the picker can be shown.
     */
    private Disposable delayDisposable;

    /**
     * These three lists are parallel and indexed [province][city][district], so cityList.get(p)
     * and districtList.get(p) belong to provinceList.get(p); getAddressInfoDataSuccess fills them.
     */
    private List<AddressProvinceBean> provinceList = new ArrayList<AddressProvinceBean>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districtList = new ArrayList<ArrayList<ArrayList<AddressDistrictBean>>>();
    /**
     * These four values are filled only when the user confirms a choice in the address picker.
     */
    String selectedAreaCode = "";
    String selectedProvince = "";
    String selectedCity = "";
    String selectedDistrict = "";
    private int pendingPicker = 0; // 0=未等待, 1=地址选择器待显示
    private List<MerchantTypeBean> merchantTypes = new ArrayList<MerchantTypeBean>();
    private AddressPresenter addressPresenter;
    private MerchantPresenter merchantPresenter;
    private LoadingDialog loadingDialog;

    /**
     * scanQrCode uses this set below API 33 and uses mediaPermissions from API 33 on.
     */
    private String[] storagePermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private String[] mediaPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Called from showAddressPicker once all three lists are filled, so the interval stops after
     * the picker opens.
     */
    private void cancelDelay() {
        delayDisposable.dispose();
    }

    /**
     * Runs in onCreate after setContentView, because bindingView must already be bound.
     */
    private void initListeners(){
        bindingView.tabTitle.setOnBackClickListener(()->goBack());
        bindingView.ivArrowThird.setOnClickListener(this::scanQrCode);
        bindingView.tvValueFifth.setOnClickListener(this::onAddressClick);
        bindingView.tvValueSeventh.setOnClickListener(this::onMerchantTypeClick);
        bindingView.tvValueEighth.setOnClickListener(this::onSendCodeClick);
        bindingView.tvValueTenth.setOnClickListener(this::onSubmitClick);
    }

    private void goBack(){
        finish();
    }

    /**
     * When permission is granted, this opens CaptureActivity without full-screen scanning and
     * waits for the result under scanRequestCode. When permission is denied, it opens this app's
     * system settings page and shows a toast.
     */
    private void scanQrCode(View view) {
        AndPermission.with(this)
                .permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        mediaPermissions : storagePermissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> grantPermissions) {
                        Intent intent = new Intent(MerchantEntryActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, scanRequestCode);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> deniedPermissions) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(MerchantEntryActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                }).start();
    }

    /**
     * Hides the keyboard first so the picker is not covered by it.
     */
    private void onAddressClick(View view) {
        KeyboardUtils.hideSoftInput(bindingView.etName, MerchantEntryActivity.this);
        if (provinceList.size() > 0) {
            showAddressPickerView();
        } else {
            // 地址数据未加载，启动异步加载并标记等待
            pendingPicker = 1;
            loadingDialog.Show();
            getAddressInfo();
        }
    }

    /**
     * Requests the list on every tap; getMerchantTypeDataSuccessed builds and shows a new picker
     * each time.
     */
    private void onMerchantTypeClick(View view) {
        KeyboardUtils.hideSoftInput(bindingView.etName, MerchantEntryActivity.this);
        loadingDialog.Show();
        merchantPresenter.loadMerchantTypes();
    }

    /**
     * The number must start with "1" and be exactly 11 characters. For example, "13800138000"
     * passes, while "1380013800" (10 chars) and "23800138000" fail.
     */
    private void onSendCodeClick(View view) {
        String mobile = bindingView.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入商户手机号");
            return;
        }
        if (mobile.startsWith("1") && mobile.length() == 11) {
            // The button is disabled and the 60 s countdown starts before the request goes out.
            // Only the timer's onFinish enables it again, even when getVerifyCodeFailed is called.
            bindingView.tvValueEighth.setEnabled(false);
            verifyCodeTimer.start();
            merchantPresenter.sendVerifyCode(mobile, "12", true);
        } else {
            ToastUtils.show("请输入正确的商户手机号");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first empty field, so only one message shows per
     * tap. Only emptiness is checked here; the mobile format rule applies only when a code is
     * sent.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(bindingView.tvValueSixth.getText().toString())) {
            ToastUtils.show("二维码编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvValueNinth.getText().toString())) {
            ToastUtils.show("请输入销售手机号");
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvValueSeventh.getText().toString())) {
            ToastUtils.show("请选择商户类型");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etAddress.getText().toString())) {
            ToastUtils.show("请输入商户手机号");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etRemark.getText().toString())) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etPhone.getText().toString())) {
            ToastUtils.show("请输入商户名称");
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvValueFifth.getText().toString())) {
            ToastUtils.show("请选择省/市/区");
            return;
        }
        if (TextUtils.isEmpty(bindingView.etName.getText().toString())) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        // Arguments are positional and follow a different order from the checks above, so they
        // must match the MerchantMsgParam constructor's parameter order.
        MerchantMsgParam param = new MerchantMsgParam(
                bindingView.etRemark.getText().toString(),
                bindingView.etName.getText().toString(),
                bindingView.etAddress.getText().toString(),
                bindingView.etPhone.getText().toString(),
                bindingView.tvValueSeventh.getText().toString(),
                bindingView.tvValueSixth.getText().toString(),
                bindingView.tvValueFifth.getText().toString(),
                bindingView.tvValueNinth.getText().toString()
        );
        // saveSuccessed or saveFailed dismisses this dialog.
        loadingDialog.Show();
        merchantPresenter.saveMerchant(param);
    }

    /**
     * This runs on each interval tick, on the main thread. It does nothing until provinces, cities
     * and districts are all non-empty; then it stops the interval and shows the picker.
     */
    private void showAddressPicker(OptionsPickerView picker, Long aLong) {
        Log.d("asdf", "showPickerView: ");
        if (provinceList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
            cancelDelay();
            picker.setPicker(provinceList, cityList, districtList);
            picker.show();
        }
    }

    /**
     * Disposes any earlier retry so only one interval polls at a time.
     */
    private void showAddressPickerDelayed(OptionsPickerView picker) {
        // 200毫秒后再次尝试显示
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
        // The interval ticks on the computation scheduler but is observed on the main thread,
        // because the picker must be shown on the UI thread.
        delayDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    showAddressPicker(picker, aLong);
                });
        // The subscription is also handed to the base class's addDisposable.
        addDisposable(delayDisposable);
        // Checks once immediately, in case the data arrived during the 1 s wait before this call.
        if (provinceList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
            picker.setPicker(provinceList, cityList, districtList);
            picker.show();
        }
    }

    /**
     * The selection callback joins the three names with no separator to build the displayed text.
     * For indices (0,1,2), it reads provinceList[0], cityList[0][1] and
     * districtList[0][1][2].text. The area code is the district bean's value turned into a string.
     */
    private void showAddressPickerView() {
        OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int provinceIndex, int cityIndex, int districtIndex, View clickView) {
                //返回的分别是三个级别的选中位置
                String item = provinceList.get(provinceIndex).getPickerViewText()
                        + cityList.get(provinceIndex).get(cityIndex)
                        + districtList.get(provinceIndex).get(cityIndex).get(districtIndex).text;
                String areaCoe = districtList.get(provinceIndex).get(cityIndex).get(districtIndex).value + "";
                bindingView.tvValueFifth.setText(item);
                selectedProvince = provinceList.get(provinceIndex).getPickerViewText();
                selectedCity = cityList.get(provinceIndex).get(cityIndex);
                selectedDistrict = districtList.get(provinceIndex).get(cityIndex).get(districtIndex).text;
                selectedAreaCode = areaCoe;
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.5f)
                .build();

        // If the data is ready, the picker opens now. Otherwise a toast shows, and after 1 s the
        // 200 ms retry loop starts.
        if (provinceList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
            picker.setPicker(provinceList, cityList, districtList);
            picker.show();
        } else {
            ToastUtils.show("请稍后...");
            // 数据未加载完成，延迟后重试
            new Handler().postDelayed(() -> {
                showAddressPickerDelayed(picker);
            }, 1000);
        }
    }


    /**
     * Prefills the sales mobile field from the session and starts loading address data as soon as
     * the screen opens.
     */
    private void initData() {
        bindingView.tvValueNinth.setText(UserSession.getInstance().getMobile());
        getAddressInfo();
    }

    /**
     * Counts down 60 000 ms in 1 000 ms ticks and shows whole seconds by integer division; for
     * example, 59 400 ms remaining shows "59s".
     */
    private CountDownTimer verifyCodeTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            bindingView.tvValueEighth.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            bindingView.tvValueEighth.setText("重新发送");
            bindingView.tvValueEighth.setEnabled(true);
        }
    };

    /**
     * initData calls addressPresenter and the click handlers call merchantPresenter, so both must
     * exist before onCreate runs initData. The activity itself is passed in as the listener for
     * the callbacks.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        addressPresenter = new AddressPresenter(this, mContext);
        merchantPresenter = new MerchantPresenter(this);
    }

    @Override
    public void getAddressDataFailed(String msg) {
        ToastUtils.show(msg);
        loadingDialog.dismiss();
    }

    public void getAddressInfo() {
        addressPresenter.loadAddressInfo();
    }

    /**
     * Turns the nested province → children → children tree into the parallel lists. Each city
     * contributes its name to cityList and a list of new district beans that copy only text and
     * value. Districts are copied only when the city text is non-null; otherwise that city gets an
     * empty district list.
     */
    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> provinceBean) {
        provinceList = provinceBean;
        //所有省
        for (int i = 0; i < provinceBean.size(); i++) {

            //遍历该省份下的所有城市
            ArrayList<String> cityList_ = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> cityAreaList_ = new ArrayList<ArrayList<AddressDistrictBean>>();
            for (int c = 0; c < provinceBean.get(i).children.size(); c++) {
                cityList_.add(provinceBean.get(i).children.get(c).text);
                ArrayList<AddressDistrictBean> areaBeanList = new ArrayList<>();
                for (int a = 0; a < provinceBean.get(i).children.get(c).children.size(); a++) {
                    if (provinceBean.get(i).children.get(c).text != null && provinceBean.get(i).children.get(c).children.size() != 0) {
                        AddressDistrictBean barBean = new AddressDistrictBean();
                        barBean.text = provinceBean.get(i).children.get(c).children.get(a).text;
                        barBean.value = provinceBean.get(i).children.get(c).children.get(a).value;
                        areaBeanList.add(barBean);
                    }
                }
                cityAreaList_.add(areaBeanList);
            }
            cityList.add(cityList_);
            districtList.add(cityAreaList_);
        }
        loadingDialog.dismiss();
        // Opens the picker that was waiting on this data, if onAddressClick marked it.
        if (pendingPicker == 1) {
            showAddressPickerView();
        }
    }

    /**
     * Replaces merchantTypes with the new list and builds a new wheel picker. The default
     * selection is index 1, the second item. Text sizes are sp values turned into pixels with
     * scaledDensity; for example, 15 × 3.0 = 45 px. The curtain radius is 5 dp turned into pixels
     * with density.
     */
    @Override
    public void getMerchantTypeDataSuccessed(List<MerchantTypeBean> list) {
        loadingDialog.dismiss();
        merchantTypes.clear();
        merchantTypes.addAll(list);

        OptionPicker picker = new OptionPicker(this);
        picker.setTitle("商户类型");
        picker.setBodyHeight(140);
        picker.setData(merchantTypes);
        picker.setDefaultPosition(1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The position indexes merchantTypes, the same list passed to setData, so the
                // wheel order and the list order match.
                bindingView.tvValueSeventh.setText(merchantTypes.get(position).getName()+"");
            }
        });
        //设置更多属性
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setTextSize(15 * bindingView.tvValueNinth.getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(17 * bindingView.tvValueNinth.getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurtainColor(0xFF456AFF);
        wheelLayout.setCurtainCorner(1);
        wheelLayout.setCurtainRadius(5 * bindingView.tvValueNinth.getResources().getDisplayMetrics().density);
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // Updates the title to the highlighted item while the wheel scrolls, before the
                // user confirms.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    @Override
    public void getMerchantTypeDataFailed(String msg) {
        ToastUtils.show(msg);
        loadingDialog.dismiss();
    }

    /**
     * The verify code callbacks leave the countdown and the send button unchanged.
     */
    @Override
    public void getVerifyCodeSuccess() {
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void getVerifyCodeFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * After a successful save, the screen closes.
     */
    @Override
    public void saveSuccessed() {
        loadingDialog.dismiss();
        ToastUtils.show("录入成功");
        finish();
    }

    @Override
    public void saveFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    /**
     * The loading dialog is created before initData, because an address failure callback may
     * dismiss it. Listeners are bound last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_entry, true);
        loadingDialog = new LoadingDialog(this);
        initData();
        initListeners();
    }

    /**
     * Cancels the countdown so onTick and onFinish do not touch views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        verifyCodeTimer.cancel();
        if (verifyCodeTimer != null) verifyCodeTimer = null;
    }

    /**
     * Takes the text between the first '=' and the first '&' of the scanned content; for example,
     * "a?no=ABC123&t=1" gives "ABC123". With no '&' (endIndex -1), or a null result, the call
     * throws, and the catch shows an invalid code toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String result = intent.getStringExtra("codedContent");
                    LogUtils.e(result);
                    try {
                        int startIndex = result.indexOf("=");
                        int n = startIndex + 1;
                        int endIndex = result.indexOf("&");
                        bindingView.tvValueSixth.setText(result.substring(n, endIndex));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("二维码无效");
                    }
                }
            }
        }
    }

}
