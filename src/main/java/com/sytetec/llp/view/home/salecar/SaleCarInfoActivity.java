/*
 * Hosts one sale form that runs in two modes, chosen by the "phone" and "plate" intent extras.
 * With neither extra it is an editable application: stores are preloaded for the city picker, the
 * licence date and city fields open pickers, and the submit button validates the fields and then
 * sends them through SaleCarPresenter. With either extra it is read-only: fields are locked, the
 * submit area is hidden, and the presenter's getSaleCarInfo callback fills the form. The presenter
 * reports back through the SaleCarInfoView callbacks, which close the loading dialog that the
 * request paths opened.
 */
package com.sytetec.llp.view.home.salecar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import lib.toast.util.ToastUtils2;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.SaleCarInfoBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.SaleCarPresenter;
import com.sytetec.llp.net.netOld.bean.SaleCarInfo;
import com.sytetec.llp.net.netOld.bean.SaleCarStoreBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.CityChoseBottomPopupView;
import com.sytetec.llp.view.contract.SaleCarInfoView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleCarInfoActivity extends BaseActivity<SaleCarInfoBinding> implements View.OnClickListener , SaleCarInfoView {

  private String phone;
  private String plate;
  private LoadingDialog2 loadingDialog;
  private SaleCarPresenter presenter;
  /**
   * City names collected from store results; showCityPicker only requests stores while this list
   * is empty, and each getStores call appends to it.
   */
  private ArrayList<String> cities = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sale_car_info, false);  //根布局
    initViews();
  }

  /**
   * loadSaleCarInfo must run before bindListeners, because it reads the intent extras into plate
   * and phone, and bindListeners uses those fields to choose between edit and read-only wiring.
   */
  private void initViews(){
    loadingDialog = new LoadingDialog2(this);
    initFields();
    loadSaleCarInfo();
    bindListeners();
  }

  private void onCityPicked(String city) {
    bindingView.itemCity.setEditString(city);
  }

  private void onStoreCityPicked(String city) {
    bindingView.itemCity.setEditString(city);
  }

  /**
   * An empty field opens the picker on today; otherwise the stored "yyyy-MM-dd" text is parsed
   * back so the picker starts on the date already chosen.
   */
  private void onLicenseDateClick() {
    String textEdit = bindingView.itemLicenseTime.getEditString();
    if (ObjectUtils.isEmpty(textEdit)) {
      showDatePicker(null);
    } else {
      Date date = TimeUtils.string2Date(textEdit, "yyyy-MM-dd");
      showDatePicker(date);
    }
  }

  private void onCityFieldClick() {
    String textEdit = bindingView.itemCity.getEditString();
    showCityPicker(ObjectUtils.isEmpty(textEdit) ? null : textEdit);
  }


  /**
   * Used only in read-only mode: each item hides its required-field marker and stops taking focus,
   * so the loaded values cannot be edited.
   */
  private void lockFields() {
    bindingView.itemName.setTextMustVisiable(false); //联系人
    bindingView.itemName.setEditFocus(false);

    bindingView.itemMobile.setTextMustVisiable(false); //联系电话
    bindingView.itemMobile.setEditFocus(false);

    bindingView.itemCity.setTextMustVisiable(false); //所在城市
    bindingView.itemCity.setEditFocus(false);

    bindingView.itemBrand.setTextMustVisiable(false); //品牌
    bindingView.itemBrand.setEditFocus(false);

    bindingView.itemFamily.setTextMustVisiable(false); //车系
    bindingView.itemFamily.setEditFocus(false);

    bindingView.itemLicenseTime.setTextMustVisiable(false); //上牌时间
    bindingView.itemLicenseTime.setEditFocus(false);

    bindingView.itemLicenseNumber.setTextMustVisiable(false); //车牌号
    bindingView.itemLicenseNumber.setEditFocus(false);

    bindingView.itemMileage.setTextMustVisiable(false); //行驶里程
    bindingView.itemMileage.setEditFocus(false);

    bindingView.itemExpectedPrice.setTextMustVisiable(false); //期望成交价
    bindingView.itemExpectedPrice.setEditFocus(false);

    bindingView.itemRemark.setEditFocus(false); //备注
  }

  /**
   * Builds the request map from the form's current text, using the logged-in user's token. The
   * remark is optional and is left out of the map entirely when empty, while every other key is
   * always sent.
   */
  private void submitForm() {
    loadingDialog.showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("token", UserManager.getInstance().getUser().U_Token);
    params.put("name", bindingView.itemName.getEditString());
    params.put("mobile", bindingView.itemMobile.getEditString());
    params.put("city", bindingView.itemCity.getEditString());
    params.put("brand", bindingView.itemBrand.getEditString());
    params.put("family", bindingView.itemFamily.getEditString());
    params.put("license", bindingView.itemLicenseTime.getEditString());
    params.put("licenseNumber", bindingView.itemLicenseNumber.getEditString());
    params.put("mileage", bindingView.itemMileage.getEditString());
    params.put("expectedClosingPrice", bindingView.itemExpectedPrice.getEditString());
    String bsuRemark = bindingView.itemRemark.getEditString();
    if (ObjectUtils.isNotEmpty(bsuRemark)) {
      params.put("businessRemark", bsuRemark);
    }
    presenter.submitSaleCarInfo(params);
  }

  /**
   * Checks the required fields in on-screen order and stops at the first empty one with its own
   * toast. For example, a form missing both brand and mileage only reports the brand. The remark
   * is not checked.
   */
  private void validateAndSubmit() {
    if (ObjectUtils.isEmpty(bindingView.itemName.getEditString())) {
      ToastUtils2.show("请填写姓名");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemMobile.getEditString())) {
      ToastUtils2.show("请填写手机号");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemCity.getEditString())) { //所在城市
      ToastUtils2.show("请选择所在城市");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemBrand.getEditString())) { //品牌
      ToastUtils2.show("请填写品牌");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemFamily.getEditString())) { //车系
      ToastUtils2.show("请填写车系");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemLicenseTime.getEditString())) {
      ToastUtils2.show("请选择上牌时间");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemLicenseNumber.getEditString())) {
      ToastUtils2.show("请填写车辆牌照");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemMileage.getEditString())) {
      ToastUtils2.show("请填写行驶里程");
      return;
    }
    if (ObjectUtils.isEmpty(bindingView.itemExpectedPrice.getEditString())) {
      ToastUtils2.show("请填写期望成交价");
      return;
    }
    submitForm();
  }

  /**
   * With no cities loaded yet, this shows loading and asks for stores with false, so getStores
   * opens the picker once data arrives; otherwise the picker opens at once with selectedCity
   * pre-selected.
   */
  private void showCityPicker(String selectedCity) {
    if (ObjectUtils.isEmpty(cities)) {
      loadingDialog.showLoading();
      presenter.requestStores(false);
    } else {

      CityChoseBottomPopupView cityPickerView = new CityChoseBottomPopupView(this, cities, selectedCity);
      cityPickerView.setOnChoseCityListener(city -> onCityPicked(city));
      new XPopup.Builder(this).asCustom(cityPickerView);
      cityPickerView.show();
    }
  }
  private void showDatePicker(Date selectedDate) {
    // Defaults to the current moment when no date was passed in.
    Calendar selectedCalendar = Calendar.getInstance();
    if (selectedDate != null) {
      selectedCalendar.setTime(selectedDate);
    }
    Calendar startCalendar = Calendar.getInstance(); // 开始时间
    // Calendar months are zero-based, so 0 here and 11 below are January and December. In year Y
    // the range runs from 1 January of Y−15 to 31 December of Y.
    startCalendar.set(startCalendar.get(Calendar.YEAR) - 15, 0, 1);

    Calendar endCalendar = Calendar.getInstance(); // 终止时间
    endCalendar.set(endCalendar.get(Calendar.YEAR), 11, 31);

    TimePickerBuilder pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The range reaches the end of the current year, so later days are rejected here with a
        // toast and the field keeps its old value.
        if (ClickUtils2.isAfterToday(date)) {
          ToastUtils2.show("不能选择今天之后的时间");
          return;
        }
        bindingView.itemLicenseTime.setEditString(TimeUtils.date2String(date, "yyyy-MM-dd"));
      }
    });
    // Only year, month and day wheels are shown; the hour, minute and second wheels are turned
    // off.
    pickerView.setType(new boolean[]{true, true, true, false, false, false});
    pickerView.setCancelText("取消"); //取消按钮文字
    pickerView.setSubmitText("确认");  //确认按钮文字
    pickerView.setSubCalSize(15);
    pickerView.setContentTextSize(22);
    pickerView.setTitleSize(16);
    pickerView.setTitleText("选择上牌时间"); //标题文字
    pickerView.setOutSideCancelable(true);
    pickerView.isCenterLabel(true);
    pickerView.setTitleColor(ContextCompat.getColor(this, R.color.color_323232));
    pickerView.setSubmitColor(ContextCompat.getColor(this, R.color.color_000000));
    pickerView.setCancelColor(ContextCompat.getColor(this, R.color.color_333333));
    pickerView.setTitleBgColor(ContextCompat.getColor(this, R.color.color_545454));
    pickerView.setBgColor(Color.WHITE);
    pickerView.setRangDate(startCalendar, endCalendar);
    pickerView.setLineSpacingMultiplier(1.8F);
    // Empty labels remove the unit text beside each wheel.
    pickerView.setLabel("", "", "", "", "", "");
    pickerView.isCyclic(false);
    pickerView.setDate(selectedCalendar);  //选中时间
    TimePickerView mPickerView = pickerView.build();
    mPickerView.show();
  }



  private void loadSaleCarInfo() {
    Bundle extra = getIntent().getExtras();
    if (extra != null) {
      phone = extra.getString("phone"); //联系电话
      plate = extra.getString("plate"); //车牌号
    }
    // If both extras are missing, the form is a new application and stores are preloaded with
    // true, so getStores fills the city list without opening the picker. If either extra is
    // present, the screen switches to read-only and fetches the existing record.
    if (plate == null && phone == null) {
      presenter.requestStores(true);
    } else {
      lockFields();
      loadingDialog.showLoading();
      presenter.requestSaleCarInfo(plate, phone);
    }
  }

  private void bindListeners() {
    findViewById(R.id.iv_left).setOnClickListener(this);
    // Submit and the two picker triggers are wired only in application mode; in read-only mode the
    // whole submit layout is removed instead.
    if (plate == null && phone == null) {
      bindingView.btnApplySubmit.setOnClickListener(this);
      bindingView.itemLicenseTime.setonEditClickListener(() -> onLicenseDateClick());
      bindingView.itemCity.setonEditClickListener(() -> onCityFieldClick());
    } else {
      bindingView.layoutSubmit.setVisibility(View.GONE);
    }
  }

  private void initFields() {
    ((TextView) findViewById(R.id.tv_middle)).setText(R.string.sale_car_apply_info);
    // Prefills the logged-in user's mobile; in read-only mode getSaleCarInfo later overwrites it
    // with the record's mobile.
    bindingView.itemMobile.setEditString(UserManager.getInstance().getUser().U_Mobile);
    bindingView.itemName.requestFocus();
  }


  @Override
  public void getError() {
    loadingDialog.dismissLoading();
  }

  @Override
  public void getSaleCarError(String msg) {
    loadingDialog.dismissLoading();
    ToastUtils2.show(msg);
  }

  @Override
  public void getSaleCarInfo(SaleCarInfo info) {
    bindingView.itemName.setEditString(info.getName());
    bindingView.itemMobile.setEditString(info.getMobile());
    bindingView.itemCity.setEditString(info.getCity());
    bindingView.itemBrand.setEditString(info.getBrand());
    bindingView.itemFamily.setEditString(info.getBrandFamily());
    bindingView.itemLicenseTime.setEditString(info.getLicenseTime());
    bindingView.itemLicenseNumber.setEditString(info.getLicenseNumber());
    bindingView.itemMileage.setEditString(info.getMileage());
    bindingView.itemExpectedPrice.setEditString(info.getExpectedClosingPrice());
    if (ObjectUtils.isEmpty(info.getBusinessRemark())) {
      bindingView.itemRemark.setVisibility(View.GONE);
    } else {
      bindingView.itemRemark.setEditString(info.getBusinessRemark());
    }
    loadingDialog.dismissLoading();
  }

  @Override
  public void getStores(List<SaleCarStoreBean> beans, boolean isNull) {
    loadingDialog.dismissLoading();
    if (ObjectUtils.isNotEmpty(beans)) {
      for (SaleCarStoreBean store : beans) {
        cities.add(store.getCity());
      }
    }
    if (!isNull) {
      CityChoseBottomPopupView cityPickerView = new CityChoseBottomPopupView(this, cities, "");
      cityPickerView.setOnChoseCityListener(city -> onStoreCityPicked(city));
      new XPopup.Builder(this).asCustom(cityPickerView);
      cityPickerView.show();
    }
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter = new SaleCarPresenter(this, this);
    addPresenter(presenter);
  }

  @Override
  public void signUpResult(boolean result, String msg) {
    loadingDialog.dismissLoading();
    ToastUtils2.show(msg);
    if (result) {
      finish();
    }
  }

  @Override
  public void onClick(View v) {
    if (ClickUtils.isFastClick(v.getId())) return;
    switch (v.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.btnApplySubmit:
        validateAndSubmit();
        break;
    }
  }
}
