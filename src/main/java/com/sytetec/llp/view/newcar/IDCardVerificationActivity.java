/*
 * Runs the ID card verification screen: the user photographs the front and back of a card, OCR
 * fills the form, and each accepted photo is uploaded. The upload result lands in frontImageUrl or
 * backImageUrl, chosen by captureSide, which the capture buttons set before opening the camera. A
 * three-level address picker is filled from AddressPresenter's data, and submitInfo checks every
 * field before sending it through saveUserData. Only when that request returns status 1 does
 * syncUserData run with the syncParams that submitInfo built earlier. The sync result updates the
 * stored PersonCenterInfo and either finishes this screen or opens DrivingLicenseActivity.
 */
package com.sytetec.llp.view.newcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import lib.toast.util.ToastUtils2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.dialog.BankTypeDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.AddressCityBean;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.presenter.AddressPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.OcrHelper;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AddressView;
import com.sytetec.llp.view.callbacks.UploadView;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as its own click listener and as the callback target of both presenters, which report
 * back through getAddressInfoDataSuccess, getAddressDataFailed, upLoadSuccess and upLoadfailed.
 */
public class IDCardVerificationActivity extends BaseActivity implements View.OnClickListener, AddressView, UploadView {

    /**
     * Built in submitInfo with token, mobile and idCard before saveUserData is sent, and read only
     * when that request answers with status 1, so it must be set before the request completes.
     */
    private Map<String, String> syncParams;
    /**
     * Read back from the "idCard" key of the JSON that submitInfo just saved, so it holds the same
     * text as idNumberEdit.
     */
    private String idCardNo;

    TextView titleText;

    TextView areaText;
    TextView genderText;


    /**
     * Receives the uploaded image's URL and files it under the side recorded in captureSide; any
     * value other than "正面", including an empty one, is treated as the back. submitInfo later
     * requires both URLs to be non-empty.
     */
    @Override
    public void upLoadSuccess(String baseModel) {

        if (("正面").equals(captureSide)) {
            frontImageUrl = baseModel;
            Glide.with(mContext).load(frontImageUrl).into(frontImage);
            frontTickImage.setVisibility(View.VISIBLE);
            frontStatusText.setText("上传成功");
        } else {
            backImageUrl = baseModel;
            Glide.with(mContext).load(backImageUrl).into(backImage);
            loadingDialog.dismiss();
            backStatusText.setText("上传成功");
            backTickImage.setVisibility(View.VISIBLE);
        }

        loadingDialog.dismiss();
    }

