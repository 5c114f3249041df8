/*
 * Shows the user's ID-card record (request type "3") and, when the intent extra "isUpdate" is
 * true, lets the user replace it. In that mode, tapping a card image records which side is being
 * captured, shows the loading dialog and opens the camera through OcrHelper. onActivityResult
 * hands the result back to OcrHelper, which routes it to front or back recognition; a recognized
 * image is then uploaded, and upLoadSuccess uses currentSide to decide whether the returned value
 * becomes frontUrl or backUrl. The address tree feeds a three-level city picker that sets areaId,
 * and submit validates every field before sending UpdateUserData.
 */
package com.sytetec.llp.view.personalcenter;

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

import b.e.a.i_2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.dialog.BankTypeDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.AddressPresenter;
import com.sytetec.llp.presenter.ContactPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.net.netOld.bean.AddressDistrictBean;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserIdCardBean;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AddressView;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.callbacks.BankVerifyView2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份证信息
 */

public class PersonIDCardActivity extends BaseActivity implements View.OnClickListener, AddressView ,BankVerifyView2, UploadView {

    TextView cityText, genderText, titleText;
    EditText nameEdit, nationEdit, idNumberEdit, addressEdit;
    ImageView frontImage, backImage;
    /**
     * frontUrl and backUrl start as the stored images from getUserDataSuccess and are replaced by
     * upload results; submit refuses to send while either is empty.
     */
    String frontUrl, backUrl, province, city, district;
    private AddressPresenter addressPresenter;
    private ContactPresenter contactPresenter;
    private UploadPresenter uploadPresenter;
    //装载所有选项（城市）的集合
    private List<AddressProvinceBean> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: cities.get(i) holds the city names of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of that city, so the picker's three indices
     * address all three lists directly.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressDistrictBean>>> districts = new ArrayList<>();
    /**
     * Holds the district value chosen in the picker, or the areaID loaded from the server; while
     * empty, submit is blocked.
     */
    String areaId = "";
    /**
     * Index order matches the codes used elsewhere: the OCR handler and getUserDataSuccess treat 0
     * as 女 and 1 as 男.
     */
    String[] sexOptions = {"女", "男"};
    /**
     * -1 means no gender chosen yet; submit rejects it.
     */
    int sex = -1;
    /**
     * Set before the camera opens; upLoadSuccess treats "正面" as the front and any other value as
     * the back.
     */
    String currentSide = "";  //当前选择的是哪个照片（正面和反面）
    boolean isUpdate = false;  //是否可以修改
    View frontTip, backTip, bottomView;   //正面和反面的提示
    UserIdCardBean userIdCardBean = null;
    BankTypeDialog genderDialog;
    /**
     * Holds the 200 ms retry timer from startPickerTimer, disposed once address data is available.
     */
    private Disposable disposable;
    /**
     * Shown when the camera is launched and dismissed by the upload callbacks, recognition errors
     * or dismissLoading.
     */
    LoadingDialog2 loadingDialog;

