/*
 * Runs the personal-centre bank card screen, where the user captures both sides of a card, fills
 * in or checks the card fields, verifies the bank-reserved phone by SMS code and saves the card to
 * the user profile. A front-side scan goes through OCR, fills the form, checks the bank name and
 * uploads the photo; a back-side scan only uploads. The send-code button and the scan button both
 * start with a bank lookup in bankInfoPresenter, and setBankDataSuccess then chooses between
 * sending a code and verifying one. A verified code leads to submitBankInfo, which either saves at
 * once or, when a contract exists and the card number changed, opens agreement signing and saves
 * later on a "refreshOrder" event. With isUpdate false the screen is read-only and only shows the
 * stored card.
 */
package com.sytetec.llp.view.personalcenter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.lkl.pay.R;
import com.sytetec.llp.dialog.BankTypeDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BankQueryPresenter;
import com.sytetec.llp.presenter.BankDataPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.presenter.ContactPresenter;
import com.sytetec.llp.net.netOld.bean.BankBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserBankBean;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.OcrHelper;
import app.util.PhoneUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BankListView;
import com.sytetec.llp.view.callbacks.BankVerifyView;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.callbacks.BankVerifyView2;
import com.sytetec.llp.view.newcar.BankChooseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import com.sytetec.llp.login.activity.PersonAgreementSignedActivity;

/**
 * 说明：(个人中心-银行卡认证)
 */
public class PersonBankActivity extends BaseActivity implements View.OnClickListener, BankVerifyView2, UploadView, BankListView, BankVerifyView {


    /**
     * Options shown by the card-type dialog; validateInput accepts only the first (debit) entry,
     * and submitBankInfo maps the second (credit) text to isCredit "1".
     */
    private String[] cardTypes = {"借记卡", "信用卡"};

    ImageView frontImage;
    ImageView backImage;
    TextView bankNameText;
    EditText accountNameEdit;
    EditText cardNumberEdit;
    TextView cardTypeText;
    TextView titleText;
    View hintView;
    private RelativeLayout frontLayout;
    private RelativeLayout backLayout;

    private TextView backHintText;
    private TextView frontHintText;
    private LoadingDialog2 loadingDialog;

    private BankQueryPresenter cardPresenter;
    private ContactPresenter userDataPresenter;
    private UploadPresenter uploadPresenter;
    private BankDataPresenter bankInfoPresenter;


    private EditText phoneEdit;
    private EditText codeEdit;
    private Button sendCodeButton;

    private CodeCountDownTimer codeTimer;
    /**
     * SMS token returned by getBankCardCodeSuccess; validateInput(false) refuses to continue while
     * it is empty, and it is sent back with the typed code in cardPresenter.verifyCode.
     */
    private String verifyCode;
    /**
     * Set only after a front OCR result so that the next bank lookup merely checks the recognised
     * bank name instead of sending or verifying a code; setBankDataSuccess reads and resets it.
     */
    private boolean bankCheckOnly;

    private TextView scanButton;
    private ImageView rightImage;
    private ImageView tipImage;
    private BankTypeDialog bankTypeDialog;

    /**
     * Server paths of the uploaded photos, set in onUploadImageSuccess or getUserDataSuccess and
     * cleared to "" by onUploadFailed, so an empty value blocks validateInput.
     */
    String frontImageUrl;
    String backImageUrl;
    /**
     * "1" for a credit card text, otherwise "0"; filled in submitBankInfo and reused by
     * onMoonEvent.
     */
    String isCredit;
    /**
     * Which side the current scan belongs to, set in onClick before scanning; the upload callbacks
     * treat "正面" as front and any other value, null included, as back.
     */
    String imageSide;
    //获取进来的值判断时编辑还是添加标示
    boolean isUpdate = true;
    //获取进来原始的数值
    String originalAccountNo = "";

