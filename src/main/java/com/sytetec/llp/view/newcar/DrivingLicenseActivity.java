/*
 * Runs the driving-licence step of a verification flow: the user photographs the front and back
 * pages, OCR and image upload fill in the form, and a submit sends the licence number, issue date
 * and the two uploaded image URLs to the server. Taps on the two pick buttons record the side in
 * pickSide, then launch capture through OcrHelper; onActivityResult routes the image to front or
 * back recognition, which then calls upLoad, and the presenter reports back through upLoadSuccess
 * or upLoadfailed. The form is also saved locally as JSON and restored on the next launch. After a
 * successful save, control goes either back to the rental flow or on to the bank-card step.
 */
package com.sytetec.llp.view.newcar;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import lib.toast.util.ToastUtils2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.OcrHelper;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.UploadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * description:驾驶证 identify
 */
public class DrivingLicenseActivity extends BaseActivity implements View.OnClickListener,UploadView {


    /**
     * Set in onCreate to the most recently created instance of this screen.
     */
    public static DrivingLicenseActivity mdrivingLicenseActivity;
    View stepOneView;
    View stepTwoView;
    View stepThreeView;
    ImageView frontPickButton;
    ImageView backPickButton;
    EditText licenseNumEdit;
    TextView issueDateText;
    ImageView frontImage;
    ImageView backImage;
    DatePickerDialog datePickerDialog;
    ImageView backCheckIcon;
    ImageView frontCheckIcon;
    TextView backStatusText;
    TextView frontStatusText;

    /**
     * Set by onClick before each capture; upLoadSuccess reads it to decide which side the returned
     * URL belongs to.
     */
    String pickSide;
    LoadingDialog2 loadingDialog;
    /**
     * True only when the launching intent carries the extra "rent_auth" with the value
     * "rent_auth"; it changes the button label and what happens after a successful save.
     */
    private boolean fromRentAuth;

    UploadPresenter ocrPresenter;
    TextView titleText;
    ImageView stepImage;
    TextView tipText;
    TextView nextStepText;
    ImageView stepTwoImage;

    /**
     * Used by pickDate to parse the current issue-date text into the picker's initial date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Empty until an upload or the saved info supplies a URL; submitLicense treats an empty value
     * as "side not uploaded".
     */
    String frontUrl = "";
    String backUrl = "";


    /**
     * Any pickSide other than "正面" counts as the back side, including "反面" and a null value before
     * any pick. Each branch stores the URL, shows the image with Glide, and marks that side
     * uploaded.
     */
    @Override
    public void upLoadSuccess(String imgUrl) {
       if ( "正面".equals(pickSide)){
           frontUrl = imgUrl;
           Glide.with(mContext).load(frontUrl).into(frontImage);
           frontCheckIcon.setVisibility(View.VISIBLE);
           frontStatusText.setText("上传成功");
           loadingDialog.dismissLoading();
       }else {
           backUrl = imgUrl;
           Glide.with(mContext).load(backUrl).into(backImage);
           loadingDialog.dismissLoading();
           backStatusText.setText("上传成功");
           backCheckIcon.setVisibility(View.VISIBLE);
       }
        loadingDialog.dismissLoading();
    }

    /**
     * Called by the presenter when the upload fails; the stored URL for that side is left
     * unchanged.
     */
    @Override
    public void upLoadfailed() {
        loadingDialog.dismissLoading();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * The presenter gets this activity as its UploadView, so upload results arrive in
     * upLoadSuccess and upLoadfailed.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        ocrPresenter = new UploadPresenter(this,mContext);
        addPresenter(ocrPresenter);
    }


    /**
     * OcrHelper decides which of the three callbacks applies: front recognition, back recognition,
     * or just closing the loading dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OcrHelper.handleActivityResult(requestCode, resultCode, data,
                this::recognizeFront,
                this::recognizeBack,
                this::dismissLoading);
    }

    private void recognizeFront(String imagePath) {
        OcrHelper.recognizeDrivingLicense(imagePath,
                ocrResult -> parseOcrResult(imagePath, ocrResult),
                this::showFrontRecognizeError);
    }

    /**
     * The back page's OCR text is not parsed. A successful recognition only triggers the upload of
     * the image.
     */
    private void recognizeBack(String imagePath) {
        OcrHelper.recognizeDrivingLicenseBack(imagePath,
                ocrResult -> onBackRecognized(imagePath, ocrResult),
                this::showBackRecognizeError);
    }

