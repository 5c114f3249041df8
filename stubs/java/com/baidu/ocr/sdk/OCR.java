package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * Stand-in for the Baidu OCR SDK's OCR (shipped with the vendor's demo, not served by any
 * registry). The token check and the recognition run on Baidu's server, which can't be had here:
 * any key gets a token (no service here to check it), and each recognition answers on the main
 * thread with nothing read (every field empty), so the screens keep the photo and the user types
 * the fields. It reads no image.
 */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    private static <T> void answer(OnResultListener<T> listener, T result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        answer(listener, new AccessToken(java.util.UUID.nameUUIDFromBytes((ak + ":" + sk).getBytes()).toString()));
    }
    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) { answer(listener, new BankCardResult()); }
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) { answer(listener, new IDCardResult()); }
    /** The licence's words as the service sends them: the fields the screens read, each read as empty. */
    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(listener, new OcrResponseResult("{\"words_result_num\":2,\"words_result\":{\"证号\":{\"words\":\"\"},\"初次领证日期\":{\"words\":\"\"}}}"));
    }
}
