/*
 * First step of identity verification: captures both sides of the identity card, fills the name
 * and number from recognition, uploads each photo, then passes everything to
 * DrivingLicenseNewActivity as Intent extras. In modify mode it first loads the stored files with
 * queryCustFile, whose success chains queryCustMsg, so the stored images, URLs, name and number
 * prefill the form and the stored licence data can be forwarded. It registers on EventBus in
 * initData and unregisters in onDestroy, and it finishes when the auth_finish string arrives,
 * which the licence screen posts on success.
 */
package com.sytetec.llp.view.newcar.newauth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import lib.toast.util.ToastUtils2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.IdCardVerificationBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.AuthPresenter;
import com.sytetec.llp.model.bean.CustFileMsgBean;
import com.sytetec.llp.model.bean.CustMessageBean;
import com.sytetec.llp.model.bean.SaveLicenseMsgResultBean;
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.auth.AuthView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AuthView, but only the query and upload callbacks do anything, since those are the
 * only presenter calls made here.
 */
public class IDCardVerificationNewActivity extends BaseActivity<IdCardVerificationBinding> implements AuthView {

    /**
     * Created lazily on the first service tap and reused afterwards.
     */
    private ConfirmDialog phoneDialog;

    /**
     * Both must be non-empty to submit; they are set by an upload or by queryCustFileSuccessed.
     */
    private String frontUrl = "";
    private String backUrl = "";
    /**
     * Read by uploadAuthPicSuccessed: only the front marker selects frontUrl, and any other value
     * updates backUrl.
     */
    private String currentCardSide = "";
    /**
     * Set from recognition, then overwritten from the text fields at submit.
     */
    private String name;
    private String idNumber;
    private LoadingDialog2 loadingDialog;

    private String uploadCardType = "";

    private String applyNo = "";
    private String custId = "";
    /**
     * Stay null outside modify mode or when a query fails, which is why onSubmitClick checks each
     * one before forwarding.
     */
    private CustFileMsgBean custFileMsg;
    private CustMessageBean custMessage;
    private String modifyFrom = "";
    /**
     * One shared builder; showAlert overwrites its title, message and button each time it is used.
     */
    private AlertDialog.Builder alertBuilder;

    private AuthPresenter presenter;

    @Override
    public void initPresenter() {
        super.initPresenter();
        if (presenter == null) {
            presenter = new AuthPresenter(this, mContext);
        }
        addPresenter(presenter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id_card_verification, false);

        initData();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String keyStr) {
        if (keyStr.equals("auth_finish")) {
            finish();
        }
    }


    private void initData() {

        EventBus.getDefault().register(this);

        loadingDialog = new LoadingDialog2(IDCardVerificationNewActivity.this);
        alertBuilder = new AlertDialog.Builder(IDCardVerificationNewActivity.this);
        uploadCardType = getIntent().getStringExtra("upload_card_type");
        applyNo = getIntent().getStringExtra("applyNo");
        custId = getIntent().getStringExtra("custId");
        modifyFrom = getIntent().getStringExtra("modifyFrom");

        // TextUtils.isEmpty is true for null, so a missing extra becomes an empty string and the
        // later equals calls do not throw.
        if (TextUtils.isEmpty(uploadCardType)) {
            uploadCardType = "";
        }
        if (uploadCardType.equals("modifyFile")) {
            // The loading dialog stays up across both chained queries; queryCustFileSuccessed does
            // not hide it, and it is hidden only by queryCustMsgSuccessed or by either failure
            // callback.
            loadingDialog.showLoading();
            presenter.queryCustFile(custId);
        }
    }

