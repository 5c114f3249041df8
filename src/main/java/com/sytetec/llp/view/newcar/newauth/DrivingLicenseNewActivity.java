/*
 * Collects a driving licence's two page photos, its number and its first-issue date, then submits
 * them together with the identity-card data handed over in the launching Intent. Tapping a page
 * image starts capture through OcrHelper and shows the loading dialog, and onActivityResult routes
 * the captured path to recognition. The front page's recognized number and date fill the form, and
 * recognition success and failure alike end in presenter.uploadAuthPic, whose callback stores the
 * returned URL for the side cardSide names. Submit either calls modifyFile directly or chains
 * saveCust into saveCustFile, and success posts an auth_finish event and closes the screen.
 */
package com.sytetec.llp.view.newcar.newauth;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import lib.toast.util.ToastUtils2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.DrivingLicenseBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.AuthPresenter;
import com.sytetec.llp.model.bean.CustFileMsgBean;
import com.sytetec.llp.model.bean.CustMessageBean;
import com.sytetec.llp.model.bean.SaveLicenseMsgResultBean;
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.auth.AuthView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the AuthView for AuthPresenter; only the save, modify and upload callbacks do work
 * here, because this screen issues no query calls.
 */
public class DrivingLicenseNewActivity extends BaseActivity<DrivingLicenseBinding> implements AuthView {

    /**
     * Created once in initPresenter and used by every submit and upload step.
     */
    private AuthPresenter presenter;

    /**
     * Parses the date text to seed the picker; the pattern matches the dashed form that
     * handleOcrResult produces.
     */
    private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
    private DatePickerDialog datePickerDialog;
    private LoadingDialog2 loadingDialog;

    /**
     * Set just before capture and read in uploadAuthPicSuccessed: only the front marker selects
     * the front URL, and any other value, including the initial empty string, is treated as the
     * back page.
     */
    private String cardSide = "";
    /**
     * These four identity-card values come from the previous screen's Intent and are passed on
     * unchanged to the presenter.
     */
    private String idCardName = "";
    private String idCardNumber = "";
    private String idCardFrontUrl = "";
    private String idCardBackUrl = "";


    /**
     * Filled by uploadAuthPicSuccessed or, in modify mode, from the Intent; submit refuses to
     * proceed while either is empty.
     */
    private String driverCardFrontUrl = "";
    private String driverCardBackUrl = "";
    /**
     * Overwritten from the form fields at submit, so whatever is typed there wins over OCR or
     * Intent values.
     */
    private String driverCardNum = "";
    private String driverCardDate = "";

    /**
     * The value modifyFile selects the edit path in both loadIntentData and onSubmitClick.
     */
    private String uploadCardType = "";

