/*
 * Lets the user pick between a first bank card passed in by the caller and a second card that is
 * typed in or filled by scanning, then hands all four card values and the choice back to the
 * caller. initView seeds the fields from intent extras. The two choose images flip isChoose, and
 * with it whether the edit fields and the card image accept input. Tapping the card image starts a
 * scan through OcrHelper; the picture returns via onActivityResult to recognizeBankCard and
 * onBankCardRecognized. Submit checks the manual entry only when it is the active choice, then
 * returnResult sends back the same extra keys it was given.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.sytetec.llp.R;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonBankChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.text_bank_no)
    TextView mTextBankNo;
    @BindView(R.id.text_bank_name)
    TextView mTextBankName;
    @BindView(R.id.edit_bank_no)
    EditText mEditBankNo;
    @BindView(R.id.edit_bank_name)
    EditText mEditBankName;
    @BindView(R.id.img_bank_choose_1)
    ImageView mImgBankChoose1;
    @BindView(R.id.img_bank_choose_2)
    ImageView mImgBankChoose2;
    @BindView(R.id.text_title)
    TextView mTextTitle;

    /**
     * Looked up by hand in initView rather than bound by ButterKnife, so it is null until initView
     * runs and must not be touched before that.
     */
    ImageView mImgBankCard;

    List<String> filePathList = new ArrayList<>();
    /**
     * bankNo1 and bankName1 describe the first card and are only read from the intent and echoed
     * back. bankNo2 and bankName2 hold the second card and are overwritten by recognition and by
     * submit. The "" initial values are replaced in initView, with null when an extra is absent.
     */
    String bankNo1 = "";
    String bankNo2 = "";
    String bankName1 = "";
    String bankName2 = "";

    /**
     * true means the first card is selected; this is also the result when the caller sends no
     * "choose" extra.
     */
    boolean isChoose = true;

    private AlertDialog.Builder mDialogBuilder;


    private void recognizeBankCard(String filePath) {
        // Both outcomes come back through callbacks: a result fills the manual fields, and an
        // error shows a dialog.
        OcrHelper.recognizeBankCard(filePath, result -> onBankCardRecognized(result), error -> onRecognizeError(error));
    }

    private void onBankCardRecognized(BankCardResult result) {
        mEditBankNo.setText(result.getBankCardNumber());
        mEditBankName.setText(result.getBankName());
        // Storing the scan in the fields as well as the edit texts means that switching back to
        // the first card still returns the scanned values as bankNo2/bankName2.
        bankName2 = result.getBankName();
        bankNo2 = result.getBankCardNumber();
    }


    private void onRecognizeError(OCRError error) {
        // The title is empty. showDialog posts to the UI thread, so this works on whatever thread
        // OcrHelper calls back on.
        showDialog("", "银行卡识别失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes through OcrHelper; only its image-path callback is supplied,
        // and that callback sends the path on to recognition.
        OcrHelper.handleActivityResult(requestCode, resultCode, data, filePath -> recognizeBankCard(filePath), null, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_bank_choose);
        // Binding has to happen before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        // A single builder is kept and reused for every dialog this screen shows.
        mDialogBuilder = new AlertDialog.Builder(this);
        initView();
    }

    private void initView() {

        mImgBankCard = findViewById(R.id.img_bank_card);
        bankNo1 = getIntent().getStringExtra("bankNo1");
        bankNo2 = getIntent().getStringExtra("bankNo2");
        bankName1 = getIntent().getStringExtra("bankName1");
        bankName2 = getIntent().getStringExtra("bankName2");
        isChoose = getIntent().getBooleanExtra("choose", true);
        mTextBankNo.setText("卡号：" + bankNo1);
        mTextBankName.setText("银行：" + bankName1);
        mTextTitle.setText("选择银行卡");

        // The pressed image marks the active option. Selecting the first card makes the edits
        // non-focusable and removes the card-image listener, so no scan can start.
        if (isChoose) {
            mImgBankChoose1.setImageResource(R.mipmap.bankcard_selected_pressed);
            mImgBankChoose2.setImageResource(R.mipmap.bankcard_selected);
            setEditEnabled(mEditBankNo, false);
            setEditEnabled(mEditBankName, false);
            mImgBankCard.setOnClickListener(null);
        } else {
            mImgBankChoose1.setImageResource(R.mipmap.bankcard_selected);
            mImgBankChoose2.setImageResource(R.mipmap.bankcard_selected_pressed);
            setEditEnabled(mEditBankNo, true);
            setEditEnabled(mEditBankName, true);
            // setEditEnabled requested focus on each field, so focus is cleared again and the
            // screen opens with neither field focused.
            mEditBankName.clearFocus();
            mEditBankNo.clearFocus();
            mImgBankCard.setOnClickListener(this);
        }

        // The manual fields are prefilled with the second card only when a first-card name exists.
        // For example, an empty bankName1 leaves both edits blank.
        if (!TextUtils.isEmpty(bankName1)) {
            mEditBankNo.setText(bankNo2);
            mEditBankName.setText(bankName2);
        }
    }

    /**
     * Only focusability is toggled, not setEnabled. When it is false the user cannot tap into the
     * field to type, while setText still works.
     */
    private void setEditEnabled(EditText editText, boolean isEnable) {
        if (isEnable) {
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

        } else {
            editText.setFocusableInTouchMode(false);
            editText.clearFocus();
        }

    }

    @OnClick({
            R.id.img_back,
            R.id.img_bank_choose_1,
            R.id.img_bank_choose_2,
            R.id.text_submit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bank_choose_1:
                isChoose = true;
                setEditEnabled(mEditBankNo, false);
                setEditEnabled(mEditBankName, false);
                mImgBankCard.setOnClickListener(null);
                // isChoose was just set to true, so only the first branch runs here.
                if (isChoose) {
                    mImgBankChoose1.setImageResource(R.mipmap.bankcard_selected_pressed);
                    mImgBankChoose2.setImageResource(R.mipmap.bankcard_selected);
                } else {
                    mImgBankChoose1.setImageResource(R.mipmap.bankcard_selected);
                    mImgBankChoose2.setImageResource(R.mipmap.bankcard_selected_pressed);
                }

                break;
            case R.id.img_bank_choose_2:
                setEditEnabled(mEditBankNo, true);
                setEditEnabled(mEditBankName, true);
                mImgBankCard.setOnClickListener(this);
                isChoose = false;
                mImgBankChoose1.setImageResource(R.mipmap.bankcard_selected);
                mImgBankChoose2.setImageResource(R.mipmap.bankcard_selected_pressed);

                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.text_submit:
                // Only the manual card is validated; the first card's values are returned exactly
                // as received.
                if (!isChoose) {
                    // The typed values are stored before validation, so a rejected submit still
                    // leaves bankNo2/bankName2 holding what was typed.
                    bankNo2 = mEditBankNo.getText().toString();
                    bankName2 = mEditBankName.getText().toString();
                    if (TextUtils.isEmpty(bankNo2)) {
                        Toast.makeText(mContext, "卡号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(bankName2)) {
                        Toast.makeText(mContext, "银行名称不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                returnResult();
                break;


        }
    }

    /**
     * The extra keys match the ones initView reads, so a caller can pass this result straight back
     * in to reopen the screen in the same state.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("bankNo1", bankNo1);
        intent.putExtra("bankNo2", bankNo2);
        intent.putExtra("bankName1", bankName1);
        intent.putExtra("bankName2", bankName2);
        intent.putExtra("choose", isChoose);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {

        // This listener is attached only while the manual option is active.
        if (view.getId() == R.id.img_bank_card) {
            OcrHelper.scanBankCard(this);
        }
    }

    private void showDialog(final String title, final String msg) {
        // runOnUiThread makes sure the dialog is built and shown on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialogBuilder
                        .setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }
}