    /**
     * True only while the user has been sent to re-sign the agreement; it makes
     * updateUserDataSuccess refresh the cached user info and lets onMoonEvent resend the update.
     */
    boolean needResign = false;
    /**
     * Loaded from the stored card in getUserDataSuccess; a non-empty value is what forces
     * re-signing when the card number changes.
     */
    String contractId = "";
    String bankId = "";
    ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492995);
        // The dialog is built before initViewState because the read-only path calls getUserData,
        // which shows it at once.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(mContext);
        }
        // Defaults to false when the extra is missing, overriding the field's initial true, so the
        // screen opens read-only unless the caller asks for editing.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        initView();
        initViewState();
        // Registered for onMoonEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }


    private void initView() {
        frontImage = (ImageView) findViewById(2131296906);
        backImage = (ImageView) findViewById(2131296878);
        bankNameText = (TextView) findViewById(2131297756);
        accountNameEdit = (EditText) findViewById(2131296710);
        cardNumberEdit = (EditText) findViewById(2131296695);
        cardTypeText = (TextView) findViewById(2131296404);
        titleText = (TextView) findViewById(2131297852);
        hintView = findViewById(2131298528);
        frontLayout = (RelativeLayout) findViewById(2131297508);
        backLayout = (RelativeLayout) findViewById(2131297525);

        hintView = findViewById(2131298528);
        phoneEdit = (EditText) findViewById(2131296713);
        codeEdit = (EditText) findViewById(2131296724);
        sendCodeButton = (Button) findViewById(2131296456);
        backHintText = (TextView) findViewById(2131297755);
        frontHintText = (TextView) findViewById(2131297812);

        scanButton = (TextView) findViewById(2131297818);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        tipImage = (ImageView) findViewById(2131296997);

        //初始化化点击事件监听
        scanButton.setOnClickListener(this);
        // This view and sendCodeButton get listeners in both modes; the upload images and the bank
        // and card-type pickers get theirs only in initViewState's editable branch.
        findViewById(2131298427).setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button is enabled only at exactly 11 characters, the same rule
                // CodeCountDownTimer.onFinish uses when it re-enables the button.
                if (s.length() == 11) {
                    sendCodeButton.setEnabled(true);
                } else {
                    sendCodeButton.setEnabled(false);
                }
            }
        });
    }

    //识别成功后回调
    private void onBankCardRecognized(String imagePath, BankCardResult result) {
        // Maps the OCR card type to the same texts as cardTypes; an unknown type clears the type,
        // still uploads the photo and returns before the number and bank name are filled.
        if (BankCardResult.BankCardType.Credit == result.getBankCardType()) {
            cardTypeText.setText("信用卡");
        } else if (BankCardResult.BankCardType.Debit == result.getBankCardType()) {
            cardTypeText.setText("借记卡");
        } else if (BankCardResult.BankCardType.Unknown == result.getBankCardType()) {
            cardTypeText.setText("");
            ToastHelper.show("未匹配到银行名称，请手动输入银行全称");
            frontHintText.setTextColor(ContextCompat.getColor(mContext, 2131100035));
            upLoad(imagePath);
            return;
        }
        String cardNumber = result.getBankCardNumber();
        // OCR returns the number grouped with spaces, e.g. "6222 0000 1111" becomes "622200001111"
        // before it is shown.
        String replaceAll = cardNumber.replaceAll(" ", "");
        cardNumberEdit.setText(replaceAll);
        bankNameText.setText(result.getBankName());
        // Marks the following lookup as a name check only, so setBankDataSuccess just dismisses
        // the dialog on success or clears the bank name on failure.
        bankCheckOnly = true;
        getBank(bankNameText.getText().toString().trim(), true);

        upLoad(imagePath);
        clearFocus();

    }


    /**
     * Front OCR failure: nothing is uploaded, so frontImageUrl stays unchanged and the user must
     * scan again.
     */
    private void onOcrError(OCRError error) {

        ToastHelper.show("银行卡识别失败!请选择上传带有卡号的一面");
        loadingDialog.dismiss();
    }


    /**
     * Back-side OCR result is ignored; only the photo is uploaded.
     */
    private void onFrontUploadRecognized(String imagePath, BankCardResult result) {
        upLoad(imagePath);
    }


    /**
     * The back photo is uploaded even when OCR fails, so a back image never needs to be readable.
     */
    private void onFrontUploadError(String imagePath, OCRError error) {
        upLoad(imagePath);

    }


    /**
     * Success and failure callbacks close over imagePath so the same file can be uploaded from the
     * result handler.
     */
    private void recognizeFrontImage(String imagePath) {

        OcrHelper.recognizeFrontCard(imagePath, result -> onBankCardRecognized(imagePath, result), error -> onOcrError(error));
    }


    private void recognizeBackImage(String imagePath) {
        OcrHelper.recognizeBackCard(imagePath, result -> onFrontUploadRecognized(imagePath, result), error -> onFrontUploadError(imagePath, error));
    }


    private void dismissLoading() {
        loadingDialog.dismiss();
    }


    /**
     * Called only from verifyCodeSuccess, after the bank lookup and the SMS code have passed.
     */
    private void submitBankInfo() {
        if ("信用卡".equals(cardTypeText.getText().toString())) {
            isCredit = "1";
        } else {
            isCredit = "0";
        }
        Map<String, String> updateParams;
        // Compares the raw field text with the number loaded in getUserDataSuccess; in add mode
        // originalAccountNo is "", so any entered number counts as changed.
        if (!originalAccountNo.equals(cardNumberEdit.getText().toString())) {
            // With no contract on file the changed card is saved directly; otherwise the user must
            // confirm and sign a new withholding agreement first.
            if (LoginUtils.isEmpty(contractId)) {
                needResign = false;
                updateParams = new HashMap<>();
                updateParams.put("action", "UpdateUserData");
                updateParams.put("token", UserManager.getInstance().getUserInfo().U_Token);
                updateParams.put("type", "1");
                updateParams.put("front", frontImageUrl);
                updateParams.put("con", backImageUrl);
                updateParams.put("accountName", accountNameEdit.getText().toString());
                updateParams.put("accountNo", cardNumberEdit.getText().toString().replace(" ", ""));
                updateParams.put("bankName", bankNameText.getText().toString());
                updateParams.put("isCredit", isCredit);
                updateParams.put("bankMobile", phoneEdit.getText().toString());
                updateUserData(updateParams);
            } else {
                //跳转到银行卡签约页面
                needResign = true;
                loadingDialog.dismiss();
                // The dialog is created once and its listener is replaced on each submit.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(mContext);
                }
                confirmDialog.show("取消", "确定", "提示", "改银行卡号需要重新签订代扣协议，请确认是否修改", "#999999", "#ff6701", 17, 17);
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                    @Override
                    public void onButton1Click(View view) {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onButton2Click(View view) {
                        confirmDialog.dismiss();
                        // Passes the contract id, bank id and space-free card number to the
                        // signing screen; the save itself waits for the "refreshOrder" event in
                        // onMoonEvent.
                        mContext.startActivity(new Intent(mContext, PersonAgreementSignedActivity.class)
                                .putExtra("ContractID", contractId)//合同id
                                .putExtra("bid", bankId)
                                .putExtra("bankNo", cardNumberEdit.getText().toString().replace(" ", "")));
                    }
                });
            }
        } else {
            // Unchanged card number: save directly without re-signing.
            needResign = false;
            updateParams = new HashMap<>();
            updateParams.put("action", "UpdateUserData");
            updateParams.put("token", UserManager.getInstance().getUserInfo().U_Token);
            updateParams.put("type", "1");
            updateParams.put("front", frontImageUrl);
            updateParams.put("con", backImageUrl);
            updateParams.put("accountName", accountNameEdit.getText().toString());
            updateParams.put("accountNo", cardNumberEdit.getText().toString().replace(" ", ""));
            updateParams.put("bankName", bankNameText.getText().toString());
            updateParams.put("isCredit", isCredit);
            updateParams.put("bankMobile", phoneEdit.getText().toString());
            updateUserData(updateParams);
        }
    }

    //图片上传失败
    private void onUploadFailed() {
        // Clears the URL for the failed side so validateInput reports that side as missing, and
        // restores that side's placeholder image.
        loadingDialog.dismiss();
        ToastHelper.show("图片上传失败");
        if ("正面".equals(imageSide)) {
            frontImageUrl = "";
            frontHintText.setText("上传失败，请重新上传");
            frontHintText.setTextColor(ContextCompat.getColor(mContext, 2131100035));
            Glide.with(mContext).load(2131624233).into(frontImage);

        } else {
            backImageUrl = "";
            backHintText.setText("上传失败，请重新上传");
            backHintText.setTextColor(ContextCompat.getColor(mContext, 2131100035));
            Glide.with(mContext).load(2131624230).into(backImage);
        }

    }

    //图片上传成功
    private void onUploadImageSuccess(String imagePath) {
        // Stores the server path for the side recorded in imageSide and shows it with a success
        // hint.
        loadingDialog.dismiss();
        if ("正面".equals(imageSide)) {
            frontImageUrl = imagePath;
            Glide.with(mContext).load(frontImageUrl).into(frontImage);
            frontHintText.setText("上传成功");
            frontHintText.setTextColor(ContextCompat.getColor(mContext, 2131099860));
        } else {
            backImageUrl = imagePath;
            Glide.with(mContext).load(backImageUrl).into(backImage);
            backHintText.setText("上传成功");
            backHintText.setTextColor(ContextCompat.getColor(mContext, 2131099860));
        }

    }

    /**
     * Scan-button path: full validation including the typed code, then a lookup with codeOnly
     * false that ends in cardPresenter.verifyCode.
     */
    private void checkAndSendCode() {
        if (validateInput(false)) {
            loadingDialog.show();
            getBank(bankNameText.getText().toString(), false);
        }
    }

    //检查银行卡信息是否合法
    private boolean validateInput(boolean codeOnly) {
        // Checks run in screen order and stop at the first failure with its own toast; codeOnly
        // true skips the two code checks, since no code exists before one is requested.
        if (ObjectUtils.isEmpty(frontImageUrl)) {
            ToastHelper.show("请上传银行卡正面");
            return false;
        }

        if (ObjectUtils.isEmpty(backImageUrl)) {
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
            ToastHelper.show("请选择银行名称");
            return false;
        }

        if (TextUtils.isEmpty(cardTypeText.getText().toString())) {
            ToastHelper.show("请选择卡类型");
            return false;
        }

        // Only debit cards pass, whether the type came from OCR, the picker or the stored data.
        if (!"借记卡".equals(cardTypeText.getText().toString())) {
            ToastHelper.show("对不起，请使用借记卡扫描上传");
            return false;
        }


        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastHelper.show("请输入银行卡预留手机号");
            return false;
        }

        if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }

        if (!codeOnly) {
            // The code must be exactly 6 characters, and a token from getBankCardCodeSuccess must
            // already be held.
            if (TextUtils.isEmpty(codeEdit.getText().toString()) || codeEdit.getText().toString().length() != 6) {
                ToastHelper.show("验证码不正确");
                return false;
            }

            if (ObjectUtils.isEmpty(verifyCode)) {
                ToastHelper.show("请先校验预留的银行手机号");
                return false;
            }
        }

        return true;
    }


    private void clearFocus() {
        accountNameEdit.clearFocus();
        cardNumberEdit.clearFocus();
    }

    //  发送验证码
    private void requestVerifyCode() {
        // The timer starts before the bank lookup, so a failed lookup or send must cancel it and
        // reset the button text, which setBankDataSuccess and getBankCardCodeFail do.
        if (validateInput(true)) {
            if (null == codeTimer) {
                codeTimer = new CodeCountDownTimer(60000L, 1000L);
            }
            codeTimer.start();
            sendCodeButton.setEnabled(false);

            loadingDialog.show();
            getBank(bankNameText.getText().toString(), true);
        }

    }

    //    根据状态切换布局样式
    private void initViewState() {
        titleText.setText("银行卡认证");
        // Editable mode wires the upload and picker listeners and shows the scan controls;
        // read-only mode disables inputs, hides the upload areas and loads the stored card.
        if (isUpdate) {

            frontImage.setOnClickListener(this);
            backImage.setOnClickListener(this);
            findViewById(2131298442).setOnClickListener(this);
            findViewById(2131297452).setOnClickListener(this);

            scanButton.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.VISIBLE);

            frontLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.VISIBLE);

            frontHintText.setText("点击上传");
            backHintText.setText("点击上传");
        } else {

            accountNameEdit.setEnabled(false);
            cardNumberEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            scanButton.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);

            frontLayout.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            tipImage.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);


            // Requests the stored card of type "1"; getUserDataSuccess fills the fields from the
            // reply.
            Map<String, String> params = new HashMap<>();
            params.put("token", UserManager.getInstance().getUserInfo().U_Token);
            params.put("type", "1");
            getUserData(params);
        }
    }


    /**
     * 60-second resend countdown shown on sendCodeButton; one instance is reused across sends.
     */
    private class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("重新发送");
            // Re-enables resending only if the phone still has 11 characters.
            if (phoneEdit.length() == 11) {
                sendCodeButton.setEnabled(true);
            } else {
                sendCodeButton.setEnabled(false);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down, e.g. 45300 ms shows "45s ".
            sendCodeButton.setText((millisUntilFinished / 1000) + "s ");
        }
    }


    /**
     * All lookups go through bankInfoPresenter and come back in setBankDataSuccess with codeOnly
     * as isCodeRequest.
     */
    public void getBank(String bankName, boolean codeOnly) {
        bankInfoPresenter.queryBank(bankName, codeOnly);
    }

    /**
     * Shows the loading dialog itself; getUserDataSuccess dismisses it.
     */
    public void getUserData(Map<String, String> params) {
        loadingDialog.show();
        userDataPresenter.getUserData(params);
    }

    public void updateUserData(Map<String, String> params) {
        userDataPresenter.updateUserData(params);
    }


    @Override
    public void updateUserDataSuccess(String info) {
        // After re-signing, copies four fields from the reply into the cached user info and saves
        // it; a JSON error is printed and the screen still closes.
        if (needResign) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                PersonCenterInfo personCenterInfo = UserManager.getInstance().getUserInfo();
                personCenterInfo.mperfected = jsonObject.getString("perfected");
                personCenterInfo.U_Cst_ID = jsonObject.getString("U_Cst_ID");
                personCenterInfo.UD_CredentialsNum = jsonObject.getString("UD_CredentialsNum");
                personCenterInfo.UD_Name = jsonObject.getString("UD_Name");
                UserManager.getInstance().saveUserInfo(personCenterInfo);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("wy", "ContractID--" + contractId);//合同id
        }
        finish();
    }

    @Override
    public void getUserDataSuccess(String info) {
        loadingDialog.dismiss();
        // The reply's front and noFront paths become the upload URLs, so an unchanged card can
        // pass validateInput without new photos.
        UserBankBean userBank = new Gson().fromJson(info, UserBankBean.class);
        frontImageUrl = userBank.front;
        backImageUrl = userBank.noFront;
        accountNameEdit.setText(userBank.name);
        cardNumberEdit.setText(userBank.accountNo);
        bankNameText.setText(userBank.bankName);
        // A stored reserved phone re-shows the front layout and fills the phone field.
        if (ObjectUtils.isNotEmpty(userBank.bankMobile)) {
            frontLayout.setVisibility(View.VISIBLE);
            phoneEdit.setText(userBank.bankMobile);
        }
        // 0 means debit; any other number is shown as credit.
        if (userBank.isCreadit == 0) {
            userBank.isCreaditTxt = "借记卡";
        } else {
            userBank.isCreaditTxt = "信用卡";
        }
        cardTypeText.setText(userBank.isCreaditTxt);
        // Kept for the number comparison and the signing intent in submitBankInfo.
        originalAccountNo = userBank.accountNo;
        contractId = userBank.contractId;
        bankId = userBank.bId;
        // Both sides load with a placeholder, centre crop and 5-pixel rounded corners.
        Glide.with(mContext).load(userBank.front).placeholder(2131624137).centerCrop().transform(new RoundedCorners(5)).into(frontImage);
        Glide.with(mContext).load(userBank.noFront).placeholder(2131624137).centerCrop().transform(new RoundedCorners(5)).into(backImage);
    }

    @Override
    public void initPresenter() {
        // Creates the four presenters used by this screen and registers them with the base class;
        // their fields stay null until this runs, yet initViewState's read-only branch already
        // calls userDataPresenter.
        super.initPresenter();
        cardPresenter = new BankQueryPresenter(this, mContext);
        userDataPresenter = new ContactPresenter(this, mContext);
        uploadPresenter = new UploadPresenter(this, mContext);
        bankInfoPresenter = new BankDataPresenter(this, mContext);
        addPresenter(cardPresenter);
        addPresenter(userDataPresenter);
        addPresenter(uploadPresenter);
        addPresenter(bankInfoPresenter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 is the bank chooser started from onClick; its "dName" extra replaces the
        // bank name.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String bankName = data.getStringExtra("dName");
            bankNameText.setText(bankName);
        }

        // Every result is also passed to OcrHelper with callbacks for a front file path, a back
        // file path and a third that only dismisses the loading dialog.
        OcrHelper.handleActivityResult(
                requestCode,
                resultCode,
                data,
                filePath -> recognizeFrontImage(filePath),
                filePath -> recognizeBackImage(filePath),
                () -> dismissLoading()
        );
    }

    @Override
    public void onClick(View v) {
        // Cases use the same ids the views were looked up with: the send-code button, the back and
        // front images, the card-type picker, the scan button, and two further views wired in
        // initView and initViewState.
        switch (v.getId()) {
            case 2131296456:
                requestVerifyCode();
                break;
            case 2131296878:
                // Records the side before scanning; the loading dialog stays up until upload or
                // OCR error handling dismisses it.
                imageSide = "反面";
                loadingDialog.show();
                OcrHelper.scanBack(this);
                break;
            case 2131296906:
                imageSide = "正面";
                loadingDialog.show();
                OcrHelper.scanFront(this);
                break;

            case 2131297452:
                if (bankTypeDialog == null) {
                    bankTypeDialog = new BankTypeDialog(mContext);
                }
                bankTypeDialog.show(Arrays.asList(cardTypes), "选择卡类型");
                // The listener is reset on each opening and writes the chosen option into the
                // card-type text.
                bankTypeDialog.setOnButtonClickListener(new BankTypeDialog.OnButtonClickListener() {
                    @Override
                    public void onItemSelected(String message, int position) {
                        cardTypeText.setText(message);
                    }
                });
                break;

            case 2131297818:
                // Rapid repeated taps are skipped when ClickUtils2.isFastClick returns true.
                if (!ClickUtils2.isFastClick()) {
                    checkAndSendCode();
                }
                break;

            case 2131298427:
                finish();
                break;

            case 2131298442:
                startActivityForResult(new Intent(mContext, BankChooseActivity.class), 101);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBankDataSuccess(ArrayList<BankBean> bankList) {

    }

    @Override
    public void setBankDataSuccess(boolean hasData, String errorMsg, boolean isCodeRequest) {
        // Reads and resets the flag so only the one lookup following a front OCR is treated as
        // check-only.
        boolean checkOnly = bankCheckOnly;
        bankCheckOnly = false;
        // A failed lookup clears the bank name; the countdown is reset only for a code request
        // made from the button, not for the OCR check.
        if (!hasData) {
            if (isCodeRequest && !checkOnly) {
                if (null != codeTimer) {
                    codeTimer.cancel();
                }
                sendCodeButton.setText("获取验证码");
                sendCodeButton.setEnabled(true);
            }
            bankNameText.setText("");
            ToastHelper.show(errorMsg);
            loadingDialog.dismiss();
        } else if (checkOnly) {
            loadingDialog.dismiss();
        } else {
            // A code request sends the SMS; otherwise the typed code is verified with the stored
            // token, ending in verifyCodeSuccess or verifyCodeFail.
            if (isCodeRequest) {
                cardPresenter.sendBankCardCode(phoneEdit.getText().toString(), accountNameEdit.getText().toString(), bankNameText.getText().toString(), cardNumberEdit.getText().toString());
            } else {
                cardPresenter.verifyCode(cardNumberEdit.getText().toString(), accountNameEdit.getText().toString(), phoneEdit.getText().toString(), bankNameText.getText().toString(), verifyCode, codeEdit.getText().toString());
            }
        }
    }

    @Override
    public void getBankCardCodeSuccess(String verifyCode) {
        loadingDialog.dismiss();
        ToastHelper.show("短信已发送");
        // Stored for validateInput(false) and for verification in setBankDataSuccess.
        this.verifyCode = verifyCode;
    }

    @Override
    public void getBankCardCodeFail(String errorMsg) {
        loadingDialog.dismiss();
        // A null message only dismisses the dialog; otherwise the countdown and button are reset
        // so the user can retry at once.
        if (null != errorMsg) {
            // The front photo's lookup also asks for a code, before the button ever started the countdown.
            if (null != codeTimer) {
                codeTimer.cancel();
            }
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setEnabled(true);

            ToastHelper.show(errorMsg);
        }
    }

    @Override
    public void verifyCodeSuccess() {
        submitBankInfo();
    }

    @Override
    public void verifyCodeFail(String errorMsg) {
        // The countdown keeps running, so the user may retype the code without requesting a new
        // one.
        loadingDialog.dismiss();
        ToastHelper.show(errorMsg);
    }

    //    图片上传
    public void upLoad(String filePath) {
        uploadPresenter.upload(filePath);
    }

    @Override
    public void upLoadSuccess(String data) {
        // An empty path from the server is handled as a failed upload.
        if (ObjectUtils.isNotEmpty(data)) {
            onUploadImageSuccess(data);
        } else {
            onUploadFailed();
        }
    }

    @Override
    public void upLoadfailed() {
        onUploadFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        // After agreement signing posts "refreshOrder", the pending card update is sent with the
        // same keys as submitBankInfo except bankMobile; updateUserDataSuccess then refreshes the
        // cache and closes the screen.
        if ("refreshOrder".equals(event.message)) {
            if (needResign) {
                Map<String, String> updateParams = new HashMap<>();
                updateParams.put("action", "UpdateUserData");
                updateParams.put("token", UserManager.getInstance().getUserInfo().U_Token);
                updateParams.put("type", "1");
                updateParams.put("front", frontImageUrl);
                updateParams.put("con", backImageUrl);
                updateParams.put("accountName", accountNameEdit.getText().toString());
                updateParams.put("accountNo", cardNumberEdit.getText().toString().replace(" ", ""));
                updateParams.put("bankName", bankNameText.getText().toString());
                updateParams.put("isCredit", isCredit);
                updateUserData(updateParams);
            }
        }
    }
}
