/*
 * Shows and edits the user's driving licence record. On start it requests stored data of type "2"
 * through the contact presenter and fills the number, issue date and both photos from the JSON
 * reply. Only when launched with the "isUpdate" extra does it attach click listeners to the photos
 * and date and show the upload area and submit button. Tapping a photo shows the loading dialog
 * and starts an OCR capture whose result returns through onActivityResult; front-side text fills
 * the number and date, and the file of either side is then uploaded by the upload presenter.
 * Submit checks that both photo URLs, the number and the date are set before sending all four with
 * action "UpdateUserData".
 */
package com.sytetec.llp.view.personalcenter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.baidu.ocr.sdk.exception.OCRError;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.presenter.ContactPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserDrivingBean;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.callbacks.BankVerifyView2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonDrivingActivity extends BaseActivity implements View.OnClickListener, BankVerifyView2, UploadView {

    TextView titleText;
    ContactPresenter drivingPresenter;
    EditText licenseNumberEdit;

    LoadingDialog2 loadingDialog;
    View uploadLayout;
    UploadPresenter imagePresenter;
    ImageView frontImage;
    /**
     * Set by onClick to the label of the side being captured and read by upLoadSuccess to decide
     * which URL and image an upload belongs to; any value other than the front label counts as the
     * back.
     */
    String uploadSide;
    /**
     * Built lazily on the first pickDate call and reused afterwards, so its starting date is
     * chosen only once.
     */
    DatePickerDialog datePickerDialog;

    TextView issueDateText;
    View backUploadedLayout;
    View frontUploadedLayout;
    TextView submitButton;
    /**
     * Pattern used to parse the shown issue date when seeding the date picker.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read from the launching intent; false leaves the screen read-only.
     */
    boolean isUpdate = false;
    ImageView backImage;
    /**
     * Both start empty, so submit is refused until the server reply or an upload supplies a URL;
     * they are sent as "front" and "con".
     */
    String frontImageUrl = "";
    String backImageUrl = "";


    /**
     * Creates both presenters with this activity as their view, so their results arrive in the
     * callback methods below: ContactPresenter reads and updates the licence record,
     * UploadPresenter sends image files.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        drivingPresenter = new ContactPresenter(this, mContext);
        imagePresenter = new UploadPresenter(this, mContext);
        addPresenter(imagePresenter);
        addPresenter(drivingPresenter);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_driving);
        // Read before initData, which uses it to decide which controls are active.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // initViews must run first, since initData writes into and attaches listeners to the views
        // it looks up.
        initViews();
        initData();
    }

    private void initViews() {
        frontImage = findViewById(R.id.iv_front);
        backImage = findViewById(R.id.iv_back2);
        issueDateText = findViewById(R.id.tv_issue_text);
        titleText = findViewById(R.id.tv_title);
        licenseNumberEdit = findViewById(R.id.et_license_number);
        findViewById(R.id.iv_back).setOnClickListener(this);
        uploadLayout = findViewById(R.id.ll_upload);
        submitButton = findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
        frontUploadedLayout = findViewById(R.id.ll_front_uploaded);
        backUploadedLayout = findViewById(R.id.ll_back_uploaded);
        loadingDialog = new LoadingDialog2(this);

    }

    private void initData() {
        titleText.setText("驾驶证");
        // Requests the type "2" record; the reply arrives in getUserDataSuccess, which fills the
        // fields in either mode.
        Map<String, String> params = new HashMap<>();
        params.put("action", "GetUserData");
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("type", "2");
        getUserData(params);

        if (isUpdate) {
            uploadLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            issueDateText.setOnClickListener(this);
            frontImage.setOnClickListener(this);
            backImage.setOnClickListener(this);
        } else {
            // Read-only mode: the photos and date get no listener, so onClick never receives them,
            // and the number field is disabled.
            licenseNumberEdit.setEnabled(false);
            uploadLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }

    }


    /**
     * Maps the reply to UserDrivingBean; front and noFront become the stored URLs, so a user who
     * changes nothing can resubmit with the existing photos.
     */
    @Override
    public void getUserDataSuccess(String response) {
        UserDrivingBean userDrivingBean = new Gson().fromJson(response, UserDrivingBean.class);
        frontImageUrl = userDrivingBean.front;
        backImageUrl = userDrivingBean.noFront;
        licenseNumberEdit.setText(userDrivingBean.driverLicense);
        issueDateText.setText(userDrivingBean.driverLicenseIssueDate);
        Glide.with(mContext).load(userDrivingBean.front).placeholder(R.drawable.default_head).centerCrop().transform(new RoundedCorners(5)).into(frontImage);
        Glide.with(mContext).load(userDrivingBean.noFront).placeholder(R.drawable.default_head).centerCrop().transform(new RoundedCorners(5)).into(backImage);
    }

    /**
     * Called with the uploaded file's URL; uploadSide, set when capture started, picks which URL
     * field, image and uploaded marker to update, and the loading shown in onClick is dismissed.
     */
    @Override
    public void upLoadSuccess(String url) {
        if ("正面".equals(uploadSide)) {
            frontImageUrl = url;
            Glide.with(mContext).load(url).placeholder(R.drawable.default_head).centerCrop().transform(new RoundedCorners(5)).into(frontImage);
            frontUploadedLayout.setVisibility(View.VISIBLE);
            loadingDialog.dismissLoading();
        } else {
            backImageUrl = url;
            loadingDialog.dismissLoading();
            backUploadedLayout.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(url).placeholder(R.drawable.default_head).centerCrop().transform(new RoundedCorners(5)).into(backImage);
        }
        loadingDialog.dismissLoading();


    }

    /**
     * Copies the reply's fields into the cached user info and saves it before closing; a missing
     * key makes getString throw JSONException, which is caught, and the screen still closes.
     */
    @Override
    public void updateUserDataSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
            userInfo.mperfected = jsonObject.getString("perfected");
            userInfo.U_Cst_ID = jsonObject.getString("U_Cst_ID");
            userInfo.UD_CredentialsNum = jsonObject.getString("UD_CredentialsNum");
            userInfo.UD_Name = jsonObject.getString("UD_Name");
            UserManager.getInstance().saveUserInfo(userInfo);
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Ends the loading started in onClick and shows a toast; the URL field for that side keeps its
     * previous value.
     */
    @Override
    public void upLoadfailed() {
        loadingDialog.dismissLoading();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * OcrHelper routes the capture result: the first callback receives the front-side file path,
     * the second the back-side path, and the third dismisses the loading dialog when OcrHelper
     * calls it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OcrHelper.handleActivityResult(requestCode, resultCode, data, bankNumber -> {
            recognizeFront(bankNumber);

        }, card -> {
            recognizeBack(card);
        }, () -> dismissLoadingDialog());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_front:
                uploadSide = "正面";
                // Loading stays up through capture, OCR and upload until a success, failure or
                // dismiss callback ends it.
                loadingDialog.showLoading();
                OcrHelper.captureFront(this);
                break;
            case R.id.iv_back2:
                uploadSide = "反面";
                loadingDialog.showLoading();
                OcrHelper.captureBack(this);
                break;
            case R.id.bt_submit:
                // isFastClick drops repeated taps so a double tap does not send two updates.
                if (ClickUtils2.isFastClick())
                    return;
                // Checks run in order and stop at the first failure; for example a missing back
                // URL shows only the back-photo message.
                if (TextUtils.isEmpty(frontImageUrl)) {
                    Toast.makeText(mContext, "请上传驾驶证正面照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(backImageUrl)) {
                    Toast.makeText(mContext, "请上传驾驶证反面照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(licenseNumberEdit.getText().toString())) {
                    Toast.makeText(mContext, "请输入驾驶证证件号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(issueDateText.getText().toString())) {
                    Toast.makeText(mContext, "请选择驾驶证发证日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number and date are sent exactly as shown in the fields, so a hand-edited
                // number is what gets saved.
                Map<String, String> params = new HashMap<>();
                params.put("action", "UpdateUserData");
                params.put("type", "2");
                params.put("token", UserManager.getInstance().getUserInfo().U_Token);
                params.put("front", frontImageUrl);
                params.put("con", backImageUrl);
                params.put("driverLicense", licenseNumberEdit.getText().toString());
                params.put("issueDate", issueDateText.getText().toString());
                updateUserData(params);


                break;
            case R.id.tv_issue_text:
                pickDate();
                break;
        }
    }

    /**
     * Seeds the dialog with today's date, or with the shown issue date when it parses with
     * dateFormat; a parse failure falls back to today. No date-set listener is passed, so the
     * choice is read in the positive button handler instead.
     */
    public void pickDate() {
        Calendar currentTime = Calendar.getInstance();
        if (null == datePickerDialog) {
            if (ObjectUtils.isEmpty(issueDateText.getText().toString())) {
                datePickerDialog = new DatePickerDialog(this, null, currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
            } else {
                try {

                    currentTime.setTime(dateFormat.parse(issueDateText.getText().toString()));
                    datePickerDialog = new DatePickerDialog(this, null, currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
                } catch (Exception e) {
                    datePickerDialog = new DatePickerDialog(this, null, currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
                }
            }
        }
        // Buttons are set on every call, replacing the handlers on the reused dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                int mYear = datePicker.getYear();
                int mMonth = datePicker.getMonth();
                int mDay = datePicker.getDayOfMonth();

                // DatePicker months are zero-based, so one is added; picking 5 March 2020 gives
                // month 2 and the text "2020-3-5", without zero padding.
                issueDateText.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
            }
        });
        // Cancel only dismisses, leaving the shown date unchanged.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        datePickerDialog.show();
    }


    /**
     * The outcome arrives in upLoadSuccess or upLoadfailed.
     */
    public void upLoad(String filePath) {
        imagePresenter.uploadImage(filePath);

    }

    public void getUserData(Map<String, String> params) {
        drivingPresenter.getUserData(params);
    }

    public void updateUserData(Map<String, String> params) {
        drivingPresenter.updateUserData(params);
    }

    /**
     * Called after OCR writes the number, so the field is not left focused.
     */
    private void clearLicenseFocus() {
        licenseNumberEdit.clearFocus();
    }

    private void dismissLoadingDialog() {
        loadingDialog.dismissLoading();
    }

    /**
     * A result goes to parseFrontResult; an error only ends the loading, so nothing is uploaded
     * for that capture.
     */
    private void recognizeFront(String filePath) {
        OcrHelper.recognizeFrontSide(filePath, result -> {
            parseFrontResult(filePath, result);
        }, error -> {
            onFrontRecognizeFailed(error);
        });

    }

    /**
     * The back side is uploaded whether OCR succeeds or fails, since its recognised text is not
     * used.
     */
    private void recognizeBack(String filePath) {
        OcrHelper.recognizeBackSide(filePath, result -> {
            onBackRecognized(filePath, result);
        }, error -> {
            onBackRecognizeFailed(filePath, error);
        });
    }

    /**
     * Expects words_result to hold the number and first-issue-date entries, each with "words"; bad
     * JSON or any missing key lands in the catch, which toasts, ends loading and skips the upload.
     */
    private void parseFrontResult(String filePath, String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject person_id = jsonObject.getJSONObject("words_result").getJSONObject("证号");
            JSONObject issue_date = jsonObject.getJSONObject("words_result").getJSONObject("初次领证日期");

            String licenseNumber = person_id.getString("words");
            String issueDate = issue_date.getString("words");
            String issueFormatDate = "";
            // An eight-character date such as "20150312" becomes "2015-03-12"; any other length
            // leaves the date field blank.
            if (issueDate.length() == 8) {
                issueFormatDate = issueDate.substring(0, 4) + "-" + issueDate.substring(4, 6) + "-" + issueDate.substring(6, issueDate.length());
            }
            licenseNumberEdit.setText(licenseNumber);
            issueDateText.setText(issueFormatDate);
            // Upload starts only after the fields are filled; its success or failure callback ends
            // the loading.
            upLoad(filePath);
            clearLicenseFocus();
        } catch (Exception e) {
            Toast.makeText(mContext, "驾驶证识别失败,请重新上传", Toast.LENGTH_LONG).show();
            loadingDialog.dismissLoading();
        }
    }

    /**
     * The error is not shown; the user only sees the loading end.
     */
    private void onFrontRecognizeFailed(OCRError error) {
        loadingDialog.dismissLoading();
    }

    private void onBackRecognized(String filePath, String result) {
        upLoad(filePath);
    }

    /**
     * Failure is treated like success here: the file is still uploaded.
     */
    private void onBackRecognizeFailed(String filePath, OCRError error) {
        upLoad(filePath);
    }
}
