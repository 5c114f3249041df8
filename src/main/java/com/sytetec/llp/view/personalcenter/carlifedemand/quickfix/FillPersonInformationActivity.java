/*
 * Collects a contact's name, phone, city, detailed address, appointment date and optional car type
 * for a quick-fix request, then hands the filled CarLifeQuickFixDetailEntity back to the calling
 * screen as an activity result. onCreate makes sure the entity exists and asks the
 * AddressPresenter for the province tree. The success callback flattens that tree into parallel
 * city-name and district lists, which feed a three-level city picker. The city and date pickers
 * write their choices into text views, and the city picker also writes them onto the entity.
 * Submit validates the fields in a fixed order, copies them onto the entity and returns it under
 * "quick_fix_person_info".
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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityFillPersonInformationBinding;
import com.sytetec.llp.presenter.AddressPresenter;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.CarLifeQuickFixDetailEntity;
import com.sytetec.llp.utils.ClickUtils2;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AddressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FillPersonInformationActivity extends BaseActivity<ActivityFillPersonInformationBinding> implements View.OnClickListener, AddressView {

    // 地区数据
    private List<AddressProvinceBean> provinces = new ArrayList<>();
    /**
     * cityNames.get(i).get(j) is the name of city j of province i, kept in the same order as
     * provinces so the picker's first two column indexes address all three lists alike.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * districts.get(i).get(j) holds the districts of city j in province i. Each entry is a fresh
     * copy carrying only text and value.
     */
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districts = new ArrayList<>();


    /**
     * Created in prepareData when null. The city picker and submitInfo fill it, and it is returned
     * whole to the caller.
     */
    private CarLifeQuickFixDetailEntity quickFixDetail;



    /**
     * Created in initPresenter. getAddressInfo depends on it already existing.
     */
    private AddressPresenter presenter;

    /**
     * Walks province → city → district and appends one city-name list and one district list per
     * province. Indexes only line up with provinces while cityNames and districts start out empty.
     */
    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> provinces) {
        // 解析省市区数据
        this.provinces = provinces;
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).children.size(); j++) {//遍历该省份的所有城市
                // 城市名
                options2Items_01.add(provinces.get(i).children.get(j).text);
                ArrayList<AddressDistrictBean> options3Items_01_01 = new ArrayList<>();
                for (int k = 0; k < provinces.get(i).children.get(j).children.size(); k++) {//遍历该城市的所有地区
                    // A district is copied only when its city has a non-null name.
                    if (provinces.get(i).children.get(j).text != null && provinces.get(i).children.get(j).children.size() != 0) {
                        //该城市有地区数据
                        AddressDistrictBean bean = new AddressDistrictBean();
                        bean.text = provinces.get(i).children.get(j).children.get(k).text;
                        bean.value = provinces.get(i).children.get(j).children.get(k).value;
                        options3Items_01_01.add(bean);//添加该城市所有地区数据
                    }
                }
                // A city without districts still gets an empty list, so index j stays aligned with
                // cityNames; the picker then shows an empty third column.
                options3Items_01.add(options3Items_01_01);
            }
            cityNames.add(options2Items_01);
            districts.add(options3Items_01);
        }
    }

    @Override
    public void getAddressDataFailed(String msg) {
        // The lists stay empty on failure, so showCityPicker builds a picker but never shows it.
        ToastUtils2.showToast(msg);
    }

    /**
     * Runs from onCreate before the listeners are bound, so the entity exists before any picker
     * callback can write to it.
     */
    private void prepareData() {
        // 初始化页面数据
        // 初始化快修流程详情数据
        if (quickFixDetail == null) {
            quickFixDetail = new CarLifeQuickFixDetailEntity();
        }
        loadAddressInfo();
    }
    private void bindClickListeners() {
        // 绑定点击事件监听
        bindingView.ivBack.setOnClickListener(this);                // 返回按钮
        bindingView.btnSubmit.setOnClickListener(this);                // 提交按钮
        bindingView.tvCity.setOnClickListener(this);                // 所在城市选择
        bindingView.tvTime.setOnClickListener(this);                // 预约时间选择
    }
    /**
     * Nothing is collected unless validateInput passes. Car type is optional and is only set when
     * it is non-empty. The result goes back with RESULT_OK and the activity closes.
     */
    private void submitInfo() {
        // 提交填写的信息
        if (validateInput()) {                      // 验证输入
            // 验证通过，收集信息
            quickFixDetail.setPersonName(bindingView.etName.getText().toString());
            quickFixDetail.setPersonPhone(bindingView.etPhone.getText().toString());
            quickFixDetail.setPersonCity(bindingView.tvCity.getText().toString());
            quickFixDetail.setPersonAddress(bindingView.etDetailAddress.getText().toString());
            quickFixDetail.setPersonTime(bindingView.tvTime.getText().toString());
            if(!TextUtils.isEmpty(bindingView.etCarType.getText().toString())){
                quickFixDetail.setPersonCarType(bindingView.etCarType.getText().toString());
            }
            Intent intent=new Intent();
            intent.putExtra("quick_fix_person_info", quickFixDetail);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    /**
     * Hides the soft keyboard first so the picker opens over a cleared screen.
     */
    private void showCityPicker() {
        KeyboardUtils.hideSoftInput(this);
        // 显示城市选择器
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: options1=0, option2=1, options3=2 gives "province city district". If
                // the district list is empty or the index falls outside it, county is "" and no
                // trailing space is added.
                ArrayList<AddressDistrictBean> districtList = districts.get(options1).get(option2);
                String county = options3 >= 0 && options3 < districtList.size() ? districtList.get(options3).text : "";
                String str = provinces.get(options1).getPickerViewText()
                        + " "
                        + cityNames.get(options1).get(option2)
                        + (TextUtils.isEmpty(county) ? "" : " " + county);
                bindingView.tvCity.setText(str);
                // Province, city and county are stored separately on the entity. submitInfo later
                // also stores the combined display text as the person city.
                quickFixDetail.setProvince(provinces.get(options1).getPickerViewText());
                quickFixDetail.setCity(cityNames.get(options1).get(option2));
                quickFixDetail.setCounty(county);
            }
        });
        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.parseColor("#333333"));
        pvOptions.setContentTextSize(15);
        pvOptions.setLineSpacingMultiplier(2.5f);
        OptionsPickerView pvCityOptions = pvOptions.build();
        // 添加判断，确保数据列表不为空再设置适配器
        if (provinces.size() > 0 && cityNames.size() > 0 && districts.size() > 0) {
            //三级选择器
            pvCityOptions.setPicker(provinces, cityNames, districts);
            // Shown only once address data has loaded, so a tap before the request succeeds does
            // nothing.
            pvCityOptions.show();
        }
    }
    /**
     * Checks run in order, and the first failure shows a toast whose text comes from a string
     * resource id, then returns false. Later fields are not checked until the earlier ones pass.
     */
    private boolean validateInput() {
        // 验证输入数据的有效性
        if(TextUtils.isEmpty(bindingView.etName.getText().toString())){
            ToastUtils2.showToast(getResources().getString(2131820869));
            return false;
        }
        if(TextUtils.isEmpty(bindingView.etPhone.getText().toString())){
            ToastUtils2.showToast(getResources().getString(2131820870));
            return false;
        }
        // Only the length is checked: exactly 11 characters, with no check that they are digits.
        if(bindingView.etPhone.getText().toString().length()!=11){
            ToastUtils2.showToast(getResources().getString(2131820872));
            return false;
        }
        // The city and time fields count as unset while their text still contains "请". A picker
        // choice replaces that text.
        if(bindingView.tvCity.getText().toString().contains("请")){
            ToastUtils2.showToast(getResources().getString(2131820865));
            return false;
        }
        if(TextUtils.isEmpty(bindingView.etDetailAddress.getText().toString())){
            ToastUtils2.showToast(getResources().getString(2131820867));
            return false;
        }
        if(bindingView.tvTime.getText().toString().contains("请")){
            ToastUtils2.showToast(getResources().getString(2131820868));
            return false;
        }
        return true;
    }
    private void loadAddressInfo() {
        // Sends the request; the reply arrives through getAddressInfoDataSuccess or
        // getAddressDataFailed.
        getAddressInfo();
    }
    public void getAddressInfo() {
        presenter.requestAddressInfo();                // 请求地址信息
    }
    @Override
    public void initPresenter() {
        super.initPresenter();
        // This activity is passed as the AddressView, so the presenter's results come back to the
        // callbacks above.
        presenter = new AddressPresenter(this, this);
        addPresenter(presenter);
    }
    @Override
    public void onClick(View v) {
        // Ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
               finish();
                break;
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.tv_time:
                pickDate();
                break;
            case R.id.btn_submit:
                submitInfo();
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492959, false);
        StatusBarUtils.setLightStatusBar(this);
        //1、准备初始化数据
        prepareData();
        // 绑定点击事件监听
        bindClickListeners();
    }
    /**
     * Lets the user choose a day only. The selectable range runs from January 1 of the current
     * year Y to December 31 of Y+10. The current date is preselected.
     */
    public void pickDate() {
        KeyboardUtils.hideSoftInput(this);
        // 预约日期控件
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), Calendar.JANUARY, 1);

        Calendar endDate = Calendar.getInstance();
        // The end year is computed from startDate's year. Both calendars come from the same clock,
        // so this gives Y+10.
        endDate.set(startDate.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31);

        TimePickerBuilder pvBuilder = new TimePickerBuilder(this, (date, v) -> {
            // A date before today is rejected with a toast and tvTime keeps its previous text. If
            // nothing valid was ever chosen, validateInput still blocks submission.
            if (ClickUtils2.isBeforeToday(date)) {
                ToastUtils2.showToast("不能预约今天之前的时间");
                return;
            }
            // The stored text has the yyyy-MM-dd form. submitInfo copies it to the entity as the
            // appointment time.
            bindingView.tvTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        });
        // 自定义时间选择控件样式
        pvBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pvBuilder.setCancelText("取消");
        pvBuilder.setSubmitText("确认");
        pvBuilder.setSubCalSize(14);
        pvBuilder.setContentTextSize(18);
        pvBuilder.setTitleSize(16);
        pvBuilder.setTitleText("请选择时日期");
        pvBuilder.setOutSideCancelable(false);
        pvBuilder.isCenterLabel(true);
        pvBuilder.setTitleColor(Color.BLACK);
        pvBuilder.setSubmitColor(ContextCompat.getColor(this, 2131100030));
        pvBuilder.setCancelColor(ContextCompat.getColor(this, 2131100030));
        pvBuilder.setTitleBgColor(ContextCompat.getColor(this, 2131099650));
        pvBuilder.setBgColor(Color.WHITE);
        pvBuilder.setRangDate(startDate, endDate);
        pvBuilder.setLineSpacingMultiplier(1.8f);
        pvBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pvBuilder.isCyclic(false);
        pvBuilder.setDate(Calendar.getInstance());
        TimePickerView pvTime = pvBuilder.build();
        pvTime.show();
    }
}
