/*
 * Shows the chosen quick-fix item, collects the customer's contact, address, date and car details,
 * and hands the price to the payment screen. onCreate reads the entity passed as "quick_fix_info",
 * asks AddressPresenter for the province tree and ConfirmOrderPresenter for an order number, and
 * registers with EventBus. Contact details either come back from FillPersonInformationActivity
 * through onActivityResult or are edited in place; the editing flag, toggled by txtEdit, blocks
 * checkout while it is set. The order itself is created only when a LoginEvent of type "QUICK_FIX"
 * arrives, using quickFixDetail and the tradeNo received earlier.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.quickfix;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import lib.toast.util.ToastUtils2;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ConfirmOrderBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.CarLifeQuickFixDetailEntity;
import com.sytetec.llp.model.beanSpecial.QuickFixOrderNoBean;
import com.sytetec.llp.presenter.AddressPresenter;
import com.sytetec.llp.presenter.ConfirmOrderPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AddressView;
import com.sytetec.llp.view.callbacks.OrderView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderBinding> implements View.OnClickListener, AddressView, OrderView {

    /**
     * These three lists feed the three-level picker in parallel: index i of cities and districts
     * belongs to provinces[i], and districts[i][c] belongs to cities[i][c].
     */
    private ArrayList<AddressProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();// 二维形式
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districts = new ArrayList<>();
    private AddressPresenter addressPresenter;// 地址业务接口
    private ConfirmOrderPresenter orderPresenter;

    /**
     * This shared entity is changed by onActivityResult, the city picker and collectPersonInfo,
     * then passed to createQuickFixOrder. It stays null if the starting intent did not carry it.
     */
    private CarLifeQuickFixDetailEntity quickFixDetail;
    /**
     * True while the contact fields are unlocked; gotoOrder refuses to continue while it is set.
     */
    private boolean editing;
    /**
     * Set only by getOrderNumberSuccess and null until then; createOrder passes it on unchanged.
     */
    private String tradeNo;// 订单号
    LoadingDialog loadingDialog;

    /**
     * Dismisses the dialog at once and requests the order number; the answer arrives in
     * getOrderNumberSuccess.
     */
    private void hideLoading() {
        loadingDialog.dismissLoading();
        orderPresenter.getOrderNumber();
    }
    /**
     * Request code 1 is the only code onActivityResult handles.
     */
    private void gotoFillPersonInformation() {
        Intent intent = new Intent(this, FillPersonInformationActivity.class);
        startActivityForResult(intent, 1);
    }
    /**
     * Both the address tree request and the order number request start here. The dialog shown
     * first is dismissed right away by hideLoading, not when either answer arrives.
     */
    private void loadInitialData() {
        loadingDialog.showLoadingText("");
        getAddressInfo();
        hideLoading();
    }

    private void bindClickListeners() {
        bindingView.imvReturn.setOnClickListener(this);
        bindingView.confirmOrder.setOnClickListener(this);
        bindingView.txtEdit.setOnClickListener(this);
        bindingView.fillPersonInfo.setOnClickListener(this);
        bindingView.tvAddrSelect.setOnClickListener(this);
        bindingView.tvTime.setOnClickListener(this);
    }
    /**
     * Must run before loadInitialData, because that method shows loadingDialog, which is created
     * here. The item price is shown with a yen prefix, while the total shows the raw price string.
     */
    private void initQuickFixDetail() {
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            quickFixDetail = bundleExtra.getParcelable("quick_fix_info");
            if (quickFixDetail != null) {
                bindingView.tvItemName.setText(quickFixDetail.getFixItemName());
                bindingView.tvItemPrice.setText("¥ " + quickFixDetail.getFixItemPrice());
                bindingView.tvTotalPrice.setText(quickFixDetail.getFixItemPrice());
            }
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_order, false);
        StatusBarUtils.setLightStatusBar(this);

        initQuickFixDetail();
        loadInitialData();
        bindClickListeners();
        // Pairs with the unregister call in onDestroy and lets messageEventBus receive LoginEvent.
        EventBus.getDefault().register(this);
    }

    private void setInputsEnabled(boolean enabled) {
        if (enabled) {
            bindingView.etName.setEnabled(true);
            bindingView.etPhone.setEnabled(true);
            bindingView.etAddress.setEnabled(true);
            bindingView.tvAddrSelect.setEnabled(true);
            bindingView.tvTime.setEnabled(true);
            bindingView.etCarType.setEnabled(true);
        } else {
            bindingView.etName.setEnabled(false);
            bindingView.etPhone.setEnabled(false);
            bindingView.etAddress.setEnabled(false);
            bindingView.tvAddrSelect.setEnabled(false);
            bindingView.tvTime.setEnabled(false);
            bindingView.etCarType.setEnabled(false);
        }
    }

    /**
     * Hides the car type row when the entity has no car type; otherwise the row is shown with its
     * value.
     */
    private void fillPersonInfoViews() {
        bindingView.etName.setText(quickFixDetail.getPersonName());
        bindingView.etName.setSelection(bindingView.etName.length());
        bindingView.etPhone.setText(quickFixDetail.getPersonPhone());
        bindingView.tvAddrSelect.setText(quickFixDetail.getPersonCity());
        bindingView.etAddress.setText(quickFixDetail.getPersonAddress());
        bindingView.tvTime.setText(quickFixDetail.getPersonTime());
        if (ObjectUtils.isEmpty(quickFixDetail.getPersonCarType())) {
            bindingView.layoutCarType.setVisibility(View.GONE);
        } else {
            bindingView.layoutCarType.setVisibility(View.VISIBLE);
            bindingView.etCarType.setText(quickFixDetail.getPersonCarType());
        }
    }

    private void onPersonInfoFilled() {
        bindingView.layoutEmptyInfo.setVisibility(View.GONE);
        bindingView.layoutPersonInfo.setVisibility(View.VISIBLE);
        setInputsEnabled(false);
        fillPersonInfoViews();
    }

    /**
     * Copies the field texts into quickFixDetail. An empty car type field leaves the earlier car
     * type untouched instead of clearing it.
     */
    private void collectPersonInfo() {
        quickFixDetail.setPersonName(bindingView.etName.getText().toString());
        quickFixDetail.setPersonPhone(bindingView.etPhone.getText().toString());
        quickFixDetail.setPersonCity(bindingView.tvAddrSelect.getText().toString());
        quickFixDetail.setPersonAddress(bindingView.etAddress.getText().toString());
        quickFixDetail.setPersonTime(bindingView.tvTime.getText().toString());
        if (!TextUtils.isEmpty(bindingView.etCarType.getText().toString())) {
            quickFixDetail.setPersonCarType(bindingView.etCarType.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Each person field, including province,
        // city and county, is copied into the existing quickFixDetail. The filled-info layout is
        // shown whenever extras exist, even if the returned entity is null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundleExtra = data.getExtras();
                if (bundleExtra != null) {
                    CarLifeQuickFixDetailEntity personInfo = bundleExtra.getParcelable("quick_fix_person_info");
                    if (personInfo != null) {
                        quickFixDetail.setPersonName(personInfo.getPersonName());
                        quickFixDetail.setPersonPhone(personInfo.getPersonPhone());
                        quickFixDetail.setPersonCity(personInfo.getPersonCity());
                        quickFixDetail.setPersonAddress(personInfo.getPersonAddress());
                        quickFixDetail.setPersonTime(personInfo.getPersonTime());
                        quickFixDetail.setPersonCarType(personInfo.getPersonCarType());
                        quickFixDetail.setProvince(personInfo.getProvince());
                        quickFixDetail.setCity(personInfo.getCity());
                        quickFixDetail.setCounty(personInfo.getCounty());
                    }
                    bindingView.fillPersonInfo.setBackgroundResource(2131231234);
                    onPersonInfoFilled();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imv_return) {
            finish();
        } else if (id == R.id.tv_time) {
            pickDate();//时间选择
        } else if (id == R.id.tv_addrSelect) {
            showCityPicker();
        } else if (id == R.id.txt_edit) {
            toggleEditMode();
        } else if (id == R.id.confirm_order) {
            gotoOrder();
        } else if (id == R.id.fill_person_info) {
            gotoFillPersonInformation();
        }
    }

    /**
     * The picker is built on every call but shown only after getAddressInfoDataSuccess has filled
     * all three lists.
     */
    private void showCityPicker() {
        KeyboardUtils.hideSoftInput(this);
        //条件选择器
        OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ArrayList<AddressDistrictBean> districtList = districts.get(options1).get(option2);
                // options3 is range-checked because a city may have no districts. In that case
                // county is empty and the label has no trailing space; for example, indices (0, 1,
                // -1) give provinces[0] + " " + cities[0][1].
                String county = options3 >= 0 && options3 < districtList.size() ? districtList.get(options3).text : "";
                String opt1tx = provinces.get(options1).getPickerViewText() + " "
                        + cities.get(options1).get(option2)
                        + (TextUtils.isEmpty(county) ? "" : " " + county);
                bindingView.tvAddrSelect.setText(opt1tx);
                // Province, city and county names are stored separately from the combined display
                // text.
                quickFixDetail.setProvince(provinces.get(options1).getPickerViewText());
                quickFixDetail.setCity(cities.get(options1).get(option2));
                quickFixDetail.setCounty(county);
            }
        });
        pvNoLinkOptions.setTitleText("城市选择");
        pvNoLinkOptions.setDividerColor(Color.BLACK);
        pvNoLinkOptions.setTextColorCenter(Color.parseColor("#333333"));
        pvNoLinkOptions.setContentTextSize(15);
        pvNoLinkOptions.setLineSpacingMultiplier(2.5f);
        OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            pvNoLinkOptions1.setPicker(provinces, cities, districts);
            pvNoLinkOptions1.show();
        }
    }

    /**
     * Checks name, then phone, then an exact length of 11, then address, and toasts the first
     * failure. For example, a 10-digit phone fails at the length step. City, date and car type are
     * not checked.
     */
    private boolean validateInputs() {
        String name = bindingView.etName.getText().toString();
        String phone = bindingView.etPhone.getText().toString();
        String address = bindingView.etAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(getResources().getString(R.string.input_username_prompt));
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(getResources().getString(R.string.input_phone_prompt));
            return false;
        } else if (bindingView.etPhone.getText().toString().length() != 11) {
            ToastUtils2.show(getResources().getString(R.string.phone_login_digit));
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils2.show(getResources().getString(R.string.input_houseNumber_prompt));
            return false;
        } else {
            return true;
        }
    }

    private void gotoOrder() {

        // Returns without doing anything when LoginUtils.checkLogin reports no login.
        if (!LoginUtils.checkLogin(ConfirmOrderActivity.this)) return;
        if (editing) {
            ToastUtils2.show(getResources().getString(R.string.save_info_prompt));
        } else {
            if (ClickUtils2.isFastClick()) return;
            Intent intent = new Intent();
            // The price string is passed as CurrOutBal with an empty dcAmount. The dialog shown
            // here is dismissed when this screen resumes or is destroyed.
            intent.putExtra("CurrOutBal", quickFixDetail.getFixItemPrice());
            intent.putExtra("balComptID", "CarRepair");
            intent.putExtra("dcAmount", "");
            intent.putExtra("flag", "1");
            intent.putExtra("category", "one");
            intent.putExtra("sid", quickFixDetail.getFixItemSid());
            loadingDialog.showLoadingText("");
            IntentUtils.startActivity(this, SelectPayWayActivity.class, intent);
        }
    }

    /**
     * Works as a save/edit toggle. When editing and every check passes, it locks the fields and
     * copies them into quickFixDetail. In every other case, including a failed check, the else
     * branch unlocks the fields and leaves editing true.
     */
    private void toggleEditMode() {
        if (editing && validateInputs()) {
            if (ObjectUtils.isEmpty(bindingView.etCarType.getText().toString())) {
                bindingView.layoutCarType.setVisibility(View.GONE);
            }
            bindingView.txtEdit.setText("编辑");
            editing = false;
            setInputsEnabled(false);
            collectPersonInfo();
        } else {
            bindingView.layoutCarType.setVisibility(View.VISIBLE);
            bindingView.etName.setSelection(bindingView.etName.length());
            bindingView.txtEdit.setText("完成");
            editing = true;
            setInputsEnabled(true);
        }
    }

    /**
     * Called only from messageEventBus; tradeNo is still null if the order number has not arrived
     * yet.
     */
    private void createOrder() {
        orderPresenter.createQuickFixOrder(quickFixDetail, tradeNo);
    }

    @Override
    protected void onResume() {
        // Dismisses the dialog that gotoOrder shows, when the user comes back from the payment
        // screen.
        super.onResume();
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息总线订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(LoginEvent loginEvent) {
        // Only a LoginEvent of type QUICK_FIX creates the order; other types are ignored. Events
        // are delivered on the main thread.
        if ("QUICK_FIX".equals(loginEvent.getType())) {
            createOrder();
        }
    }

    /**
     * 获取订单号成功
     */
    @Override
    public void getOrderNumberSuccess(QuickFixOrderNoBean numberBean) {
        // Stored for createOrder and also displayed.
        tradeNo = numberBean.getTradeNo();
        bindingView.tvOrderNo.setText(numberBean.getTradeNo());
    }

    /**
     * 创建订单成功
     */
    @Override
    public void createQuickFixOrderSuccess() {
    }

    @Override
    public void createQuickFixOrderFailed(String message) {
        ToastUtils2.show(message);
    }

    /**
     * 获取地址成功
     */
    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> provinceBeans) {
        //解析数据
        provinces = provinceBeans;
        // Appends one cities entry and one districts entry per province, so their indices line up
        // with provinces for the picker.
        int j = provinceBeans.size();
        for (int i = 0; i < j; i++) {
            ArrayList<String> province_AreaList = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> districtsList = new ArrayList<>();
            int k = provinceBeans.get(i).children.size();
            for (int c = 0; c < k; c++) { //遍历该省份的所有城市
                String areaName = provinceBeans.get(i).children.get(c).text;
                province_AreaList.add(areaName);
                ArrayList<AddressDistrictBean> districtList = new ArrayList<>();
                for (int m = 0; m < provinceBeans.get(i).children.get(c).children.size(); m++) {
                    //该城市对应所有区域
                    if (provinceBeans.get(i).children.get(c).text == null
                            || provinceBeans.get(i).children.get(c).children.size() == 0) { // 添加城市或地区为空，跳过
                        continue;
                    }
                    // Only text and value are copied into a fresh bean.
                    AddressDistrictBean districtBean = new AddressDistrictBean();
                    districtBean.text = provinceBeans.get(i).children.get(c).children.get(m).text;
                    districtBean.value = provinceBeans.get(i).children.get(c).children.get(m).value;
                    districtList.add(districtBean);
                }
                //添加该城市所有地区数据
                districtsList.add(districtList);
            }
            //添加城市数据
            cities.add(province_AreaList);
            //添加地区数据
            districts.add(districtsList);
        }
    }

    @Override
    public void getAddressDataFailed(String message) {
        ToastUtils2.show(message);
    }

    public void getAddressInfo() {
        addressPresenter.getAddressInfo();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        addressPresenter = new AddressPresenter(this, this);
        orderPresenter = new ConfirmOrderPresenter(this, this);
        addPresenter(addressPresenter);
        addPresenter(orderPresenter);
    }

    /**
     * Allows dates from 1 January of the current year to 31 December ten years later; in year Y,
     * that is Y-01-01 to (Y+10)-12-31. Dates before today are rejected in the callback instead of
     * by the range.
     */
    public void pickDate() {
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), Calendar.JANUARY, 1);//设置开始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31);//设置终点时间
        TimePickerBuilder btm = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (ClickUtils2.isBeforeToday(date)) {
                    ToastUtils2.show("不能预约今天之前的时间");
                } else {
                    bindingView.tvTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                }
            }
        });
        // Only the year, month and day wheels are shown, and the picked date is written to tvTime
        // as yyyy-MM-dd.
        btm.setType(new boolean[]{true, true, true, false, false, false});
        btm.setCancelText("取消");
        btm.setSubmitText("确认");
        btm.setSubCalSize(14);
        btm.setContentTextSize(18);
        btm.setTitleSize(16);
        btm.setTitleText("请选择时日期");
        btm.setOutSideCancelable(false);
        btm.isCenterLabel(true);
        btm.setTitleColor(Color.BLACK);
        btm.setSubmitColor(ContextCompat.getColor(this, R.color.orange_eb8412));
        btm.setCancelColor(ContextCompat.getColor(this, R.color.orange_eb8412));
        btm.setTitleBgColor(ContextCompat.getColor(this, R.color.line_color));
        btm.setBgColor(Color.WHITE);
        btm.setRangDate(startDate, endDate);
        btm.setLineSpacingMultiplier(1.8f);
        btm.setLabel("年", "月", "日", "时", "分", "秒");
        btm.isCyclic(false);
        // The picker opens on the current date.
        btm.setDate(Calendar.getInstance());
        TimePickerView pvTime = btm.build();
        pvTime.show();
    }
}