    private void onBackRecognized(String imagePath, String ocrResult) {
        upLoad(imagePath);
    }

    /**
     * Closes the loading dialog that onClick opened, so the user can retry.
     */
    private void showFrontRecognizeError(OCRError error) {
        Toast.makeText(mContext, "驾驶证识别失败,请重新上传", Toast.LENGTH_LONG).show();
        loadingDialog.dismissLoading();
    }

    private void showBackRecognizeError(OCRError error) {
        Toast.makeText(mContext, "驾驶证识别失败,尝试将正副页一起拍入画面后重新上传", Toast.LENGTH_LONG).show();
        loadingDialog.dismissLoading();
    }

    private void dismissLoading() {
        loadingDialog.dismissLoading();
    }
    @Override
    public void onClick(View v) {
        // Both capture cases show the loading dialog right after starting capture. It is closed
        // later by the upload result, a recognition error or the dismissLoading callback.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.sign_date:
                pickDate();
                break;
            case R.id.front_select_image:
                pickSide = "正面";
                OcrHelper.captureDrivingLicenseFront(this);
                loadingDialog.showLoading();
                break;
            case R.id.back_select_image:
                pickSide = "反面";
                OcrHelper.captureDrivingLicenseBack(this);
                loadingDialog.showLoading();
                break;
            case R.id.drive_add_next:
                submitLicense();
                break;
        }
    }

    /**
     * The checks run in this order: front URL, back URL, licence number, issue date. The first one
     * that fails shows its toast and returns before anything is saved or sent.
     */
    private void submitLicense() {
        Map<String, String> driveParms = new HashMap<>();
        driveParms.put("driverLicenseNum", licenseNumEdit.getText().toString() + "");
        driveParms.put("driverLicenseIssueDate", issueDateText.getText().toString() + "");
        driveParms.put("driveFront", frontUrl + "");//上传返回地址
        driveParms.put("driveCom", backUrl + "");
        if (frontUrl.length() == 0) {
            ToastUtils2.show("请上传驾驶证主页");
            return;
        }
        if (backUrl.length() == 0) {
            ToastUtils2.show("请上传驾驶证副页");
            return;
        }
        if (TextUtils.isEmpty(licenseNumEdit.getText().toString())) {
            ToastUtils2.show("请输入驾驶证编号");
            return;
        }
        if (TextUtils.isEmpty(issueDateText.getText().toString())) {
            ToastUtils2.show("请输入签发证日期");
            return;
        }
        String driveJson = new Gson().toJson(driveParms);
        System.out.println(driveJson);

        Log.e("WY",driveJson);
        // Stored before the request is sent, so the form is restored by loadSavedInfo even if the
        // server call later fails.
        UserManager.getInstance().saveDriveInfo(driveJson);

        // The saved JSON is parsed back and the session token is added to build the request map.
        // Any exception here is only printed, and no request is made.
        try {
            JSONObject obj = new JSONObject(driveJson);

            String driverLicenseNum = obj.optString("driverLicenseNum");
            String driverLicenseIssueDate = obj.optString("driverLicenseIssueDate");
            String driveFront = obj.optString("driveFront");
            String driveCom = obj.optString("driveCom");

            Map<String, String> driverParms = new HashMap<>();
            driverParms.put("token", UserManager.getInstance().getUserInfo().U_Token);
            driverParms.put("driverLicenseNum", driverLicenseNum + "");
            driverParms.put("driverLicenseIssueDate", driverLicenseIssueDate + "");
            driverParms.put("driveFront", driveFront + "");
            driverParms.put("driveCom", driveCom + "");

            saveLicense(driverParms);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The subscription is registered through addDisposable so it can be released with the
     * activity.
     */
    private void saveLicense(Map<String, String> driverParms) {
        Log.e("wy", "驾驶证保存调用-------savedringInfo");
        ApiManager.getInstence().getDataService().saveUserData(driverParms).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody e0Body) {

                try {
                    // The body is read once and parsed as JSON. A "status" of 1 means success; for
                    // any other value the server's "msg" is shown.
                    String result = new String(e0Body.bytes());
                    Log.e("wy", "驾驶证数据--------" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    if (1 == status) {//上传成功，跳转下一个界面
                        //同步帐户完善信息
                        try {
                            PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.mperfected = jsonObject.optString("perfected");
                            userInfo.U_Cst_ID = jsonObject.optString("U_Cst_ID");
                            userInfo.UD_CredentialsNum =jsonObject.optString("UD_CredentialsNum");
                            userInfo.UD_Name = jsonObject.optString("UD_Name"); ;
                            UserManager.getInstance().saveUserInfo(userInfo);
                        }catch (Exception ex){
                            Log.e("wy", "同步异常打印" + ex.getMessage());
                        }
                        // In the rental flow, a sticky "rent_event_auth" event is posted and this
                        // screen closes; otherwise the flow continues to BankCardActivity without
                        // finishing this screen.
                        if (fromRentAuth){
                            EventBus.getDefault().postSticky(new EventMessage<>("rent_event_auth"));
                            DrivingLicenseActivity.this.finish();
                        }else {
                            startActivity(new Intent(mContext, BankCardActivity.class));
                        }

                    } else {
                        ToastUtils2.show(msg);
                    }


                } catch (Exception e) {
                    ToastUtils2.show(e.getLocalizedMessage());
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {
                // Network or transport failures end here; the form and stored info are left as
                // they are.
                Log.e("wy", "驾驶证error" + e.getMessage());

                Toast.makeText(mContext, "驾驶证error" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }


            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_license);
        mdrivingLicenseActivity = this;
        new AlertDialog.Builder(this);
        MyApplication.getInstance().addActivity2(this);
        // initViews must run first because loadSavedInfo writes into the views it looks up.
        initViews();
        loadSavedInfo();

    }

    /**
     * Called after OCR fills the number field, so the field does not keep keyboard focus.
     */
    private void clearNumFocus() {
        licenseNumEdit.clearFocus();
    }

    private void loadSavedInfo() {
        titleText.setText("驾驶证验证");
        // The instance is not kept; it is built with the label and the step views and used only at
        // construction.
        new StepIndicator("驾驶证", stepImage, tipText, stepOneView, stepTwoView, stepThreeView, stepTwoImage, nextStepText);
      // Whenever the stored JSON parses, both sides are marked uploaded and the URLs, images,
      // number and date are restored. If parsing throws, the exception is swallowed and the form
      // stays in its empty state.
      String info = UserManager.getInstance().getDriveInfo();
      try {
          JSONObject json = new JSONObject(info);
          String num = json.optString("driverLicenseNum");
          String date = json.optString("driverLicenseIssueDate");
          frontUrl = json.optString("driveFront");
          backUrl = json.optString("driveCom");
          Glide.with(mContext).
                  load(frontUrl).
                  into(frontImage);
          Glide.with(mContext).
                  load(backUrl).
                  into(backImage);
          frontStatusText.setText("上传成功");
          backStatusText.setText("上传成功");
          frontCheckIcon.setVisibility(View.VISIBLE);
          backCheckIcon.setVisibility(View.VISIBLE);
          licenseNumEdit.setText(num);
          issueDateText.setText(date);
      }catch (Exception e){

      }

    }

    /**
     * Reads the intent extra first, because the final block depends on fromRentAuth.
     */
    private void initViews() {
        String auth = getIntent().getStringExtra("rent_auth");
        if (auth != null && "rent_auth".equals(auth)){
            fromRentAuth = true;
        }
        titleText = (TextView) findViewById(R.id.title_value);
        stepImage = (ImageView) findViewById(R.id.verification_step_img);
        tipText = (TextView) findViewById(R.id.verification_step_txt);
        stepOneView = findViewById(R.id.step1_layout);
        stepTwoView = findViewById(R.id.step2_layout);
        stepThreeView = findViewById(R.id.step3_layout);
        stepTwoImage = (ImageView) findViewById(R.id.verification_step_img_two);
        nextStepText = (TextView) findViewById(R.id.next_step);
        frontPickButton = (ImageView) findViewById(R.id.front_select_image);
        backPickButton = (ImageView) findViewById(R.id.back_select_image);
        licenseNumEdit = (EditText) findViewById(R.id.lincense_num);
        frontImage = (ImageView) findViewById(R.id.drive_front);
        backImage = (ImageView) findViewById(R.id.drive_back);
        (issueDateText = (TextView) findViewById(R.id.sign_date)).setOnClickListener(this);
        backPickButton.setOnClickListener(this);
        frontPickButton.setOnClickListener(this);
        TextView nextButton = (TextView) findViewById(R.id.drive_add_next);
        nextButton.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        frontStatusText = (TextView) findViewById(R.id.front_status);
        backCheckIcon = (ImageView) findViewById(R.id.back_check_icon);
        frontCheckIcon = (ImageView) findViewById(R.id.front_check_icon);
        backStatusText = (TextView) findViewById(R.id.back_status);
        loadingDialog = new LoadingDialog2(this);
        // In the rental flow the next button reads "完成" and one more layout view is hidden.
        if (fromRentAuth) {
            nextButton.setText("完成");
            findViewById(2131297219).setVisibility(View.GONE);
        }
    }

    /**
     * Reads the "words" of the "证号" entry into the number field and the "words" of the "初次领证日期"
     * entry as the issue date. Any missing key or bad JSON throws, which shows the retry toast and
     * closes the loading dialog without uploading.
     */
    private void parseOcrResult(String imagePath, String ocrResult) {
       try {
           JSONObject data = new JSONObject(ocrResult);
           JSONObject words = data.getJSONObject("words_result");
           JSONObject signTime = words.getJSONObject("证号");
           JSONObject birthday = words.getJSONObject("初次领证日期");
           String signdate = signTime.getString("words");
           String issueDate = birthday.getString("words");
           String issueDateStr = "";
           // Only an 8-character date is reformatted, e.g. "20150312" becomes "2015-03-12". Any
           // other length leaves the issue date empty, so submitLicense will ask for it.
           if (issueDate.length() == 8) {
               issueDateStr = issueDate.substring(0, 4) + "-" + issueDate.substring(4, 6) + "-" + issueDate.substring(6, issueDate.length());
           }
           licenseNumEdit.setText(signdate);
           issueDateText.setText(issueDateStr);
           // The image is uploaded only after the fields are filled, so a parse failure skips the
           // upload.
           upLoad(imagePath);
           clearNumFocus();
       }catch (Exception e){
           Toast.makeText(mContext, "驾驶证识别失败,请重新上传", Toast.LENGTH_LONG).show();
           loadingDialog.dismissLoading();
       }
    }

    /**
     * The dialog is built once, on the first call, from the current issue-date text or from today
     * when the text is empty. Later calls reuse it, so it opens at the last chosen date.
     */
    public void pickDate() {
        final Calendar date = Calendar.getInstance();
        if (datePickerDialog == null) {
            if ("" != issueDateText.getText().toString() && !TextUtils.isEmpty(issueDateText.getText().toString())) {
                try {
                    date.setTime(dateFormat.parse(issueDateText.getText().toString()));
                    datePickerDialog = new DatePickerDialog(this, null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                    Log.e("wy", "date.getYear()" + Calendar.YEAR + "date.getMonth()" + Calendar.MONTH + "date.getDate()" + Calendar.DATE);
                } catch (Exception e) {
                }
            } else {
                datePickerDialog = new DatePickerDialog(this, null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            }
        }
        // The buttons are reattached on every call before the dialog is shown.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // DatePicker months start at 0, so 1 is added, with no zero padding. For example,
                // year 2020, month 2 and day 5 give "2020-3-5".
                issueDateText.setText(year + "-" + (month + 1) + "-" + day);
            }
        });
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        datePickerDialog.show();
    }


    /**
     * The result comes back asynchronously through upLoadSuccess or upLoadfailed, which use
     * pickSide to choose the side.
     */
    public void upLoad(String path){
        ocrPresenter.uploadImage(path);
    }



}
