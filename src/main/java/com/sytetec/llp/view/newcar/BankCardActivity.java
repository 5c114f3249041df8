/*
 * Collects a bank card for the user's profile, checks it and saves it. A photo of the card front
 * is read by OCR to fill the number, bank and card type, and is then uploaded. The back photo is
 * uploaded whether OCR reads it or not. Both requesting an SMS code and submitting start with a
 * bank check through getBank. Its answer in setBankDataSuccess either sends the code or verifies
 * the entered one, and a verified code leads to submitBankInfo, which stores the form locally and
 * posts it to the server. The fields currentSide, bankCheckOnly and smsCode carry state between
 * these asynchronous callbacks.
 */
package com.sytetec.llp.view.newcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import toast.ToastHelper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.dialog.BankTypeDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BankQueryPresenter;
import com.sytetec.llp.presenter.BankDataPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.BankBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.OcrHelper;
import app.util.PhoneUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BankListView;
import com.sytetec.llp.view.callbacks.BankVerifyView;
import com.sytetec.llp.view.callbacks.UploadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Acts as the callback target for three presenters: upload results arrive in upLoadSuccess and
 * upLoadfailed, the bank check in setBankDataSuccess, and SMS send and verify in the code
 * callbacks.
 */
public class BankCardActivity extends BaseActivity implements View.OnClickListener, UploadView, BankListView, BankVerifyView {

    private TextView stepOneLabel;
    private TextView stepTwoLabel;
    private ImageView stepOneIcon;
    private ImageView stepTwoIcon;
    private View stepOneLine;
    private View stepTwoLine;
    private View stepThreeLine;
    private ImageView frontAddButton;
    private ImageView backAddButton;
    private EditText accountNameEdit;
    private EditText cardNumberEdit;
    private ImageView frontImageView;
    private ImageView backImageView;
    private EditText phoneEdit;
    private EditText verifyCodeEdit;
    private Button getCodeButton;
    private TextView submitText;
    private TextView titleText;
    /**
     * The two labels offered by the card-type dialog. submitBankInfo and validateBankInfo compare
     * the card-type text against these exact strings.
     */
    private String[] cardTypes = {"借记卡", "信用卡"};
    /**
     * Empty until the front photo uploads or a saved record supplies a URL. validateBankInfo
     * refuses while either URL is empty.
     */
    private String frontImageUrl = "";
    private String backImageUrl = "";
    /**
     * Set to the front label or the back label just before a photo is picked. The upload callbacks
     * read it to decide which preview to update, and any value other than the front label is
     * treated as the back.
     */
    private String currentSide;
    private LoadingDialog2 loadingDialog;
    private UploadPresenter bankImagePresenter;
    private BankDataPresenter bankDataPresenter;
    private BankQueryPresenter bankQueryPresenter;
    private SmsCountDownTimer countDownTimer;
    private TextView cardTypeText;
    private TextView bankNameText;
    private RelativeLayout cardTypeLayout;
    private String smsCode;
    /**
     * Set to true only by the front-photo OCR path, so the bank check it triggers neither sends
     * nor verifies a code. setBankDataSuccess reads it and resets it once.
     */
    private boolean bankCheckOnly;
    private TextView frontStatusText;
    private TextView backStatusText;
    private ImageView frontCheckIcon;
    private ImageView backCheckIcon;
    private BankTypeDialog cardTypeDialog;
    /**
     * Assigned to the current instance in onCreate.
     */
    public static BankCardActivity mbankCardActivity;

    @Override
    public void getBankDataSuccess(ArrayList<BankBean> bankBeans) {
    }

