/*
 * Runs the identity-card verification screen. Tapping the front or back area starts OcrHelper's
 * camera, and the photo comes back through onActivityResult, where OcrHelper.handleIdResult routes
 * it to the back recognizer, the front recognizer or dismissLoading. A recognized front side opens
 * the call dialog. A failed recognition on either side dismisses loadingDialog and passes a retry
 * message to i_2.e. The call dialog is built once and reused.
 */
package com.sytetec.llp.view.ordersauth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.e.a.i_2;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.blankj.utilcode.util.PhoneUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.IDAuthBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.utils.OcrHelper;
import com.sytetec.llp.utils.TwoButtonDialog;
import com.sytetec.llp.view.BaseActivity;

public class IDAuthActivity extends BaseActivity<IDAuthBinding> implements View.OnClickListener {
    private TwoButtonDialog callDialog;
    private LoadingDialog2 loadingDialog;

    /**
     * The recognized fields in result are not read; a successful front side only leads to the call
     * dialog.
     */
    private void onIdCardResult(IDCardResult result) {
        showCallDialog();
    }

    private void onFrontRecognizeError(OCRError error) {
        loadingDialog.dismiss();
        i_2.e("身份证识别失败,请重试!");
    }

    private void recognizeIdBack(String imagePath) {
        OcrHelper.recognizeIdBack(imagePath, result -> {
        }, error -> onBackRecognizeError(error));
    }

    private void recognizeIdFront(String imagePath) {
        OcrHelper.recognizeIdFront(imagePath, result -> {
            onIdCardResult(result);
        }, error -> onFrontRecognizeError(error));
    }

    private void dismissLoading() {
        loadingDialog.dismiss();
    }


    /**
     * Uses the same set-up as the driving-licence screen: the dialog is created on first use, its
     * buttons and listener are reset on each call, and confirming dials the R.string.phone_number
     * value.
     */
    private void showCallDialog() {
        if (callDialog == null) {
            callDialog = new TwoButtonDialog(this.mContext);
        }
        callDialog.setButtons("取消", "拨打",
                getResources().getString(R.string.phone_number),
                null, "#999999", "#ff6701", 17, 17);
        callDialog.setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {
            @Override
            public void onCancel(View v) {
                callDialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                PhoneUtils.dial(getResources().getString(R.string.phone_number));
                callDialog.dismiss();
            }
        });
    }

    private void initClickListeners() {
        bindingView.tvCommit.setOnClickListener(this);
        bindingView.layoutBack.setOnClickListener(this);
        bindingView.layoutFront.setOnClickListener(this);
        bindingView.tvCallPhone.setOnClickListener(this);
    }

    /**
     * Handles a back-side error the same way as a front-side one: the loading dialog closes and
     * the user is asked to retry.
     */
    private void onBackRecognizeError(OCRError error) {
        loadingDialog.dismiss();
        i_2.e("身份证识别失败,请重试!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three callbacks are passed in the order back, front, then the one that only
        // dismisses loading; OcrHelper chooses among them from the request and result codes.
        OcrHelper.handleIdResult(
                requestCode,
                resultCode,
                data,
                imagePath -> recognizeIdBack(imagePath),
                imagePath -> recognizeIdFront(imagePath),
                () -> dismissLoading());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCallPhone:
                showCallDialog();
                break;
            case R.id.tvCommit:
                finish();
                break;

            case R.id.layout_front:
                OcrHelper.startFrontCamera(this);
                break;

            case R.id.layout_back:
                OcrHelper.startBackCamera(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_d_auth, false);
        initClickListeners();
        // Created in onCreate, which always completes before onActivityResult can run, so the
        // recognition error handlers find it set.
        loadingDialog = new LoadingDialog2(this);
    }
}