    private void bindClickListeners() {
        bindingView.backButton.setOnClickListener(this::onBackClick);
        bindingView.frontImage.setOnClickListener(this::onFrontCardClick);
        bindingView.backImage.setOnClickListener(this::onBackCardClick);
        bindingView.submitButton.setOnClickListener(this::onSubmitClick);
        bindingView.serviceButton.setOnClickListener(this::onServiceClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFrontCardClick(View view) {
        currentCardSide = "正面";
        OcrHelper.takeIdCardFront(this);
        loadingDialog.showLoading();
    }

    private void onBackCardClick(View view) {
        currentCardSide = "反面";
        OcrHelper.takeIdCardBack(this);
        loadingDialog.showLoading();
    }

    /**
     * Checks run in the order front, back, name, number; the first one missing shows its toast and
     * stops.
     */
    private void onSubmitClick(View view) {

        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtils2.show("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtils2.show("请上传身份证反面");
            return;
        }

        if (TextUtils.isEmpty(bindingView.nameEdit.getText().toString())) {
            ToastUtils2.show("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(bindingView.numberEdit.getText().toString())) {
            ToastUtils2.show("请输入身份证号");
            return;
        }

        // Typed values take precedence over recognized ones.
        name = bindingView.nameEdit.getText().toString();
        idNumber = bindingView.numberEdit.getText().toString();

        // These extra keys must match the ones DrivingLicenseNewActivity reads in loadIntentData.
        Intent intent = new Intent();
        intent.putExtra("idcard_message_name", name);
        intent.putExtra("idcard_number", idNumber);
        intent.putExtra("idcard_front_url", frontUrl);
        intent.putExtra("idcard_back_url", backUrl);
        intent.putExtra("upload_card_type", uploadCardType);
        // Stored licence data is forwarded only in modify mode; a null or empty driver date is
        // sent as an empty string.
        if (uploadCardType.equals("modifyFile")) {
            if (custFileMsg != null) {
                intent.putExtra("driver_card_front_url", custFileMsg.getDriverLicenseFrontUrl());
                intent.putExtra("driver_card_back_url", custFileMsg.getDriverLicenseReverseUrl());
            }

            if (custMessage != null) {
                intent.putExtra("driver_card_num", custMessage.getDriverNo());
                intent.putExtra("driver_card_date", TextUtils.isEmpty(custMessage.getDriverDate()) ? "" : custMessage.getDriverDate());
            }
            intent.putExtra("modifyFrom", modifyFrom);
        }

        intent.putExtra("applyNo", applyNo);
        intent.putExtra("custId", custId);
        // This screen stays open underneath and closes on the auth_finish event.
        IntentUtils.startActivity(IDCardVerificationNewActivity.this, DrivingLicenseNewActivity.class, intent);
    }

    private void onServiceClick(View view) {
        initServiceDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OcrHelper.handleIdCardResult(requestCode, resultCode, data,
                this::recognizeFrontSide,
                this::recognizeBackSide,
                this::dismissLoading);
    }

    private void dismissLoading() {
        loadingDialog.hideLoading();
    }

    /**
     * Unlike the licence screen, a failed recognition here uploads nothing; the user sees an alert
     * and must capture again.
     */
    private void onFrontError(OCRError error) {
        showAlert("", "身份证识别失败");
        loadingDialog.hideLoading();
    }

    private void recognizeFrontSide(String path) {
        OcrHelper.recognizeIdCardFront(path,
                result -> handleFrontRecognition(path, result),
                this::onFrontError);
    }

    /**
     * Any exception while reading the name or number is reported as a recognition failure, and the
     * photo is not uploaded.
     */
    private void handleFrontRecognition(String path, IDCardResult result) {
        try {
            name = result.getName().getWords();
            idNumber = result.getIdNumber().getWords();
            bindingView.nameEdit.setText(name);
            bindingView.numberEdit.setText(idNumber);
            bindingView.nameEdit.clearFocus();
            bindingView.numberEdit.clearFocus();
            // The upload runs only after the fields are filled, and its callback stores the URL as
            // the front side.
            presenter.uploadAuthPic(path);
        } catch (Exception e) {
            LogUtil.e("uploaderror" + e.getMessage());
            showAlert("", "身份证识别失败");
            loadingDialog.hideLoading();
        }
    }

    private void onBackError(OCRError error) {
        showAlert("", "身份证识别失败");
        loadingDialog.hideLoading();
    }

    private void recognizeBackSide(String path) {
        OcrHelper.recognizeIdCardBack(path,
                result -> handleBackRecognition(path, result),
                this::onBackError);
    }

    // the back side is only accepted when the issuing authority was recognized
    private void handleBackRecognition(String path, IDCardResult result) {
        // isEmpty covers a missing authority, and the equals check covers recognized but empty
        // words.
        if (ObjectUtils.isEmpty(result.getIssueAuthority()) || result.getIssueAuthority().getWords().equals("")) {
            showAlert("", "身份证识别失败");
            loadingDialog.hideLoading();
        } else {
            presenter.uploadAuthPic(path);
        }
    }

    @Override
    public void queryCustMsgSuccessed(CustMessageBean data) {
        // Ends the modify-mode query chain, so this callback hides the loading dialog; custMessage
        // is kept so submit can forward the driver number and date.
        custMessage = data;
        bindingView.numberEdit.setText(data.getCertNo());
        bindingView.nameEdit.setText(data.getCustName());
        loadingDialog.hideLoading();
    }

    @Override
    public void queryCustFileSuccessed(CustFileMsgBean data) {
        // Copying the stored URLs lets submit pass validation without capturing again; the
        // customer-message query runs only after this succeeds.
        custFileMsg = data;
        com.bumptech.glide.Glide.with(mContext).load(data.getCertFrontUrl()).into(bindingView.frontImage);
        com.bumptech.glide.Glide.with(mContext).load(data.getCertReverseUrl()).into(bindingView.backImage);

        frontUrl = data.getCertFrontUrl();
        backUrl = data.getCertReverseUrl();
        presenter.queryCustMsg(custId);
    }

    @Override
    public void uploadAuthPicSuccessed(UploadAuthPicBean data) {
        // Stores the returned URL on the side recorded before capture.
        if ("正面".equals(currentCardSide)) {
            frontUrl = data.getUrl();
            com.bumptech.glide.Glide.with(mContext).load(frontUrl).into(bindingView.frontImage);
        } else {
            backUrl = data.getUrl();
            com.bumptech.glide.Glide.with(mContext).load(backUrl).into(bindingView.backImage);
        }
        loadingDialog.hideLoading();
    }

    /**
     * These save and modify callbacks are empty because their calls are never made from this
     * screen.
     */
    @Override
    public void saveCustSuccessed(SaveLicenseMsgResultBean data) {
    }

    @Override
    public void modifyFileSuccessed() {

    }

    @Override
    public void saveCustFileSuccessed() {

    }

    @Override
    public void queryCustMsgFailed(String msg) {
        // If queryCustFile fails, queryCustMsg never runs, so the name and number stay blank.
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void queryCustFileFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void modifyFileFailed(String msg) {

    }

    @Override
    public void saveCustFailed(String msg) {

    }

    @Override
    public void saveCustFileFailed(String msg) {

    }

    @Override
    public void uploadAuthPicFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    private void showAlert(String title, String message) {
        // Runs on the UI thread whatever thread the caller is on, such as an OCR callback; each
        // show() builds a new dialog from the shared builder.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = alertBuilder;
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton("确定", null);
                builder.show();
            }
        });
    }

    /**
     * Reconfigures the buttons on every call; the dial button takes the number from a string
     * resource rather than from the setup arguments.
     */
    private void initServiceDialog() {
        if (phoneDialog == null) {
            phoneDialog = new ConfirmDialog(mContext);
        }
        phoneDialog.setup("取消", "拨打", "400-555-0199", null, "#999999", "#ff6701",
                17, 17);
        phoneDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onButton1Click(View view) {
                phoneDialog.dismiss();
            }

            @Override
            public void onButton2Click(View view) {
                // Dismisses the dialog after handing off the dial, and the cancel button only
                // dismisses.
                com.blankj.utilcode.util.PhoneUtils.dial(getResources().getString(R.string.servicephone));
                phoneDialog.dismiss();
            }

        });
    }
}
