package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * Stand-in for the Baidu OCR SDK's OCR (shipped with the vendor's demo, not served by any
 * registry). The token request and the recognition both run on Baidu's server, which is not
 * reachable here: every call reports an OCRError (NETWORK_REQUEST_ERROR) to its listener on the
 * main thread. It reads no image.
 */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    private static void fail(OnResultListener<?> listener) {
        OCRError error = new OCRError(OCRError.NETWORK_REQUEST_ERROR, "OCR service not reachable");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) { fail(listener); }
    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) { fail(listener); }
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) { fail(listener); }
    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) { fail(listener); }
}