    /**
     * Only used by the modifyFile call.
     */
    private String applyNumber = "";
    private String custId = "";
    /**
     * Chooses which update_pay_result event modifyFileSuccessed posts.
     */
    private String modifyFrom = "";

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The null check keeps a single presenter even if initPresenter runs more than once.
        if (presenter == null) {
            presenter = new AuthPresenter(this, mContext);
        }
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.driving_license, false);

        // The loading dialog must exist before the click listeners are bound, since the capture
        // clicks show it; Intent data is loaded after the layout because it writes into
        // bindingView.
        initLoadingDialog();
        loadIntentData();
        bindClickListeners();
    }

    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog2(DrivingLicenseNewActivity.this);
    }

    private void loadIntentData() {
        idCardName = getIntent().getStringExtra("idcard_message_name");
        idCardNumber = getIntent().getStringExtra("idcard_number");
        idCardFrontUrl = getIntent().getStringExtra("idcard_front_url");
        idCardBackUrl = getIntent().getStringExtra("idcard_back_url");

        uploadCardType = getIntent().getStringExtra("upload_card_type");
        applyNumber = getIntent().getStringExtra("applyNo");
        custId = getIntent().getStringExtra("custId");
        modifyFrom = getIntent().getStringExtra("modifyFrom");
        // In modify mode the stored licence images, number and date are shown up front, so the
        // user can submit without capturing again.
        if (uploadCardType.equals("modifyFile")) {
            driverCardFrontUrl = getIntent().getStringExtra("driver_card_front_url");
            driverCardBackUrl = getIntent().getStringExtra("driver_card_back_url");
            driverCardNum = getIntent().getStringExtra("driver_card_num");
            driverCardDate = getIntent().getStringExtra("driver_card_date");

            com.bumptech.glide.Glide.with(mContext).load(driverCardFrontUrl).into(bindingView.frontImage);
            com.bumptech.glide.Glide.with(mContext).load(driverCardBackUrl).into(bindingView.backImage);

            bindingView.numberEdit.setText(driverCardNum + "");
            bindingView.dateText.setText(driverCardDate + "");
        }
    }



    private void bindClickListeners() {
        bindingView.backButton.setOnClickListener(this::onBackClick);
        bindingView.frontImage.setOnClickListener(this::onFrontCardClick);
        bindingView.backImage.setOnClickListener(this::onBackCardClick);
        bindingView.dateText.setOnClickListener(this::onDateClick);
        bindingView.submitButton.setOnClickListener(this::onSubmitClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onFrontCardClick(View view) {
        cardSide = "正面";
        OcrHelper.takeDrivingLicenseFront(this);
        // Hidden again by dismissLoading from onActivityResult or by one of the upload callbacks.
        loadingDialog.showLoading();
    }

    private void onBackCardClick(View view) {
        cardSide = "反面";
        OcrHelper.takeDrivingLicenseBack(this);
        loadingDialog.showLoading();
    }

    private void onDateClick(View view) {
        pickDate();
    }

    /**
     * Checks run in the order front page, back page, date, number; the first one missing shows its
     * toast and stops the submit.
     */
    private void onSubmitClick(View view) {

        if (TextUtils.isEmpty(driverCardFrontUrl)) {
            ToastUtils2.show("请上传驾驶证主页");
            return;
        }

        if (TextUtils.isEmpty(driverCardBackUrl)) {
            ToastUtils2.show("请上传驾驶证副页");
            return;
        }

        if (TextUtils.isEmpty(bindingView.dateText.getText().toString())) {
            ToastUtils2.show("请输入初次领证日期");
            return;
        }

        if (TextUtils.isEmpty(bindingView.numberEdit.getText().toString())) {
            ToastUtils2.show("请输入驾驶证证件号");
            return;
        }

        driverCardNum = bindingView.numberEdit.getText().toString();
        driverCardDate = bindingView.dateText.getText().toString();

        loadingDialog.showLoading();

        // The edit path sends everything in one call; the new-customer path first saves the
        // customer and only saves the files in saveCustSuccessed, once the server has returned a
        // custId.
        if ("modifyFile".equals(uploadCardType)) {
            presenter.modifyFile(applyNumber, custId, idCardFrontUrl, idCardBackUrl, driverCardFrontUrl, driverCardBackUrl,
                    UserManager.getInstance().getUserId(), idCardNumber, "LXAPP", idCardName, driverCardNum,driverCardDate);
        } else {
            presenter.saveCust(idCardNumber, idCardName, UserManager.getInstance().getUserId(), "LXAPP", driverCardNum,driverCardDate);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OcrHelper sorts the result by requestCode: the front and back callbacks receive the
        // captured image path, and dismissLoading is handed over as the third callback.
        OcrHelper.handleDrivingLicenseResult(requestCode, resultCode, data,
                this::recognizeDriverFront,
                this::recognizeDriverBack,
                this::dismissLoading);
    }

    /**
     * A failed recognition still uploads the photo, so the image is kept even when its fields
     * cannot be read.
     */
    private void recognizeDriverFront(String path) {
        OcrHelper.recognizeDrivingLicenseFront(path,
                result -> handleOcrResult(path, result),
                error -> onRecognizeError(path, error));
    }

    /**
     * Reads words_result, then the number and first-issue-date entries, then each one's words
     * value; any missing key or bad JSON lands in the catch, which still uploads the image but
     * leaves the form untouched.
     */
    private void handleOcrResult(String path, String result) {
        try {
            JSONObject resultObject = new JSONObject(result);
            JSONObject wordsResult = resultObject.getJSONObject("words_result");

            JSONObject idObj = wordsResult.getJSONObject("证号");
            JSONObject issueDateObj = wordsResult.getJSONObject("初次领证日期");

            String id = idObj.getString("words");
            String issueDate = issueDateObj.getString("words");
            // OCR returns the date as yyyyMMdd; anything else is dropped
            if (issueDate.length() == 8) {
                issueDate = issueDate.substring(0, 4)
                        + "-" + issueDate.substring(4, 6)
                        + "-" + issueDate.substring(6, issueDate.length());
            } else {
                issueDate = "";
            }

            driverCardNum = id;
            driverCardDate = issueDate;
            bindingView.numberEdit.setText(id);
            bindingView.dateText.setText(issueDate);
            // Uploading after the fields are filled means the later uploadAuthPicSuccessed stores
            // the URL as the front page, because cardSide still holds the front marker.
            presenter.uploadAuthPic(path);

            bindingView.numberEdit.clearFocus();
        } catch (Exception e) {
            presenter.uploadAuthPic(path);
        }
    }

    private void onRecognizeError(String path, OCRError error) {
        presenter.uploadAuthPic(path);
    }

    /**
     * The back page's recognition result is never read; both outcomes simply upload the photo.
     */
    private void recognizeDriverBack(String path) {
        OcrHelper.recognizeDrivingLicenseBack(path,
                success -> onUploadSuccess(path, success),
                error -> onUploadFailure(path, error));
    }

    private void onUploadSuccess(String path, String success) {
        presenter.uploadAuthPic(path);
    }

    private void onUploadFailure(String path, OCRError error) {
        presenter.uploadAuthPic(path);
    }

    private void dismissLoading() {
        loadingDialog.hideLoading();
    }

    /**
     * The dialog is built only on the first call, seeded with the date already in the text field
     * or else with today, and reused after that, so later calls keep the picker's last position.
     */
    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        if (datePickerDialog == null) {
            if (TextUtils.isEmpty(bindingView.dateText.getText().toString())) {
                // A null date-set listener is passed because the chosen date is read in the
                // positive button instead.
                datePickerDialog = new DatePickerDialog(this, null, calendar.
                        get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                try {
                    calendar.setTime(dateFormat.parse(bindingView.dateText.getText().toString()));
                    datePickerDialog = new DatePickerDialog(this, null,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    // logs the field constants, not the parsed values
                    Log.e("picker", "date.getYear()" + Calendar.YEAR
                            + "date.getMonth()" + Calendar.MONTH + "date.getDate()" + Calendar.DATE);
                } catch (Exception  e) {
                }
            }
        }
        // The buttons are reset on every call. DatePicker months are zero-based, hence month + 1;
        // there is no zero padding, so the 5th of March 2015 is written as 2015-3-5.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                bindingView.dateText.setText(year + "-" + (month + 1) + "-" + day);
            }
        });
        // The negative button does nothing beyond the default dismiss.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        datePickerDialog.show();
    }

    @Override
    public void saveCustSuccessed(SaveLicenseMsgResultBean data) {
        // Second step of the new-customer path; it uses the custId returned by the server, not the
        // one from the Intent.
        presenter.saveCustFile(data.getCustId(), idCardFrontUrl, idCardBackUrl, driverCardFrontUrl, driverCardBackUrl);
    }

    @Override
    public void modifyFileSuccessed() {
        // The auth_finish string also closes IDCardVerificationNewActivity, which subscribes to
        // it. day posts a pay-result flag of 0 and month posts 1; any other modifyFrom value posts
        // no pay-result event.
        loadingDialog.hideLoading();
        ToastUtils2.show("修改完成！");
        EventBus.getDefault().post("auth_finish");

        if (modifyFrom.equals("day")) {
            EventBus.getDefault().post(new LoginEvent("", "update_pay_result", "0"));
        } else if (modifyFrom.equals("month")) {
            EventBus.getDefault().post(new LoginEvent("", "update_pay_result", "1"));
        }
        finish();

    }

    @Override
    public void saveCustFileSuccessed() {
        // Ends the new-customer chain once both saves have succeeded.
        loadingDialog.hideLoading();
        ToastUtils2.show("认证完成！");
        EventBus.getDefault().post("auth_finish");
        finish();
    }
    @Override
    public void uploadAuthPicSuccessed(UploadAuthPicBean data) {
        // Stores the returned URL on the side recorded at capture time and shows it from that URL.
        if ("正面".equals(cardSide)) {
            driverCardFrontUrl = data.getUrl();
            com.bumptech.glide.Glide.with(mContext).load(driverCardFrontUrl).into(bindingView.frontImage);
        } else {
            driverCardBackUrl = data.getUrl();
            com.bumptech.glide.Glide.with(mContext).load(driverCardBackUrl).into(bindingView.backImage);
        }
        loadingDialog.hideLoading();
    }

    @Override
    public void saveCustFailed(String msg) {
        // Every failure callback hides the loading dialog and shows the server message, leaving
        // the form as it was so the user can retry.
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }
    @Override
    public void modifyFileFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void saveCustFileFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void uploadAuthPicFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    /**
     * Left empty because this screen never calls the query methods.
     */
    @Override
    public void queryCustMsgSuccessed(CustMessageBean reqlx) {

    }

    @Override
    public void queryCustMsgFailed(String msg) {

    }

    @Override
    public void queryCustFileSuccessed(CustFileMsgBean data) {

    }

    @Override
    public void queryCustFileFailed(String msg) {

    }
}
