/*
 * Collects a debit card for binding, either typed in or read from a photo by OCR. The photo path
 * runs from the camera button through onActivityResult and OcrHelper to recognizeBankCard. For a
 * debit card, the result fills the card-number field and uploads the photo for display. The next
 * button starts a chain of checks that keeps loadingDialog open: BankCardCheckPresenter reports to
 * the CardNameListener methods, a supported result calls checkBankSupport, and its success calls
 * checkBankCardBound. Only a card that is not yet bound opens BankCardInfoActivity, carrying the
 * number, bank name, card type, holder name and source extra held in fields shared by these steps.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.dialog.MessageDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BankCardCheckPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.BankQuaryBean;
import storage.ImageFileProvider;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.OcrHelper;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import app.callback.CardNameListener;
import com.sytetec.llp.view.callbacks.UploadView;

import b.e.a.i_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.sytetec.llp.login.activity.BankCardInfoActivity;

public class AddBankCardOneStepActivity extends BaseActivity implements View.OnClickListener, UploadView, CardNameListener {

    //识别银行卡失败
    public static final String NO_RECOGNITION_CARD = "无法识别,请重新操作!";
    //银行卡已经绑定
    public static final String BANK_CARD_BINDED = "该银行卡已绑定!";
    //不支持当前银行卡
    public static final String NO_SUPPORT_BANK = "不支持该开户行银行卡，请更换银行卡!";
    //不支持信用卡
    public static final String NO_SUPPORT_CREDIT = "目前暂不支持绑定信用卡!";
    //卡号无法识别
    public static final String NO_RECOGNITION_CARD_NUM = "卡号无法识别!";

    private TextView nextButton;
    private ImageView cameraButton;
    private ImageView cardImageView;
    private EditText cardNumberEdit, nameEdit;
    private LoadingDialog2 loadingDialog;
    private MessageDialog messageDialog;
    /**
     * Set only by OCR recognition, to Debit, Credit or Unknown. When the number is typed by hand
     * it stays null and is forwarded as null.
     */
    private String cardType;
    /**
     * First set from the OCR result, then replaced by the name the support check returns, before
     * it is forwarded.
     */
    private String bankName;
    private String bindCardFromWhere;
    private UploadPresenter uploadPresenter;
    String imagePath;
    String personName;
    private BankCardCheckPresenter cardCheckPresenter;
    /**
     * The typed or recognized number with spaces removed, taken when next is pressed. The bound
     * check and the forwarded extras both read it.
     */
    private String bankCardNo;

    /**
     * Returns the flag. While the flag is still false it also shows a long toast, so the tap is
     * not ignored without feedback.
     */
    private boolean isCameraReady() {
        if (!cameraReady) {
            Toast.makeText(getApplicationContext(), "相机初始化中",
                    Toast.LENGTH_LONG).show();
        }
        return cameraReady;
    }

    /**
     * Becomes true only in the OCR token callback in onCreate. A token error leaves it false, so
     * the camera does not open.
     */
    private boolean cameraReady = false;


    /**
     * Compares the string form of the card type against three values. Debit fills the field with
     * the number stripped of spaces, moves the cursor to its end and uploads the photo, leaving
     * the upload callbacks to close the loading dialog. Credit and Unknown close the dialog and
     * show a message. A type that matches none of the three changes nothing.
     */
    private void onBankCardRecognized(BankCardResult result) {
        String baknCardNumber = result.getBankCardNumber().replaceAll(" ", "");
        bankName = result.getBankName();
        if ("Debit".equals(result.getBankCardType().toString())) {
            cardNumberEdit.setText(result.getBankCardNumber().replaceAll(" ", ""));
            cardNumberEdit.setSelection(cardNumberEdit.length());
            cardType = result.getBankCardType().toString();
            upLoad(imagePath);
        } else if ("Credit".equals(result.getBankCardType().toString())) {
            cardType = result.getBankCardType().toString();
            loadingDialog.dismiss();
            messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_CREDIT);
            messageDialog.show();
        } else if ("Unknown".equals(result.getBankCardType().toString())) {
            cardType = result.getBankCardType().toString();
            loadingDialog.dismiss();
            messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, NO_RECOGNITION_CARD);
            messageDialog.show();
        }
    }

    /**
     * Only closes the loading dialog; no message is shown for a failed recognition.
     */
    private void onBankCardRecognizeError(OCRError error) {
        loadingDialog.dismiss();
    }

    /**
     * Stores the path first, so the debit branch of the result uploads the same file.
     */
    private void recognizeBankCard(String imagePath) {
        this.imagePath = imagePath;
        OcrHelper.recognizeBankCard(imagePath, result -> {
            onBankCardRecognized(result);
        }, error -> onBankCardRecognizeError(error));
    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Asks the server whether the bank supports the card, sending the current bankName field and
     * the given number. The body must have a boolean status, a msg and a data value that Gson
     * parses into BankQuaryBean; a missing key throws and ends in the catch. On success, the
     * response's bank name replaces bankName, and the bound check follows with the loading dialog
     * still open.
     */
    private void checkBankSupport(String cardNo) {
        ApiManager.getInstence().getDataService().bankCheckSupport(bankName, cardNo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {


                        try {
                            String result = new String(value.bytes());
                            JSONObject jsonObject = new JSONObject(result);
                            boolean success = jsonObject.getBoolean("status");
                            String message = jsonObject.getString("msg");
                            String data = jsonObject.getString("data");
                            BankQuaryBean bankQuaryBean = new Gson().fromJson(data, BankQuaryBean.class);
                            if (success) {
                                bankName = bankQuaryBean.getDName();
                                checkBankCardBound(bankCardNo);
                            } else {
                                loadingDialog.dismiss();
                                //不支持
                                messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_BANK);
                                messageDialog.show();
                            }
                        } catch (Exception e) {
                            LogUtil.error(e.getMessage());
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the user's token and customer id with the card number. A true success means the card
     * is free to bind, and all collected values go to BankCardInfoActivity; false means it is
     * already bound. The loading dialog closes as soon as any response arrives.
     */
    private void checkBankCardBound(String cardNo) {
        PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("token", userInfo.U_Token);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("bankCardNo", cardNo);
        ApiManager.getInstence().getDataService().getBankCardCheck(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        loadingDialog.dismiss();
                        try {
                            String result = new String(value.bytes());
                            JSONObject jsonObject = new JSONObject(result);
                            boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            if (success) {
                                //绑定
                                Intent intent = new Intent();
                                intent.putExtra("bankCardNo", bankCardNo);
                                intent.putExtra("bankName", bankName);
                                intent.putExtra("mbankcardType", cardType);
                                intent.putExtra("personName", personName);
                                intent.putExtra("bind_card_from_where", bindCardFromWhere);

                                IntentUtils.start(AddBankCardOneStepActivity.this, BankCardInfoActivity.class, intent);
                            } else {
                                //卡已经绑定
                                messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, BANK_CARD_BINDED);
                                messageDialog.show();
                            }
                        } catch (Exception e) {
                            LogUtil.error(e.getMessage());
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes spaces, keeps at most the first 16 characters and puts a space after every fourth
     * character except the last. For example, "6222 0212 3456 7890 123" becomes
     * "6222021234567890123", is cut to 16 characters and returns "6222 0212 3456 7890", while
     * "12345" returns "1234 5". Null, empty or all-space input returns an empty string.
     */
    public static String addSpeaceByCredit(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
            return "";
        }
        String baknCardNumber = bankCard.replaceAll(" ", "");
        if (TextUtils.isEmpty(baknCardNumber)) {
            return "";
        }
        if (baknCardNumber.length() > 16) {
            baknCardNumber = baknCardNumber.substring(0, 16);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= baknCardNumber.length(); i++) {
            if (i % 4 == 0 && i != baknCardNumber.length()) {
                sb.append(baknCardNumber.charAt(i - 1) + " ");
            } else {
                sb.append(baknCardNumber.charAt(i - 1));
            }
        }
        return sb.toString();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Both presenters get this activity as their callback: upload results come to
        // upLoadSuccess and upLoadfailed, and card checks come to the CardNameListener methods.
        uploadPresenter = new UploadPresenter(this, this.mContext);
        cardCheckPresenter = new BankCardCheckPresenter(this.mContext, this);
        addPresenter(uploadPresenter);
        addPresenter(cardCheckPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card has one side: its photo is recognised whichever side OcrHelper's camera last took.
        OcrHelper.handleBankCardResult(requestCode, resultCode, data,
                imagePath -> recognizeBankCard(imagePath),
                imagePath -> recognizeBankCard(imagePath), () -> dismissLoading());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Spaces are removed before the length test, so "6222 0212 3456 789" counts 15
                // characters and is rejected, while 16 or more passes.
                bankCardNo = cardNumberEdit.getText().toString().replace(" ", "");
                if (ObjectUtils.isEmpty(bankCardNo) || bankCardNo.length() < 16) {
                    i_2.e("请添加正确的银行卡");
                    return;
                }
                // The loading dialog opened here stays up until the check chain ends or one of its
                // steps fails.
                loadingDialog.show();
                cardCheckPresenter.checkCard(bankCardNo);
                break;

            case R.id.iv_bank_card_add_new:
                if (!isCameraReady()) {
                    return;
                }
                Intent intent = new Intent(this, CameraActivity.class);
                // "outputFilePath", "contentType" and "bankCard" are the keys and value read by
                // the OCR CameraActivity. The photo returns with request code 1006 at the file that
                // OcrHelper's handleBankCardResult reads.
                intent.putExtra("outputFilePath",
                        ImageFileProvider.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, 1006);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_one_step);
        bindCardFromWhere = getIntent().getStringExtra("bind_card_from_where");
        new androidx.appcompat.app.AlertDialog.Builder(AddBankCardOneStepActivity.this);
        // the scan button opens the camera once the OCR service has given its token
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                cameraReady = true;
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
        nextButton = findViewById(R.id.tv_next);
        cameraButton = findViewById(R.id.iv_bank_card_add_new);
        cardImageView = findViewById(R.id.iv_bank_card);
        cardNumberEdit = findViewById(R.id.et_bank_card_num);
        nameEdit = findViewById(R.id.et_bank_card_name);
        // The holder name is the logged-in user's name and cannot be edited. It is filled in at
        // the end of onCreate and forwarded as personName.
        nameEdit.setEnabled(false);
        cardNumberEdit.setEnabled(true);


        cameraButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Created here once; every callback that dismisses it depends on this.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        ((LinearLayout) findViewById(R.id.re_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area simply closes this step.
                AddBankCardOneStepActivity.this.finish();
            }
        });
        personName = UserManager.getInstance().getUserInfo().UD_Name;
        nameEdit.setText(personName);
    }

    @Override
    public void queryCardNameError(String message) {
        // Closes the loading dialog and passes the presenter's message to i_2.e.
        loadingDialog.dismiss();
        i_2.e(message);
    }

    @Override
    public void queryCardNameFail() {
        loadingDialog.dismiss();
        messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, NO_RECOGNITION_CARD_NUM);
        messageDialog.show();
    }

    @Override
    public void queryCardNameSuccess(String bankName, boolean isSupport) {
        // A supported result continues to the bank support check with loading still open. An
        // unsupported one is reported with the credit-card message.
        if (isSupport) {
            checkBankSupport(bankName);
        } else {
            loadingDialog.dismiss();
            messageDialog = new MessageDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_CREDIT);
            messageDialog.show();
        }
    }

    //上传银行卡
    public void upLoad(String path) {
        // Upload results arrive in upLoadSuccess or upLoadfailed, and both close the loading
        // dialog.
        uploadPresenter.upload(path);
    }

    @Override
    public void upLoadSuccess(String imageUrl) {
        // The image view is made visible first. Glide loads the picture into it only when the card
        // type is neither Credit nor Unknown.
        cardImageView.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
        if ("Unknown".equals(cardType) || "Credit".equals(cardType)) {
            return;
        }
        Glide.with(mContext).load(imageUrl).into(cardImageView);

    }

    @Override
    public void upLoadfailed() {
        loadingDialog.dismiss();
    }
}