    /**
     * Reached after getBank. With isSendCode true a successful check sends the SMS code, unless the
     * check came from the front photo; with
     * false it verifies the entered code. On failure the bank name is cleared, so the user must
     * choose or scan it again before retrying.
     */
    @Override
    public void setBankDataSuccess(boolean isSuccess, String msg, boolean isSendCode) {
        // Copies the flag and clears it straight away, so the next check, from a code request or
        // from submit, is not mistaken for an OCR-only check.
        boolean checkOnly = bankCheckOnly;
        bankCheckOnly = false;
        if (!isSuccess) {
            bankNameText.setText("");
            // The get-code button was disabled and the countdown started only on the code-request
            // path, so only that path restores them here.
            if (isSendCode && !checkOnly) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                getCodeButton.setText("获取验证码");
                getCodeButton.setEnabled(true);
            }
            ToastHelper.show(msg);
            loadingDialog.dismissLoading();
        } else if (checkOnly) {
            loadingDialog.dismissLoading();
        } else {
            // The front-side OCR check only confirms the bank and is handled above without a code.
            if (isSendCode) {
                bankQueryPresenter.sendBankCardCode(phoneEdit.getText().toString(), accountNameEdit.getText().toString()
                        , bankNameText.getText().toString(), cardNumberEdit.getText().toString());
            } else {
                // Sends both the code stored in smsCode by getBankCardCodeSuccess and the code the
                // user typed.
                bankQueryPresenter.verifyBankCardCode(cardNumberEdit.getText().toString(), accountNameEdit.getText().toString(),
                        phoneEdit.getText().toString(), bankNameText.getText().toString()
                        , smsCode, verifyCodeEdit.getText().toString());
            }
        }
    }

    @Override
    public void verifyCodeSuccess() {
        // Loading stays visible here; saveBankInfo dismisses it when the server answers.
        submitBankInfo();
    }

    @Override
    public void verifyCodeFail(String msg) {
        loadingDialog.dismissLoading();
        ToastHelper.show(msg);
    }

    @Override
    public void getBankCardCodeSuccess(String code) {
        loadingDialog.dismissLoading();
        ToastHelper.show("短信已发送");
        // Kept for validateBankInfo, which refuses to submit while smsCode is empty. This means a
        // code must have been requested before submit can proceed.
        smsCode = code;
    }

    @Override
    public void getBankCardCodeFail(String error) {
        loadingDialog.dismissLoading();
        // A null error only dismisses the loading; the countdown keeps running and the button
        // stays disabled.
        if (error != null) {
            // Cancel the countdown if it was started.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
            ToastHelper.show(error);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Each presenter is handed this activity as its view and registered with addPresenter on
        // the base activity.
        bankQueryPresenter = new BankQueryPresenter(this, mContext);
        bankImagePresenter = new UploadPresenter(this, mContext);
        bankDataPresenter = new BankDataPresenter(this, mContext);
        addPresenter(bankQueryPresenter);
        addPresenter(bankImagePresenter);
        addPresenter(bankDataPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: bank picked in BankChooseActivity
        if (requestCode == 101 && resultCode == -1) {
            String dName = data.getStringExtra("dName");
            bankNameText.setText(dName);
        }
        // Every result is also passed to OcrHelper, which calls one of the three handlers for the
        // front pick, the back pick or a cancelled pick.
        OcrHelper.handleActivityResult(requestCode, resultCode, data,
                this::recognizeBankCard,
                this::recognizeBankCardWithFallback,
                this::onPickCancelled);
    }

    private void recognizeBankCard(String filePath) {
        OcrHelper.recognizeFrontCard(filePath, result ->
                        handleOcrResult(filePath, result),
                error -> handleOcrError(error));
    }

    private void handleOcrResult(String filePath, BankCardResult result) {
        // Each recognised type writes the matching label, so the card-type field follows the
        // scanned card, for example a credit card sets the credit label.
        if (BankCardResult.BankCardType.Debit == result.getBankCardType()) {
            cardTypeText.setText("借记卡");
        } else if (BankCardResult.BankCardType.Credit == result.getBankCardType()) {
            cardTypeText.setText("信用卡");
        } else if (BankCardResult.BankCardType.Unknown == result.getBankCardType()) {
            cardTypeText.setText("");
            ToastHelper.show("无法识别该银行卡，请重新上传");
            frontStatusText.setText("无法识别，请重新拍摄");
            frontCheckIcon.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.idcard0).into(frontImageView);
            frontStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
            loadingDialog.dismissLoading();
            return;
        }
        // Strips the spaces OCR returns, so "6222 0000 1111" becomes "622200001111".
        cardNumberEdit.setText(result.getBankCardNumber().replaceAll(" ", ""));
        bankNameText.setText(result.getBankName());
        // Must be set before getBank, because setBankDataSuccess reads this flag when the check
        // answers.
        bankCheckOnly = true;
        getBank(bankNameText.getText().toString().trim(), true);
        // Shows the loading again and uploads the photo. showUploadSuccess then stores the link as
        // frontImageUrl, since currentSide is still the front label.
        upLoad(filePath);
        clearInputFocus();
    }

    private void handleOcrError(OCRError error) {
        ToastHelper.show("银行卡识别失败!请选择上传带有卡号的一面");
        loadingDialog.dismissLoading();
    }

    /**
     * The back side has no card number, so the OCR result is not used; either outcome uploads the
     * photo.
     */
    private void recognizeBankCardWithFallback(String filePath) {
        OcrHelper.recognizeBackCard(filePath,
                result -> uploadAfterOcrSuccess(filePath, result),
                error -> uploadAfterOcrError(filePath, error));
    }

    private void uploadAfterOcrSuccess(String filePath, BankCardResult result) {
        upLoad(filePath);
    }

    private void uploadAfterOcrError(String filePath, OCRError error) {
        upLoad(filePath);
    }

    private void onPickCancelled() {
        // Closes the loading shown in onClick when no photo was picked.
        loadingDialog.dismissLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_camera:
            case R.id.iv_camera1:
                // Both camera views share this case; the clicked view's id picks the side, with
                // iv_camera1 for the front and iv_camera for the back.
                if (view.getId() == R.id.iv_camera1) {
                    currentSide = "正面";
                    loadingDialog.showLoading();
                    OcrHelper.pickFrontImage(this);
                } else {
                    currentSide = "反面";
                    loadingDialog.showLoading();
                    OcrHelper.pickBackImage(this);
                }
                break;
            case R.id.ll_card_type:
                // The dialog is created once and reused. The listener is set again on each open
                // and only writes the chosen label into the card-type field.
                if (cardTypeDialog == null) {
                    cardTypeDialog = new BankTypeDialog(mContext);
                }
                cardTypeDialog.showItems(Arrays.asList(cardTypes), "选择卡类型");
                cardTypeDialog.setOnButtonClickListener(new BankTypeDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(String str, int pos) {
                        cardTypeText.setText(str);
                    }
                });
                break;
            case R.id.tv_submit:
                verifyBankInfo();
                break;
            case R.id.rl_card_bank:
                Intent intent = new Intent(mContext, BankChooseActivity.class);
                // Request code 101 is what onActivityResult checks for to read the chosen bank
                // name.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
        }
    }

    private void requestVerifyCode() {
        // Validation with isGetCode true skips the entered-code checks but still needs both
        // photos, the name, number, bank, a debit card and a valid phone number.
        if (validateBankInfo(true)) {
            // One timer is reused, and calling start again restarts it from the full 60 seconds.
            if (countDownTimer == null) {
                countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
            }
            countDownTimer.start();
            getCodeButton.setEnabled(false);
            loadingDialog.showLoading();
            // The SMS is sent from setBankDataSuccess only after this bank check succeeds. If the
            // check fails, the countdown is cancelled and the button is restored there.
            getBank(bankNameText.getText().toString().trim(), true);
        }
    }

    private void clearInputFocus() {
        accountNameEdit.clearFocus();
        cardNumberEdit.clearFocus();
    }

    private void initViews() {
        cardTypeLayout = findViewById(R.id.ll_card_type);
        titleText = findViewById(R.id.tv_photo_type);
        stepOneIcon = findViewById(R.id.iv_indicator);
        stepOneLabel = findViewById(R.id.tv_bank);
        stepOneLine = findViewById(R.id.view_bank1);
        stepTwoLine = findViewById(R.id.view_bank2);
        stepThreeLine = findViewById(R.id.view_bank3);
        stepTwoIcon = findViewById(R.id.iv_auth_head_status);
        stepTwoLabel = findViewById(R.id.tv_auth_head_status);
        frontAddButton = findViewById(R.id.iv_camera1);
        backAddButton = findViewById(R.id.iv_camera);
        accountNameEdit = findViewById(R.id.et_account);
        bankNameText = findViewById(R.id.tv_card_back);
        cardNumberEdit = findViewById(R.id.et_bank);
        cardTypeText = findViewById(R.id.tv_card_type);
        EditText accountTypeEdit = findViewById(R.id.tv_account_type);
        frontImageView = findViewById(R.id.iv_img1);
        backImageView = findViewById(R.id.iv_img);
        phoneEdit = findViewById(R.id.et_phone);
        verifyCodeEdit = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.tv_get_code);
        submitText = findViewById(R.id.tv_submit);
        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the get-code button only at exactly 11 characters. For example, typing
                // the 11th digit enables it and deleting one disables it again. The full number
                // check happens later in validateBankInfo.
                if (s.length() == 11) {
                    getCodeButton.setEnabled(true);
                } else {
                    getCodeButton.setEnabled(false);
                }
            }
        });
        backAddButton.setOnClickListener(this);
        frontAddButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitText.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_card_bank).setOnClickListener(this);
        cardTypeLayout.setOnClickListener(this);
        frontStatusText = findViewById(R.id.tv_status1);
        backCheckIcon = findViewById(R.id.iv_status);
        frontCheckIcon = findViewById(R.id.iv_status1);
        backStatusText = findViewById(R.id.tv_status);
    }

    /**
     * Prefills the form: the account name comes first from the user-info JSON, then values from
     * the saved bank-info JSON written by submitBankInfo overwrite it.
     */
    private void loadSavedBankInfo() {
        titleText.setText("银行卡验证");
        new StepIndicator("银行卡", stepOneIcon, stepOneLabel, stepOneLine, stepTwoLine, stepThreeLine, stepTwoIcon, stepTwoLabel);
        try {
            // A missing or unparseable user-info JSON, or a missing "name" key, throws and is
            // caught, which leaves the name field as it was.
            String userName = new JSONObject(UserManager.getInstance().getUserInfoJson()).getString("name");
            LogUtils.logMessage("UserName: " + userName);
            if (!TextUtils.isEmpty(userName)) {
                accountNameEdit.setText(userName);
                accountNameEdit.setSelection(accountNameEdit.length());
            }
        } catch (Exception e) {
        }
        if (UserManager.getInstance().getBankInfoJson() != null) {
            try {
                JSONObject jsonObject = new JSONObject(UserManager.getInstance().getBankInfoJson());
                String accountName = jsonObject.optString("accountName");
                String bankNo = jsonObject.optString("bankNo");
                String bank = jsonObject.optString("bank");
                String credit = jsonObject.optString("isCredit");
                String bindBankMobile = jsonObject.optString("bankMobile");
                // Restoring the saved image URLs means validateBankInfo passes the photo checks
                // without uploading again.
                frontImageUrl = jsonObject.optString("bankCardFront");
                backImageUrl = jsonObject.optString("bankCardCom");
                accountNameEdit.setText(accountName);
                cardNumberEdit.setText(bankNo);
                bankNameText.setText(bank);
                phoneEdit.setText(bindBankMobile);
                if (ObjectUtils.isNotEmpty(frontImageUrl)) {
                    frontStatusText.setText("上传成功");
                    frontCheckIcon.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(frontImageUrl).into(frontImageView);
                }
                if (ObjectUtils.isNotEmpty(backImageUrl)) {
                    backStatusText.setText("上传成功");
                    backCheckIcon.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(backImageUrl).into(backImageView);
                }
                // Maps the stored flag back to a label ("1" gives credit, "0" gives debit). Any
                // other value leaves the card type empty, so validation will ask for it.
                if ("1".equals(credit)) {
                    cardTypeText.setText("信用卡");
                } else if ("0".equals(credit)) {
                    cardTypeText.setText("借记卡");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the loading and asks the bank-data presenter to check the given bank name. Callers
     * pass true for the code request and the front-photo check, and false for submit.
     */
    public void getBank(String key, boolean newCar) {
        loadingDialog.showLoading();
        bankDataPresenter.checkBank(key, newCar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        mbankCardActivity = this;
        // The dialog must exist before initViews and loadSavedBankInfo, because every later
        // callback uses it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2(mContext);
        MyApplication.getInstance().addActivity2(this);
        initViews();
        loadSavedBankInfo();
    }

    /**
     * Counts down the get-code button. It ticks every second and re-enables the button when time
     * runs out, but only if the phone field still holds 11 characters.
     */
    private class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新发送");
            if (phoneEdit.length() == 11) {
                getCodeButton.setEnabled(true);
            } else {
                getCodeButton.setEnabled(false);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down by integer division: 42700 ms shows "42s ".
            getCodeButton.setText(millisUntilFinished / 1000 + "s ");
        }
    }

    public void upLoad(String filePath) {
        loadingDialog.showLoading();
        bankImagePresenter.uploadImage(filePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks don't reach views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs after the code is verified. It builds the bank record, saves it as JSON through
     * UserManager for loadSavedBankInfo to restore later, and then posts the same values to the
     * server.
     */
    private void submitBankInfo() {
        Map<String, Object> map = new HashMap<>();
        // Starts at "0" (debit) and becomes "1" only for the credit label. validateBankInfo only
        // lets the debit label through, so in practice this stays "0".
        String credit = "0";
        if ("信用卡".equals(cardTypeText.getText().toString())) {
            credit = "1";
        } else if ("借记卡".equals(cardTypeText.getText().toString())) {
            credit = "0";
        }
        map.put("bankCardFront", frontImageUrl);
        map.put("bankCardCom", backImageUrl);
        map.put("accountName", accountNameEdit.getText().toString());
        map.put("bankNo", cardNumberEdit.getText().toString());
        map.put("bank", bankNameText.getText().toString());
        map.put("isCredit", credit);
        map.put("bankMobile", phoneEdit.getText().toString());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println(json);
        LogUtils.logWithTag("WY", json);
        // The record is stored locally before the server call, so it is kept even if the upload
        // below fails.
        UserManager.getInstance().saveBankInfoJson(json);

        try {
            // Reads the values back from the JSON just built so they can go into a string-only
            // map. The server map uses "acctName" where the stored JSON uses "accountName", and it
            // adds the user's token.
            org.json.JSONObject json1 = new org.json.JSONObject(json);
            String accountName = json1.optString("accountName");
            String bankNo = json1.optString("bankNo");
            String bank = json1.optString("bank");
            String isCredit = json1.optString("isCredit");
            String bankCardFront = json1.optString("bankCardFront");
            String bankCardCom = json1.optString("bankCardCom");
            String bankMobile = json1.optString("bankMobile");

            Map<String, String> map1 = new HashMap<>();
            map1.put("token", UserManager.getInstance().getPersonCenterInfo().U_Token);
            map1.put("acctName", accountName);
            map1.put("bankNo", bankNo);
            map1.put("bankMobile", bankMobile);
            map1.put("bank", bank);
            map1.put("isCredit", isCredit);
            map1.put("bankCardFront", bankCardFront);
            map1.put("bankCardCom", bankCardCom);
            saveBankInfo(map1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBankInfo(Map<String, String> map1) {
        Log.e("wy", "银行卡保存调用-------bankcardInfo");
        // The request runs through RxSchedulers.schedulersTransformer and its results come back to
        // the observer below.
        ApiManager.getInstence().getDataService().saveUserData(map1).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base activity's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String ret = new String(responseBody.bytes());
                    LogUtils.logMessage("银行卡数据--------" + ret);
                    JSONObject jsonObject = new JSONObject(ret);
                    int status = jsonObject.optInt("status");
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    String message = jsonObject.optString("message");
                    // Status 1 means the save succeeded. The "perfected" value from the response
                    // is copied into the saved PersonCenterInfo before moving on to
                    // AuthHeadImgActivity.
                    if (1 == status) {
                        PersonCenterInfo personCenterInfo = UserManager.getInstance().getPersonCenterInfo();
                        personCenterInfo.mperfected = jsonObject.optString("perfected");
                        UserManager.getInstance().savePersonCenterInfo(personCenterInfo);
                        startActivity(new Intent(mContext, AuthHeadImgActivity.class).putExtra("type", "认证"));
                    } else {
                        // On failure, code 400 sends the user to login. Otherwise the first
                        // non-empty of "msg" and "message" is shown, or a generic failure text if
                        // both are empty.
                        if (400 == code) {
                            LoginUtils.toLogin(mContext);
                        } else if (ObjectUtils.isNotEmpty(msg)) {
                            ToastHelper.show(msg);
                        } else if (ObjectUtils.isNotEmpty(message)) {
                            ToastHelper.show(message);
                        } else {
                            ToastHelper.show("银行卡信息上传失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show("银行卡信息解析失败");
                } finally {
                    // Runs after the success path, the failure path and a parse error, so the
                    // loading shown since submit always closes once a response arrives.
                    loadingDialog.dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.show("银行卡信息上传失败");
                LogUtils.logMessage("银行卡添加Error: " + e.getMessage());
                loadingDialog.dismissLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void upLoadSuccess(String link) {
        // An empty or null link counts as a failed upload.
        if (ObjectUtils.isNotEmpty(link)) {
            showUploadSuccess(link);
        } else {
            showUploadFailed();
        }
    }

    private void showUploadFailed() {
        loadingDialog.dismissLoading();
        ToastHelper.show("图片上传失败");
        // Resets the affected side to its placeholder image and hides its check icon; the stored
        // URL for that side is left unchanged.
        if ("正面".equals(currentSide)) {
            frontStatusText.setText("上传失败，请重新上传");
            frontStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
            Glide.with(mContext).load(R.mipmap.idcard0).into(frontImageView);
            frontCheckIcon.setVisibility(View.GONE);
        } else {
            backStatusText.setText("上传失败，请重新上传");
            backStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
            Glide.with(mContext).load(R.mipmap.bank12).into(backImageView);
            backCheckIcon.setVisibility(View.GONE);
        }
    }

    private void showUploadSuccess(String link) {
        loadingDialog.dismissLoading();
        // The returned link becomes the image URL that validateBankInfo checks and submitBankInfo
        // sends.
        if ("正面".equals(currentSide)) {
            frontImageUrl = link;
            Glide.with(mContext).load(frontImageUrl).into(frontImageView);
            frontCheckIcon.setVisibility(View.VISIBLE);
            frontStatusText.setText("上传成功");
            frontStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.light_green_color));
        } else {
            backImageUrl = link;
            Glide.with(mContext).load(backImageUrl).into(backImageView);
            backStatusText.setText("上传成功");
            backStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.light_green_color));
            backCheckIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void upLoadfailed() {
        showUploadFailed();
    }

    private void verifyBankInfo() {
        if (validateBankInfo(false)) {
            loadingDialog.showLoading();
            getBank(bankNameText.getText().toString().trim(), false);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing that field's message.
     * Photos come first, then the text fields, then the debit-only rule and the phone number; the
     * code checks apply only on submit.
     */
    private boolean validateBankInfo(boolean isGetCode) {
        if (frontImageUrl.length() == 0) {
            ToastHelper.show("请上传银行卡正面");
            return false;
        }
        if (backImageUrl.length() == 0) {
            ToastHelper.show("请上传银行卡反面");
            return false;
        }
        if (TextUtils.isEmpty(accountNameEdit.getText().toString())) {
            ToastHelper.show("请输入开户名称");
            return false;
        }
        if (TextUtils.isEmpty(cardNumberEdit.getText().toString())) {
            ToastHelper.show("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(bankNameText.getText().toString())) {
            ToastHelper.show("请选择银行");
            return false;
        }
        if (TextUtils.isEmpty(cardTypeText.getText().toString())) {
            ToastHelper.show("请选择卡类型");
            return false;
        }
        // Only the debit label passes, so a scanned or chosen credit card is refused here.
        if (!"借记卡".equals(cardTypeText.getText().toString())) {
            ToastHelper.show("对不起，请使用借记卡上传");
            return false;
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastHelper.show("请输入银行卡预留手机号");
            return false;
        } else if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }
        if (!isGetCode) {
            // On submit, the typed code must be exactly 6 characters, so for example "12345" is
            // rejected before any request is made.
            if (TextUtils.isEmpty(verifyCodeEdit.getText().toString()) || verifyCodeEdit.getText().toString().length() != 6) {
                ToastHelper.show("验证码不正确");
                return false;
            }
            if (ObjectUtils.isEmpty(smsCode)) {
                ToastHelper.show("请先校验预留的银行手机号");
                return false;
            }
        }
        return true;
    }
}
