/*
 * Collects a debit card to bind, either typed in or photographed and read by the OCR SDK. On the
 * scan path, the camera photo goes through OcrHelper to handleBankCardResult: a debit card fills
 * the number field and uploads the photo, while credit or unknown cards show a tip. On the Next
 * path, a number of at least 16 characters goes to BankCardQuery. A debit reply calls
 * queryBankName, which checks the bank with the server, then bindBankCard, which checks whether
 * the card is already bound, and on success BankCardInfoActivity opens with the card details. The
 * loading dialog shown on Next stays open across this chain and is dismissed by whichever callback
 * ends it.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callback.CardNameListener;
import app.callback.UploadListener;
import app.image.ImageLoader;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.account.BankCardQuery;
import app.account.ImageUploader;
import app.util.ActivityNavigator;
import storage.ImageFileProvider;
import app.util.OcrHelper;
import app.util.UserSession;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.BankQuaryBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.BindBankCardTipDialog;
import com.sytetec.llp.wigdet.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import toast.ToastUtils;

public class AddBankCardOneStepActivity extends BaseActivity implements View.OnClickListener, UploadListener, CardNameListener {

    private TextView nextButton;
    private EditText cardNameEdit, cardNumberEdit;
    private ImageView scanButton;
    private AlertDialog.Builder dialogBuilder;
    private ImageView bankCardImage;
    private LoadingDialog loadingDialog;
    private ImageUploader uploadPresenter;
    /**
     * Path of the last photo sent to recognition; a debit result uploads this file.
     */
    String imagePath;
    /**
     * Card number from the input field with spaces removed, set on Next and sent in the bind
     * request.
     */
    private String bankCardNo;
    /**
     * Set from the OCR result on a scan, then replaced by the server's DName once the bank is
     * supported. When the number was typed without scanning it is still null when queryBankName
     * sends it.
     */
    private String bankName;
    private BankCardQuery cardNamePresenter;
    /**
     * Becomes true only when the OCR access token arrives in onCreate; until then isCameraReady
     * blocks the scan button.
     */
    private boolean cameraReady = false;
    private BindBankCardTipDialog tipDialog;
    private String fromWhere;
    /**
     * The OCR card type string ("Debit", "Credit" or "Unknown"); it stays null when the number is
     * typed, and is passed on as mbankcardType.
     */
    private String cardType;
    /**
     * Account holder name from the session, shown in the disabled name field and passed to the
     * info screen.
     */
    String personName;
    private String cardNumber;

    /**
     * Tip texts shown in BindBankCardTipDialog for the rejection cases: credit card, unsupported
     * bank, already bound, unreadable scan, and unreadable number.
     */
    public static final String NO_SUPPORT_CREDIT = "目前暂不支持绑定信用卡!";
    public static final String NO_SUPPORT_BANK = "不支持该开户行银行卡，请更换银行卡!";
    public static final String BANK_CARD_BINDED = "该银行卡已绑定!";
    public static final String NO_RECOGNITION_CARD = "无法识别,请重新操作!";
    public static final String NO_RECOGNITION_CARD_NUM = "卡号无法识别!";

    /**
     * 用以判断相机是否能用
     */
    private boolean isCameraReady() {
        // When the flag is false, a long toast reports that the camera is still initialising, and
        // false is returned.
        if (cameraReady) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "相机初始化中", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // ImageUploader reports back through upLoadSuccess and upLoadfailed, and BankCardQuery
        // through the queryCardName callbacks; both are registered with the base activity.
        uploadPresenter = new ImageUploader(this, mContext);
        cardNamePresenter = new BankCardQuery(mContext, this);
        addPresenter(uploadPresenter);
        addPresenter(cardNamePresenter);
    }

    private void handleBankCardResult(BankCardResult result) {
        //识别成功回调，银行卡识别
        cardNumber = result.getBankCardNumber().replaceAll(" ", "");
        bankName = result.getBankName();
        // Only a Debit result continues: the number fills the field with the cursor at its end,
        // and the photo at imagePath is uploaded. A type string matching none of the three
        // branches leaves the loading dialog as it is.
        if ("Debit".equals(result.getBankCardType().toString())) {
            cardNumberEdit.setText(result.getBankCardNumber().replaceAll(" ", ""));
            cardNumberEdit.setSelection(cardNumberEdit.length());
            cardType = result.getBankCardType().toString();
            upLoad(imagePath);
        } else if ("Credit".equals(result.getBankCardType().toString())) {
            cardType = result.getBankCardType().toString();
            loadingDialog.dismiss();
            tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_CREDIT);
            tipDialog.show();
        } else if ("Unknown".equals(result.getBankCardType().toString())) {
            cardType = result.getBankCardType().toString();
            loadingDialog.dismiss();
            tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, NO_RECOGNITION_CARD);
            tipDialog.show();
        }
    }

    private void handleOcrError(OCRError error) {
        // Recognition errors only close the loading dialog; the user gets no message.
        loadingDialog.dismiss();
    }

    private void recognizeBankCard(String filePath) {
        // Stored before recognition starts, because the debit branch of handleBankCardResult
        // uploads from this path.
        imagePath = filePath;
        OcrHelper.recognizeBankCard2(filePath,
                this::handleBankCardResult,
                this::handleOcrError);
    }

    private void onOcrCancel() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card has one side: its photo is recognised whichever side OcrHelper's camera last took.
        OcrHelper.handleCameraResult(requestCode, resultCode, data,
                this::recognizeBankCard,
                this::recognizeBankCard,
                this::onOcrCancel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next: {
                // Example: "6222 0210 0000 000" becomes 15 characters and is rejected by the
                // length check; empty input is rejected as well.
                bankCardNo = cardNumberEdit.getText().toString().replace(" ", "");
                if (ObjectUtils.isEmpty(bankCardNo) || bankCardNo.length() < 16) {
                    ToastUtils.showToast("请添加正确的银行卡");
                    return;
                }
                // The dialog is shown here and stays up through the card query, the bank check and
                // the bind check.
                loadingDialog.Show();
                cardNamePresenter.queryBankCard(bankCardNo);
                break;
            }
            case R.id.iv_bank_card_add_new: {
                if (!isCameraReady()) {
                    return;
                }
                Intent intent = new Intent(this, CameraActivity.class);
                // The camera activity writes its photo to the file from ImageFileProvider;
                // contentType bankCard selects the bank card capture mode, and the result returns
                // through onActivityResult.
                intent.putExtra("outputFilePath",
                        ImageFileProvider.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, 1006);
                break;
            }
        }
    }

    public void upLoad(String path) {
        uploadPresenter.uploadFile(path);
    }

    @Override
    public void upLoadSuccess(String imgUrl) {
        bankCardImage.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
        if (!"Unknown".equals(cardType) && !"Credit".equals(cardType)) {
            ImageLoader.with(mContext).load(imgUrl).into(bankCardImage);
        }
    }

    @Override
    public void upLoadfailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void queryCardNameSuccess(String cardName, boolean isDebitCard) {
        // A debit card keeps the loading dialog open and moves on to the bank check; any other
        // card is refused with the credit-card tip.
        if (isDebitCard) {
            //如果是借记卡，在进行下一步
            //验证所输入的卡是否属于已存的银行信息内
            // 再验证是否已绑定银行卡
            queryBankName(cardName);
        } else {
            loadingDialog.dismiss();
            tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_CREDIT);
            tipDialog.show();
        }
    }

    @Override
    public void queryCardNameFail() {
        // Shown when the number itself cannot be resolved to a card.
        loadingDialog.dismiss();
        tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, NO_RECOGNITION_CARD_NUM);
        tipDialog.show();
    }

    @Override
    public void queryCardNameError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(errorMsg);
    }

    private void queryBankName(String cardName) {
        // Sends the OCR bank name together with the card name returned by BankCardQuery; the
        // server decides whether that bank is supported.
        OldRetrofitClient.getInstance().getService().verifyBankByName(bankName, cardName)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            JSONObject resultObj = new JSONObject(result);
                            // getBoolean and getString throw when a key is missing or has the
                            // wrong type. Because data is parsed before status is checked, such a
                            // reply goes to the catch block and closes the dialog without showing
                            // a tip.
                            boolean isSupport = resultObj.getBoolean("status");
                            String msg = resultObj.getString("msg");
                            String data = resultObj.getString("data");
                            BankQuaryBean bankQuaryBean = new Gson().fromJson(data, BankQuaryBean.class);
                            if (isSupport) {
                                // The bank name shown later is the server's name for the bank, not
                                // the OCR text.
                                bankName = bankQuaryBean.getDName();
                                bindBankCard(bankCardNo);
                            } else {
                                loadingDialog.dismiss();
                                tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, NO_SUPPORT_BANK);
                                tipDialog.show();
                            }
                        } catch (Exception e) {
                            // Parse failures are logged and close the dialog without showing the
                            // user anything.
                            com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindBankCard(String bankCardNo) {
        // Token and customer id from the session identify the user to the bind check.
        PersonCenterInfo personCenterInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", personCenterInfo.U_Token);
        hashMap.put("custId", personCenterInfo.U_Cst_ID);
        hashMap.put("bankCardNo", bankCardNo);
        OldRetrofitClient.getInstance().getService().verifyBankWelease(hashMap)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The chain ends here, so the dialog is closed before the reply is parsed.
                        loadingDialog.dismiss();
                        try {
                            String result = new String(responseBody.bytes());
                            JSONObject resultObj = new JSONObject(result);
                            boolean isSuccess = resultObj.getBoolean("success");
                            String msg = resultObj.getString("message");
                            // A reply with success false is always shown as the already-bound tip,
                            // whatever message the server sent.
                            if (isSuccess) {
                                Intent intent = new Intent();
                                intent.putExtra("bankCardNo", bankCardNo);
                                intent.putExtra("bankName", bankName);
                                intent.putExtra("mbankcardType", cardType);
                                intent.putExtra("personName", personName);
                                intent.putExtra("bind_card_from_where", fromWhere);
                                // Hands the card details and the original origin value to the info
                                // screen; this activity stays open.
                                ActivityNavigator.startActivityWithIntent(AddBankCardOneStepActivity.this, BankCardInfoActivity.class, intent);
                            } else {
                                //提示已绑定该银行卡
                                tipDialog = new BindBankCardTipDialog(AddBankCardOneStepActivity.this, BANK_CARD_BINDED);
                                tipDialog.show();
                            }
                        } catch (Exception e) {
                            com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Strips spaces, keeps at most 16 characters, and puts a space after every fourth one except
     * the last. Example: "6222021234567890123" is cut to "6222021234567890" and becomes "6222 0212
     * 3456 7890", while "12345" becomes "1234 5". Null, empty or all-space input returns "".
     */
    public static String addSpeaceByCredit(String credit) {
        if (TextUtils.isEmpty(credit)) {
            return "";
        }
        String str = credit.replaceAll(" ", "");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > 16) {
            str = str.substring(0, 16);
        }
        StringBuilder destransstr = new StringBuilder();
        //将str按照每隔4位加空格
        int a = 4;//指定空格位置，每隔 a 个字符加空格
        // i counts from 1, so i % 4 == 0 marks each fourth character, which is read with charAt(i
        // - 1); the i != length test stops a trailing space.
        for (int i = 1; i <= str.length(); i++) {
            if (i % a == 0 && i != str.length()) {
                destransstr.append(str.charAt(i - 1) + " ");
            } else {
                destransstr.append(str.charAt(i - 1));
            }
        }
        return destransstr.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_one_step);
        // Kept only to be passed on, through bindBankCard, to the info screen.
        fromWhere = getIntent().getStringExtra("bind_card_from_where");
        dialogBuilder = new AlertDialog.Builder(this);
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
        scanButton = findViewById(R.id.iv_bank_card_add_new);
        bankCardImage = findViewById(R.id.iv_bank_card);
        cardNumberEdit = findViewById(R.id.et_bank_card_num);
        cardNameEdit = findViewById(R.id.et_bank_card_name);
        // The name field is locked and filled from the session, so only the card number can be
        // typed.
        cardNameEdit.setEnabled(false);
        cardNumberEdit.setEnabled(true);
        scanButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Created once here, so the later callbacks can dismiss it without a null check.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        LinearLayout backButton = findViewById(R.id.re_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        personName = UserSession.getInstance().getUserInfo().UD_Name;
        cardNameEdit.setText(personName);
    }
}