    /**
     * Closes the loading dialog opened by the capture button; both URL fields keep their earlier
     * values, so a side uploaded before stays accepted.
     */
    @Override
    public void upLoadfailed() {
        loadingDialog.dismiss();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * The picker lists stay empty after this failure, so a later tap on the area selector keeps
     * waiting and polling.
     */
    @Override
    public void getAddressDataFailed(String errorMassage) {
        Toast.makeText(mContext, errorMassage, Toast.LENGTH_SHORT).show();
    }
    /**
     * Static handle to the most recently created instance, set in onCreate; syncUserData finishes
     * the screen through it.
     */
    public static IDCardVerificationActivity midCardVerificationActivity;

    private AddressPresenter addressPresenter;

    /**
     * Takes a local photo path in upLoad and answers through upLoadSuccess or upLoadfailed.
     */
    private UploadPresenter idCardPresenter;


    EditText nameEdit;
    EditText idNumberEdit;
    EditText addressEdit;
    EditText nationEdit;
    ImageView frontImage;
    ImageView backImage;
    ImageView frontCaptureButton;
    ImageView backCaptureButton;
    TextView frontStatusText;
    TextView backStatusText;
    LoadingDialog2 loadingDialog;


    String idNumber;
    String idName;
    String idAddress;
    /**
     * Stays empty until the stored card JSON or a picker selection sets it; submitInfo refuses to
     * submit while it is empty.
     */
    String areaId = "";
    String provinceName = "";
    String cityName = "";
    String countyName = "";
    /**
     * Holds "正面" after the front button and "反面" after the back button, and decides where
     * upLoadSuccess stores the next URL.
     */
    String captureSide = "";
    List<AddressProvinceBean> provinceData = new ArrayList<>();
    List<AddressCityBean> cityData = new ArrayList<>();
    /**
     * These three lists run in parallel: provinceList[i] has its city names in cityNameList[i] and
     * the districts of city j in districtList[i][j].
     */
    private List<AddressProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districtList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaIdList = new ArrayList<>();
    BankTypeDialog genderDialog;
    /**
     * The array index doubles as the sex code: 0 is "女" and 1 is "男", the same mapping initData
     * and onFrontRecognized use, and the dialog hands the index back as num.
     */
    String[] genders = {"女", "男"};
    ImageView backTickImage;
    ImageView frontTickImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_verification);
        // Must be assigned before any sync request can finish, because syncUserData calls finish
        // through this field.
        midCardVerificationActivity = this;
        MyApplication.getInstance().addActivity2(this);
        // Paired with the unregister call in onDestroy; onMoonEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);
        // Created before initViews and initData because showErrorDialog reuses this single builder
        // for every error.
        builder = new AlertDialog.Builder(this);
        // initViews must run first, since initData writes the stored card data into the views it
        // looks up.
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper that the OCR camera relies on, before the EventBus
        // registration is removed.
        CameraNativeHelper.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Registers both presenters with the base activity through addPresenter, so their callbacks
     * reach this screen.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        addressPresenter = new AddressPresenter(this, mContext);
        idCardPresenter = new UploadPresenter(this, mContext);
        addPresenter(addressPresenter);
        addPresenter(idCardPresenter);
    }

    private boolean rent_event_auth;
    private boolean rentAuth;

    private void initViews() {
        // The "rent_auth" extra switches on the rental flow; "rent_auth_driving_card" defaults to
        // true and later decides whether a failed sync opens DrivingLicenseActivity or posts an
        // event.
        String authType = getIntent().getStringExtra("rent_auth");
        rent_event_auth = getIntent().getBooleanExtra("rent_auth_driving_card", true);
        if (authType != null) {
            if ("rent_auth".equals(authType)) {
                rentAuth = true;
            }
        }
        titleText = (TextView) findViewById(R.id.text_title);
        ImageView backButton = findViewById(R.id.image_back);
        TextView textCancel = (TextView) findViewById(R.id.txt_location);
        findViewById(R.id.view_divider1);
        findViewById(R.id.view_divider2);
        findViewById(R.id.view_divider3);
        ImageView tipImage = (ImageView) findViewById(R.id.image_tip);
        TextView tipText = (TextView) findViewById(R.id.text_tip);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        genderText = (TextView) findViewById(R.id.gender_edit);
        nationEdit = (EditText) findViewById(R.id.nation_edit);
        idNumberEdit = (EditText) findViewById(R.id.id_number_edit);
        addressEdit = (EditText) findViewById(R.id.address_edit);
        areaText = (TextView) findViewById(R.id.distribution_area);
        ImageView selectSite = (ImageView) findViewById(R.id.image_select_site);
        ImageView selectGender = (ImageView) findViewById(R.id.image_select_gender);
        TextView saveDataText = (TextView) findViewById(R.id.btn_save_data);

        frontCaptureButton = (ImageView) findViewById(R.id.id_front_image_button);
        backCaptureButton = (ImageView) findViewById(R.id.id_back_image_button);
        frontStatusText = (TextView) findViewById(R.id.text_front_tip);
        backStatusText = (TextView) findViewById(R.id.text_back_tip);
        frontImage = (ImageView) findViewById(R.id.id_front_image);
        backImage = (ImageView) findViewById(R.id.id_back_image);
        backTickImage = (ImageView) findViewById(R.id.id_back_selected);
        frontTickImage = (ImageView) findViewById(R.id.id_front_selected);

        selectSite.setOnClickListener(this);
        backCaptureButton.setOnClickListener(this);
        frontCaptureButton.setOnClickListener(this);
        saveDataText.setOnClickListener(this);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        selectGender.setOnClickListener(this);
        loadingDialog = new LoadingDialog2(this);
        // The rental flow hides the layout_network section of the form.
        if (rentAuth) {
            findViewById(R.id.layout_network).setVisibility(View.GONE);
        }
    }

    String frontImageUrl = "";
    String backImageUrl = "";

    private void initData() {
        titleText.setText("身份验证");
        getAddressInfo();
        // Restores a previously submitted card from UserManager; the keys read here match the ones
        // submitInfo writes, so an earlier submission comes back into the form.
        if (UserManager.getInstance().getIdCardInfo() != null) {
            String IDCard = UserManager.getInstance().getIdCardInfo();
            // A parse failure is swallowed, and any fields assigned before the failure keep their
            // new values.
            try {
                JSONObject jsonObject = new JSONObject(IDCard);
                String idCardFront = jsonObject.optString("idCardFront");
                String idCardCom = jsonObject.optString("idCardCom");
                String address = jsonObject.optString("addr");
                String name = jsonObject.optString("name");
                String idCard = jsonObject.optString("idCard");
                provinceName = jsonObject.optString("provinces");
                cityName = jsonObject.optString("citys");
                countyName = jsonObject.optString("countys");
                areaId = jsonObject.optString("areaId");
                Glide.with(mContext).load(idCardFront).into(frontImage);
                Glide.with(mContext).load(idCardCom).into(backImage);
                backStatusText.setText("上传成功");
                frontStatusText.setText("上传成功");
                backTickImage.setVisibility(View.VISIBLE);
                frontTickImage.setVisibility(View.VISIBLE);
                frontImageUrl = idCardFront;
                backImageUrl = idCardCom;
                Log.e("wy", jsonObject.toString());
                nameEdit.setText(name);
                idNumberEdit.setText(idCard);
                addressEdit.setText(address);
                areaText.setText(provinceName + cityName + countyName);
                // A missing "sex" key gives -1, which leaves the gender text unchanged; only 0 and
                // 1 map to a label.
                sex = jsonObject.optInt("sex", -1);
                String nation = jsonObject.optString("nation");
                nationEdit.setText(nation);
                if (sex == 0) {
                    genderText.setText("女");
                } else if (sex == 1) {
                    genderText.setText("男");
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_select_site:
                if (com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(IDCardVerificationActivity.this)) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(IDCardVerificationActivity.this);
                }
                showAddressPicker();
                break;
            case R.id.id_front_image_button:
                // captureSide is set before the camera starts so the later upload callback knows
                // which side it belongs to. The loading dialog shown here is closed by
                // hideLoading, by a recognition error or by an upload callback.
                captureSide = "正面";
                OcrHelper.startFrontCamera(this);
                loadingDialog.show();
                break;
            case R.id.id_back_image_button:
                captureSide = "反面";
                OcrHelper.startBackCamera(this);
                loadingDialog.show();
                break;
            case R.id.btn_save_data:
                submitInfo();
                break;
            case R.id.image_select_gender:
                if (genderDialog == null) {
                    genderDialog = new BankTypeDialog(mContext);
                }
                // The data and the listener are set again on each tap; the chosen text goes to
                // genderText and its index becomes sex.
                genderDialog.setData(Arrays.asList(genders), "选择性别");
                genderDialog.setOnButtonClickListener(new BankTypeDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(String type, int num) {
                        genderText.setText(type);
                        sex = num;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * -1 means no gender code yet. If OCR returns gender text other than "男" or "女", genderText is
     * filled while sex stays -1, and "-1" is what gets submitted.
     */
    int sex = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to OcrHelper together with three callbacks: front recognition, back
        // recognition, and a third that only closes the loading dialog.
        OcrHelper.handleActivityResult(requestCode, resultCode, data,
                this::recognizeFront,
                this::recognizeBack,
                this::hideLoading);
    }

    /**
     * Runs front-side OCR on the captured photo and keeps the path so it can be uploaded once
     * recognition succeeds.
     */
    private void recognizeFront(String photoPath) {
        OcrHelper.recognizeIdCardFront(photoPath,
                result -> onFrontRecognized(photoPath, result),
                error -> onFrontRecognizeError(error));
    }

    /**
     * Copies name, ID number, address, gender and ethnicity into the form and maps the gender text
     * to sex, with "男" giving 1 and "女" giving 0. Any field the result lacks throws before upLoad
     * is reached, so no upload starts and an error dialog appears instead.
     */
    private void onFrontRecognized(String photoPath, IDCardResult result) {

        try {
            idName = result.getName().getWords();
            idNumber = result.getIdNumber().getWords();
            idAddress = result.getAddress().getWords();
            nameEdit.setText(idName);
            addressEdit.setText(idAddress);
            idNumberEdit.setText(idNumber);
            genderText.setText(result.getGender().getWords());
            nationEdit.setText(result.getEthnic().getWords());
            if ("男".equals(result.getGender().getWords())) {
                sex = 1;
            } else if ("女".equals(result.getGender().getWords())) {
                sex = 0;
            }
            upLoad(photoPath);

        } catch (Exception e) {
            LogUtil.e("uploaderror" + e.getMessage());
            showErrorDialog("", "身份证识别失败");
            loadingDialog.dismiss();
        }

        // Runs whether recognition succeeded or failed, so no field is left focused after the form
        // is filled.
        clearAllFocus();


    }

    private void onFrontRecognizeError(OCRError error) {
        showErrorDialog("", "身份证识别失败");
        loadingDialog.dismiss();
    }

    /**
     * Runs back-side OCR; the only thing that reaches the form from this side is the uploaded
     * image.
     */
    private void recognizeBack(String photoPath) {
        OcrHelper.recognizeIdCardBack(photoPath,
                result -> onBackRecognized(photoPath, result),
                error -> onBackRecognizeError(error));
    }

    /**
     * The issuing authority serves as the only check that the photo really shows a card's back.
     * ObjectUtils.isEmpty rules out a missing field, and the word comparison rules out an empty
     * one.
     */
    private void onBackRecognized(String photoPath, IDCardResult result) {

        if (!ObjectUtils.isEmpty(result.getIssueAuthority()) && !result.getIssueAuthority().getWords().equals("")) {
            upLoad(photoPath);
        } else {
            showErrorDialog("", "身份证识别失败");
            loadingDialog.dismiss();
        }

    }

    private void onBackRecognizeError(OCRError error) {
        showErrorDialog("", "身份证识别失败");
        loadingDialog.dismiss();

    }

    /**
     * Passed to OcrHelper as the third callback so the loading dialog opened by a capture button
     * is closed.
     */
    private void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Shared by all error dialogs; each call sets title, message and button again before showing a
     * new dialog.
     */
    private AlertDialog.Builder builder;

    /**
     * Closes this screen when a LoginEvent arrives whose action is "personCenter".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        if ("personCenter".equals(event.action)) {
            IDCardVerificationActivity.this.finish();
        }
    }


    /**
     * Holds the one pending poll started by scheduleShowPicker, so a newer poll can dispose the
     * older one.
     */
    private Disposable timerDisposable;

    private void clearAllFocus() {
        nameEdit.clearFocus();
        nationEdit.clearFocus();
        idNumberEdit.clearFocus();
        addressEdit.clearFocus();
    }


    /**
     * Posting through runOnUiThread lets callers on any thread show the dialog with the shared
     * builder.
     */
    private void showErrorDialog(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton("确定", null);
                builder.show();
            }
        });
    }

    // Polls every 200 ms until the address data has arrived, then shows the picker. A later tap's
    // timer replaces this one, and the screen's destroy stops it.
    private void scheduleShowPicker(OptionsPickerView pvOptions) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Ticks are produced on an io thread but handled on the main thread, because
        // showPickerWhenReady touches views.
        timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> showPickerWhenReady(pvOptions, tick));
        addDisposable(timerDisposable);
        // Checks the data once right away instead of waiting for the first 200 ms tick.
        if (provinceList.size() > 0 && cityNameList.size() > 0 && districtList.size() > 0) {
            pvOptions.setPicker(provinceList, cityNameList, districtList);
            pvOptions.show();
        }
    }

    /**
     * Builds a new picker on each tap. The selection listener writes the province, city and county
     * names plus areaId, which submitInfo then sends.
     */
    private void showAddressPicker() {
        OptionsPickerBuilder pvOptionsBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: indices (2, 0, 1) join provinceList[2]'s text, cityNameList[2][0] and
                // districtList[2][0][1].text into one label, and areaId becomes that district's
                // value as a string.
                String city = provinceList.get(options1).getPickerViewText() +
                        cityNameList.get(options1).get(options2) +
                        districtList.get(options1).get(options2).get(options3).text;
                String cityID = districtList.get(options1).get(options2).get(options3).value + "";
                areaText.setText(city);
                provinceName = provinceList.get(options1).getPickerViewText();
                cityName = cityNameList.get(options1).get(options2);
                countyName = districtList.get(options1).get(options2).get(options3).text;
                areaId = cityID;

            }
        });

        pvOptionsBuilder.setTitleText("城市选择");
        pvOptionsBuilder.setDividerColor(Color.BLACK);
        pvOptionsBuilder.setTextColorCenter(Color.parseColor("#333333"));
        pvOptionsBuilder.setContentTextSize(15);
        pvOptionsBuilder.setLineSpacingMultiplier(2.5f);
        OptionsPickerView pvOptions = pvOptionsBuilder.build();
        // When all three lists already hold data, the picker opens at once; otherwise the user
        // sees a toast and polling starts after one second.
        if (provinceList.size() > 0 && cityNameList.size() > 0 && districtList.size() > 0) {
            pvOptions.setPicker(provinceList, cityNameList, districtList);
            pvOptions.show();

        } else {
            ToastUtils2.showToast("请稍后...");
            // Handler() is bound to the main looper here because this runs inside a click handler,
            // so the delayed start happens on the main thread.
            new Handler().postDelayed((Runnable) () -> scheduleShowPicker(pvOptions), 1000);
        }
    }


    /**
     * Called only from showPickerWhenReady, which runs from the timer's own ticks, so
     * timerDisposable is already set.
     */
    private void disposeTimer() {
        timerDisposable.dispose();
    }

    /**
     * The tick count is ignored; each tick checks all three lists and stops the timer before
     * showing the picker.
     */
    private void showPickerWhenReady(OptionsPickerView pvOptions, Long tick) throws Exception {
        Log.d("asdf", "showPickerView: ");
        if (provinceList.size() > 0 && cityNameList.size() > 0 && districtList.size() > 0) {
            disposeTimer();
            pvOptions.setPicker(provinceList, cityNameList, districtList);
            pvOptions.show();
        }
    }

    /**
     * Called from initData; the presenter answers through getAddressInfoDataSuccess or
     * getAddressDataFailed.
     */
    public void getAddressInfo() {
        addressPresenter.loadAddressInfo();
    }

    /**
     * Turns the province tree into the parallel picker lists. Example: a province with two cities,
     * where the first has three districts and the second none, adds two names to cityNameList and
     * [[d1, d2, d3], []] to districtList. provinceList is replaced by the argument, while the
     * other two lists are appended to.
     */
    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> baseModels) {
        provinceList = baseModels;
        for (int i = 0; i < baseModels.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> districtList1 = new ArrayList<>();
            for (int j = 0; j < baseModels.get(i).children.size(); j++) {
                cityList.add(baseModels.get(i).children.get(j).text);
                ArrayList<AddressDistrictBean> districtList2 = new ArrayList<>();
                for (int k = 0; k < baseModels.get(i).children.get(j).children.size(); k++) {
                    // The inner loop only runs when children is non-empty, so in effect this test
                    // only skips a city whose text is null; such a city gets an empty district
                    // list.
                    if (baseModels.get(i).children.get(j).text != null && baseModels.get(i).children.get(j).children.size() != 0) {
                        AddressDistrictBean addressDistrictBean = new AddressDistrictBean();
                        addressDistrictBean.text = baseModels.get(i).children.get(j).children.get(k).text;
                        addressDistrictBean.value = baseModels.get(i).children.get(j).children.get(k).value;
                        districtList2.add(addressDistrictBean);
                    }
                }
                districtList1.add(districtList2);
            }
            cityNameList.add(cityList);
            IDCardVerificationActivity.this.districtList.add(districtList1);
        }
        // provinceData and cityData are logged only for their sizes.
        Log.e("wy", "长度" + cityData.size() + "长度 + provinceData" + provinceData.size());
    }


    /**
     * Runs the checks in order, and the first one that fails shows its toast and returns. The form
     * is then turned into JSON with Gson and saved in UserManager under the keys initData reads
     * back. The JSON is parsed again to build syncParams and the request map.
     */
    private void submitInfo() {

        if (frontImageUrl.length() == 0) {
            Toast.makeText(mContext, "请上传身份证正面", Toast.LENGTH_SHORT).show();
            return;
        }
        if (backImageUrl.length() == 0) {
            Toast.makeText(mContext, "请上传身份证反面", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(genderText.getText().toString())) {
            Toast.makeText(mContext, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(idNumberEdit.getText().toString())) {
            Toast.makeText(mContext, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(addressEdit.getText().toString())) {
            Toast.makeText(mContext, "请输入身份证地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            Toast.makeText(mContext, "请选择省份地址", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("name", nameEdit.getText().toString());
        map.put("idCard", idNumberEdit.getText().toString());
        map.put("addr", addressEdit.getText().toString());
        map.put("areaId", areaId);
        map.put("provinces", provinceName);
        map.put("countys", countyName);
        map.put("citys", cityName);
        map.put("idCardFront", frontImageUrl);
        map.put("idCardCom", backImageUrl);
        // Sent as a string, so an unset gender becomes "-1".
        map.put("sex", sex + "");
        map.put("nation", nationEdit.getText().toString());
        Gson gson = new Gson();
        String idCardJson = gson.toJson(map);
        System.out.println(idCardJson);
        UserManager.getInstance().saveIdCardJson(idCardJson);

        try {
            JSONObject json = new JSONObject(idCardJson);
            idCardNo = json.optString("idCard");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prepared now but used only after saveUserData returns status 1, which then starts
        // syncUserData.
        syncParams = new HashMap<>();
        syncParams.put("token", UserManager.getInstance().getPersonInfo().U_Token);
        syncParams.put("mobile", UserManager.getInstance().getPersonInfo().U_Mobile);
        syncParams.put("idCard", idCardNo);
        // getString throws on a missing key, but every key read here was put into map above. The
        // request leaves out mobile and the province, city and county names that the saved JSON
        // contains.
        try {
            JSONObject json = new JSONObject(idCardJson);
            String idcard = json.getString("idCard");
            String name = json.getString("name");
            String addr = json.getString("addr");
            String areaId = json.getString("areaId");
            String idCardFront = json.getString("idCardFront");
            String getIdCardCom = json.getString("idCardCom");
            int nsex = json.optInt("sex", -1);
            String nnation = json.getString("nation");
            Map<String, String> map1 = new HashMap<>();
            map1.put("token", UserManager.getInstance().getPersonInfo().U_Token);

            map1.put("idCard", idcard);
            map1.put("sex", "" + nsex);
            map1.put("nation", nnation);
            map1.put("addr", addr);
            map1.put("name", name);
            map1.put("areaId", areaId);
            map1.put("idCardFront", idCardFront);
            map1.put("idCardCom", getIdCardCom);

            saveIdCardInfo(map1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog and posts the card data. Status 23 shows the server's message;
     * status 1 starts the sync and updates the stored person info. For any other status, code 400
     * sends the user to login and anything else shows the message. On status 1 the dialog stays
     * open until syncUserData's callbacks close it.
     */
    private void saveIdCardInfo(Map<String, String> map) {
        loadingDialog.show();
        Log.e("wy","保存调用-------saveIdcardInfo");
        ApiManager.getInstence().getDataService().saveUserData(map)
                .compose(RxSchedulers.<ResponseBody>schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            Log.e("wy","身份证数据--------" + result);
                            JSONObject json = new JSONObject(result);
                            int status = json.optInt("status");
                            int code = json.optInt("code");
                            String msg = json.optString("msg");
                            if (status == 23) {

                                loadingDialog.dismiss();
                                ToastUtils2.showToast(msg);
                            } else if (status == 1) {
                                try {
                                    // The sync runs asynchronously, so the fields below are saved
                                    // first and the sync result later overwrites U_Cst_ID,
                                    // UD_CredentialsNum and UD_Name.
                                    syncUserData(syncParams);
                                    PersonCenterInfo personInfo = UserManager.getInstance().getPersonInfo();
                                    personInfo.mperfected = json.optString("perfected");
                                    personInfo.U_Cst_ID = json.optString("U_Cst_ID");
                                    personInfo.UD_CredentialsNum = json.optString("UD_CredentialsNum");
                                    personInfo.UD_Name = json.optString("UD_Name");
                                    UserManager.getInstance().savePersonInfo(personInfo);
                                } catch (Exception e) {
                                    loadingDialog.dismiss();
                                    ToastUtils2.showToast("数据异常");
                                    Log.e("wy","同步异常打印" + e.getMessage());
                                }

                            } else {
                                if (code == 400) {
                                    loadingDialog.dismiss();

                                    LoginUtils.toLogin(mContext);
                                } else {

                                    loadingDialog.dismiss();

                                    ToastUtils2.showToast(msg);
                                }
                            }
                        } catch (Exception e) {
                            loadingDialog.dismiss();

                            ToastUtils2.showToast(e.getMessage());
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();

                        Log.e("wy","身份证error" + e.getMessage());
                        Toast.makeText(mContext, "身份证error" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with the base activity's disposables so it is tied
                        // to this screen.
                        addDisposable(d);
                    }
                });
    }


    /**
     * Posts token, mobile and ID number. On status 1 it stores customerId, contractId and the name
     * and number from userDataJson, then finishes. Code 400 sends the user to login. Any other
     * failure either continues the rental flow or opens DrivingLicenseActivity.
     */
    public void syncUserData(Map<String, String> map) {

        ApiManager.getInstence().getDataService().getSyncUserData(map)
                .compose(RxSchedulers.<ResponseBody>schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Closes the dialog that saveIdCardInfo left open for the status 1 case,
                        // before the response is parsed.
                        loadingDialog.dismiss();
                        try {
                            String result = new String(responseBody.bytes());
                            JSONObject json = new JSONObject(result);

                            int status = json.optInt("status");
                            int code = json.optInt("code");
                            String msg = json.optString("msg");
                            if (1 == status) {
                                try {
                                    JSONObject job = json.getJSONObject("data");
                                    PersonCenterInfo personCenterInfo = UserManager.getInstance().getPersonInfo();
                                    personCenterInfo.U_Cst_ID = job.getString("customerId");
                                    // userDataJson arrives as a string that itself holds JSON, so
                                    // it is parsed a second time to read UD_CredentialsNum and
                                    // UD_Name.
                                    String userDataJson = job.getString("userDataJson");
                                    JSONObject json1 = new JSONObject(userDataJson);

                                    personCenterInfo.UD_CredentialsNum = json1.optString("UD_CredentialsNum");
                                    personCenterInfo.UD_Name = json1.optString("UD_Name");
                                    personCenterInfo.contractId = job.getString("contractId");

                                    UserManager.getInstance().savePersonInfo(personCenterInfo);

                                    // Both branches finish through the static instance.
                                    if ("个人中心认证".equals(UserManager.getInstance().getCurrentPage())) {
                                        midCardVerificationActivity.finish();
                                    } else {
                                        midCardVerificationActivity.finish();
                                    }
                                    if (rentAuth) {
                                        ToastUtils2.showToast(" 数据存在，同步数据成功");
                                        finish();

                                    }

                                } catch (Exception e) {
                                    // Reporting a parse failure here is itself wrapped so that a
                                    // failing toast is logged instead of thrown.
                                    try {
                                        ToastUtils2.showToast(" 数据存在，同步数据失败");
                                        LogUtil.e("同步异常打印--" + e.getMessage());
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        LogUtil.e("同步数据转换异常--" + e2.getMessage());
                                        ToastUtils2.showToast("数据异常");
                                    }
                                }
                            } else {
                                if (400 == code) {
                                    LoginUtils.toLogin(mContext);
                                } else {
                                    // In the rental flow, rent_event_auth (true by default) opens
                                    // DrivingLicenseActivity with the rent_auth extra; otherwise
                                    // it posts "rent_event_auth" on EventBus. This screen finishes
                                    // either way.
                                    if (rentAuth) {
                                        if (rent_event_auth) {
                                            Intent rentIntent = new Intent();
                                            rentIntent.putExtra("rent_auth", "rent_auth");
                                            IntentUtils.startActivity(mContext, DrivingLicenseActivity.class, rentIntent);
                                        } else {
                                            EventBus.getDefault().post(new EventMessage<>("rent_event_auth"));
                                        }

                                        finish();

                                    } else {

                                        if ("个人中心认证".equals(UserManager.getInstance().getCurrentPage())) {
                                            //个人中心-身份认证-行驶证
                                            UserManager.getInstance().setCurrentPage("个人中心认证");
                                            Intent intent = new Intent(mContext, DrivingLicenseActivity.class);
                                            startActivity(intent);

                                        } else {
                                            // Outside the rental flow, the driving licence screen
                                            // opens on top and this screen is not finished.
                                            Intent intent = new Intent(mContext, DrivingLicenseActivity.class);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e("同步数据转换异常--" + e.getMessage());
                            ToastUtils2.showToast("数据异常");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils2.showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the local photo path to the upload presenter; the side it belongs to comes from
     * captureSide when the result returns.
     */
    public void upLoad(String url) {
        idCardPresenter.upload(url);
    }
}