    TextView submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_idcard);
        // Read before loadData because loadData chooses between editable and read-only mode from
        // it.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // Views must be bound before loadData, which touches them immediately.
        initViews();
        loadData();
    }

    /**
     * Editable mode wires the image, gender and city listeners and fetches the address tree;
     * read-only mode disables the text fields and hides the submit area. Both modes then fetch the
     * stored ID-card data.
     */
    private void loadData() {
        titleText.setText("身份证");
        if (isUpdate) {
            frontImage.setOnClickListener(this);
            backImage.setOnClickListener(this);
            //显示提交按钮
            submitButton.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            // The address tree is needed only by the city picker, so it is fetched only when
            // editing is allowed.
            getAddressInfo();
            findViewById(R.id.rl_gender).setOnClickListener(this);
            findViewById(R.id.rl_city).setOnClickListener(this);
        } else {
            nameEdit.setEnabled(false);
            nationEdit.setEnabled(false);
            idNumberEdit.setEnabled(false);
            addressEdit.setEnabled(false);
            frontImage.setOnClickListener(null);
            backImage.setOnClickListener(null);
            submitButton.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

        }
        //获取用户信息
        Map<String, String> params = new HashMap<>();
        params.put("action", "GetUserData");
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("type", "3");
        getUserData(params);
    }

    private void initViews() {
        frontImage = findViewById(R.id.iv_front);
        backImage = findViewById(R.id.iv_back);
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);
        cityText = findViewById(R.id.tv_city);
        genderText = findViewById(R.id.tv_gender);
        titleText = findViewById(R.id.title_text);
        nameEdit = findViewById(R.id.editText_name);
        nationEdit = findViewById(R.id.editText_nation);
        idNumberEdit = findViewById(R.id.editText_num);
        addressEdit = findViewById(R.id.editText_detail_address);
        new AlertDialog.Builder(this);
        frontTip = findViewById(R.id.iv_positive);
        backTip = findViewById(R.id.iv_opposite);
        bottomView = findViewById(R.id.bottom_view);

        findViewById(R.id.container_back).setOnClickListener(this);
        // Created here so it exists before any click can show it.
        loadingDialog = new LoadingDialog2(mContext);
    }

    /**
     * The result returns through getAddressInfoDataSuccess or getAddressDataFailed.
     */
    public void getAddressInfo() {
        addressPresenter.loadAddressInfo();
    }


    //获取用户证件信息
    public void getUserData(Map<String, String> params) {
        // The result returns through getUserDataSuccess.
        contactPresenter.fetchUserData(params);
    }
    //证件照片上传
    public void upLoad(String path) {
        // The result returns through upLoadSuccess or upLoadfailed.
        uploadPresenter.upload(path);
    }
    //修改用户信息
    public void updateUserData(Map<String, String> params) {
        // The result returns through updateUserDataSuccess.
        contactPresenter.updateUserData(params);
    }
    /**
     * Each presenter gets this activity as its callback view; all three must be assigned before
     * loadData runs in onCreate.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        addressPresenter = new AddressPresenter(this, mContext);
        contactPresenter = new ContactPresenter(this, mContext);
        uploadPresenter = new UploadPresenter(this,mContext);
    }


    @Override
    public void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> json) {
        provinces=json;
        for (int i = 0; i < json.size(); i++) {
            ArrayList<String> city = new ArrayList<>();
            ArrayList<ArrayList<AddressDistrictBean>> districtBeans = new ArrayList<>();
            for (int j = 0; j < json.get(i).children.size(); j++) {
                city.add(json.get(i).children.get(j).text);
                ArrayList<AddressDistrictBean> temp = new ArrayList<>();
                for (int k = 0; k < json.get(i).children.get(j).children.size(); k++) {
                    if(json.get(i).children.get(j).text!=null&&json.get(i).children.get(j).children.size()!=0){
                        AddressDistrictBean bean=new AddressDistrictBean();
                        bean.text = json.get(i).children.get(j).children.get(k).text;
                        bean.value = json.get(i).children.get(j).children.get(k).value;
                        temp.add(bean);
                    }
                }
                // Added even when empty so that city index j stays aligned with cities;
                // showCityPicker ignores selections that land on an empty list.
                districtBeans.add(temp);
            }
            cities.add(city);
            districts.add(districtBeans);
        }

    }
    @Override
    public void getAddressDataFailed(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void upLoadSuccess(String data) {
        if ("正面".equals(currentSide)) {
            frontUrl = data;
            Glide.with(mContext).load(frontUrl).placeholder(R.mipmap.empty_photo)
                    .centerCrop()
                    .transform(new RoundedCorners(5))
                    .into(frontImage);
            frontTip.setVisibility(View.VISIBLE);
            loadingDialog.dismiss();
        } else {
            backUrl = data;
            Glide.with(mContext).load(backUrl).placeholder(R.mipmap.empty_photo)
                    .centerCrop()
                    .transform(new RoundedCorners(5))
                    .into(backImage);
            loadingDialog.dismiss();
            backTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void upLoadfailed() {
        // frontUrl and backUrl keep their previous values, so an earlier image still counts for
        // submit.
        loadingDialog.dismiss();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserDataSuccess(String json) {
        // Copies the stored record into the fields. The display shows 男 only for sex 1 and 女 for
        // anything else, while sex keeps the raw server value.
        userIdCardBean = new Gson().fromJson(json, UserIdCardBean.class);
        areaId = userIdCardBean.areaID;
        sex = userIdCardBean.sex;
        nameEdit.setText(userIdCardBean.name);
        if (1 == userIdCardBean.sex) {
            genderText.setText("男");
        } else {
            genderText.setText("女");
        }
        nationEdit.setText(userIdCardBean.nation);
        idNumberEdit.setText(userIdCardBean.credentialsNum);
        addressEdit.setText(userIdCardBean.address);
        cityText.setText(userIdCardBean.adressPcd);

        // Taking over the stored image references lets the user resubmit without retaking photos.
        frontUrl = userIdCardBean.front;
        // The server's noFront field is the back image; it is sent back under the key "con".
        backUrl = userIdCardBean.noFront;
        Log.d("idcard", "mUserIdCardBean.front"+userIdCardBean.front);
        Glide.with(mContext).load(userIdCardBean.front)
                .placeholder(R.mipmap.empty_photo)
                .centerCrop()
                .transform(new RoundedCorners(5))
                .into(frontImage);
        Glide.with(mContext).load(userIdCardBean.noFront)
                .placeholder(R.mipmap.empty_photo)
                .centerCrop()
                .transform(new RoundedCorners(5))
                .into(backImage);
    }

    @Override
    public void updateUserDataSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            PersonCenterInfo personInformationInfo = UserManager.getInstance().getUserInfo();
            personInformationInfo.mperfected = jsonObject.getString("perfected");
            personInformationInfo.U_Cst_ID = jsonObject.getString("U_Cst_ID");
            personInformationInfo.UD_CredentialsNum = jsonObject.getString("UD_CredentialsNum");
            personInformationInfo.UD_Name = jsonObject.getString("UD_Name");
            UserManager.getInstance().saveUserInfo(personInformationInfo);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OcrHelper gets the front and back recognizers and a dismiss routine; it chooses which
        // one runs from requestCode and resultCode.
        OcrHelper.handleActivityResult(requestCode, resultCode, data,
                this::recognizeFront,
                this::recognizeBack,
                this::dismissLoading);
    }

    /**
     * The path is carried into the success callback so the same local file can be uploaded after
     * recognition.
     */
    private void recognizeFront(String path) {
        OcrHelper.recognizeFront(path,
                result -> onIdCardRecognized(path , result),
                error -> onRecognizeError(error));
    }

    /**
     * Fills the fields from the OCR result, then uploads the photo. A gender text other than 男 or
     * 女 leaves sex unchanged. Any exception, such as a missing field, dismisses the loading dialog
     * and skips the upload.
     */
    private void onIdCardRecognized(String path, IDCardResult idCardResult) {
        try {
            nameEdit.setText(idCardResult.getName().getWords());
            addressEdit.setText(idCardResult.getAddress().getWords());
            idNumberEdit.setText(idCardResult.getIdNumber().getWords());
            genderText.setText(idCardResult.getGender().getWords());
            nationEdit.setText(idCardResult.getEthnic().getWords());
            if ("男".equals(idCardResult.getGender().getWords())) {
                sex = 1;
            } else if ("女".equals(idCardResult.getGender().getWords())) {
                sex = 0;
            }
            // The loading dialog stays open until upLoadSuccess or upLoadfailed dismisses it.
            upLoad(path);  //上传本地照片到服务器
            // Drops focus from the fields that were just filled programmatically.
            clearEditFocus();
        }catch (Exception ex){
            LogUtil.e(Log.getStackTraceString(ex));
            loadingDialog.dismiss();
            i_2.e("身份证识别失败,请重试!");
        }
    }

    private void onRecognizeError(OCRError ocrError) {
        //展示错误信息
        loadingDialog.dismiss();
        i_2.e("身份证识别失败,请重试!");
    }

    /**
     * Recognition of the back side only gates the upload; its result fields are not used.
     */
    private void recognizeBack(String path){
        OcrHelper.recognizeBack(path,
                result -> onBackRecognized(path , result),
                error -> onBackRecognizeError(error));
    }

    private void onBackRecognized(String path, IDCardResult idCardResult) {
        upLoad(path);
    }
    private void onBackRecognizeError(OCRError ocrError){
       //展示错误信息
        loadingDialog.dismiss();
        i_2.e("身份证识别失败,请重试!");
    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_back:
                finish();
                break;
            case R.id.iv_front://正面
                // Must be set before the camera opens, because the later upload callback depends
                // on it.
                currentSide = "正面";
                loadingDialog.show();
                OcrHelper.openFrontCamera(this);
                break;
            case R.id.iv_back:    //反面
                currentSide = "反面";
                loadingDialog.show();
                OcrHelper.openBackCamera(this);
                break;
            case R.id.tv_submit:    //提交
                // Repeat taps within the ClickUtils2 window are ignored, which keeps one tap from
                // sending twice.
                if (!ClickUtils2.isFastDoubleClick()) {
                    Log.d("idcard", "我被点击了");
                    // Checks run in a fixed order; the first failure shows a toast and returns
                    // without sending anything.
                    if (TextUtils.isEmpty(frontUrl)) {
                        Toast.makeText(mContext, "请上传身份证正面照片", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(backUrl)) {
                        Toast.makeText(mContext, "请上传身份证反面照片", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                        Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sex == -1) {
                        Toast.makeText(mContext, "请选择性别", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(nationEdit.getText().toString())) {
                        Toast.makeText(mContext, "请输入民族", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(idNumberEdit.getText().toString())) {
                        Toast.makeText(mContext, "请输入身份证号码", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(addressEdit.getText().toString())) {
                        Toast.makeText(mContext, "请输入身份证地址", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(areaId)) {
                        Toast.makeText(mContext, "请选择省份地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "UpdateUserData");
                    params.put("type", "3");
                    params.put("token", UserManager.getInstance().getUserInfo().U_Token);
                    params.put("front", frontUrl);
                    params.put("con", backUrl);
                    params.put("name", nameEdit.getText().toString());
                    // sex is sent as its numeric code, "0" or "1".
                    params.put("sex", sex + "");
                    params.put("nation", nationEdit.getText().toString());
                    params.put("idcard", idNumberEdit.getText().toString());
                    params.put("idcardAddress", addressEdit.getText().toString());
                    params.put("areaId", areaId + "");
                    updateUserData(params);
                    Log.d("idcard", "我被点击了2222");
                }
                break;
            //选择城市
            case R.id.rl_city:
                showCityPicker();
                break;
            case R.id.rl_gender:
                // The dialog is created once and reused; its listener is set again on every open.
                if(null==genderDialog){
                    genderDialog=new BankTypeDialog(mContext);
                }
                genderDialog.showDialog(Arrays.asList(sexOptions), "选择性别");
                genderDialog.setOnButtonClickListener(new BankTypeDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(String title, int type) {
                        genderText.setText(title);
                        // The dialog's type value is stored directly as the sex code.
                        sex = type;
                    }
                });
                break;
        }
    }

    /**
     * Builds a new picker on each call. A selection joins province, city and district names into
     * the displayed text and takes areaId from the district value. If the address data has not
     * arrived yet, a message is shown and startPickerTimer runs after 1000 ms.
     */
    private void showCityPicker() {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(PersonIDCardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // A city without districts has an empty list, and get(options3) would fail on it,
                // so the selection is dropped.
                if (districts.get(options1).get(options2).isEmpty()) {
                    return;
                }
                String text = provinces.get(options1).getPickerViewText() + cities.get(options1).get(options2) + districts.get(options1).get(options2).get(options3).text;
                String value = "" + districts.get(options1).get(options2).get(options3).value;
                cityText.setText(text);
                province=provinces.get(options1).getPickerViewText();
                city=cities.get(options1).get(options2);
                district=districts.get(options1).get(options2).get(options3).text;
                areaId = value;
            }
        });
        pvOptions.setTitleText("城市选择");
        pvOptions.setTitleColor(Color.BLACK);
        pvOptions.setSubmitColor(Color.parseColor("#333333"));
        pvOptions.setContentTextSize(15);
        pvOptions.setLineSpacingMultiplier(2.5f);
        OptionsPickerView pvOptionss = pvOptions.build();

        // The three lists are filled together in getAddressInfoDataSuccess, so non-empty lists
        // mean the tree has loaded.
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            pvOptionss.setPicker(provinces, cities, districts);//三级选择器
            pvOptionss.show();
        } else {
            // 地址数据尚未加载完成，稍后再尝试显示
            i_2.e("请稍后...");
            new Handler().postDelayed(() -> startPickerTimer(pvOptionss), 1000);
        }

    }

    private void startPickerTimer(OptionsPickerView pvOptionss) {
        // A one-shot 200 ms timer runs on the io scheduler and delivers on the main thread, giving
        // the data one more chance to arrive after the immediate check below.
        disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> showPickerView(pvOptionss, aLong));
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            pvOptionss.setPicker(provinces, cities, districts);//三级选择器
            pvOptionss.show();
        }
    }

    /**
     * Runs on the main thread once the timer fires; it disposes the timer only when the data is
     * present.
     */
    private void showPickerView(OptionsPickerView pvOptionss, Long aLong) throws Exception {
        Log.d("asdf", "showPickerView: ");
        if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
            disposable.dispose();
            pvOptionss.setPicker(provinces, cities, districts);//三级选择器
            pvOptionss.show();
        }
    }

    private void clearEditFocus() {
        nameEdit.clearFocus();
        nationEdit.clearFocus();
        idNumberEdit.clearFocus();
        addressEdit.clearFocus();
    }

}
