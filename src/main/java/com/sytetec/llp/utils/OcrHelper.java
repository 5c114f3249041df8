/*
 * Gives the old screens' many camera, result and recognition names on top of the inherited helper.
 * Each name is one call into an inherited method; only the driving licence recognition is new
 * code. A screen starts a camera with one of the opening names and receives the photo through a
 * handle method in onActivityResult. It then passes the file path to a recognize method, whose
 * listener gets the parsed card or, for the licence, the raw JSON text.
 */
package com.sytetec.llp.utils;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * app.util.OcrHelper under the names the old screens call (ID card camera 1004, bank card and
 * driving licence camera 1006), with the driving licence recognition they add: the licence's
 * words come back as the OCR answer's JSON text.
 */
public class OcrHelper extends app.util.OcrHelper {

    /**
     * The six names down to takeIdCardBack open the inherited ID card camera, three names for each
     * side.
     */
    public static void startFrontCamera(Activity activity) { startIdCardFrontCamera(activity); }

    public static void openFrontCamera(Activity activity) { startIdCardFrontCamera(activity); }

    public static void takeIdCardFront(Activity activity) { startIdCardFrontCamera(activity); }

    public static void startBackCamera(Activity activity) { startIdCardBackCamera(activity); }

    public static void openBackCamera(Activity activity) { startIdCardBackCamera(activity); }

    public static void takeIdCardBack(Activity activity) { startIdCardBackCamera(activity); }

    /**
     * From here to takeDrivingLicenseFront, every name opens the inherited general camera with
     * side 0, whether the screen reads a bank card or a driving licence.
     */
    public static void pickFrontImage(Activity activity) { startCamera(activity, 0); }

    public static void scanFront(Activity activity) { startCamera(activity, 0); }

    public static void scanBankCard(Activity activity) { startCamera(activity, 0); }

    public static void captureFront(Activity activity) { startCamera(activity, 0); }

    public static void captureDrivingLicenseFront(Activity activity) { startCamera(activity, 0); }

    public static void takeDrivingLicenseFront(Activity activity) { startCamera(activity, 0); }

    /**
     * These five names open the same camera with side 1.
     */
    public static void pickBackImage(Activity activity) { startCamera(activity, 1); }

    public static void scanBack(Activity activity) { startCamera(activity, 1); }

    public static void captureBack(Activity activity) { startCamera(activity, 1); }

    public static void captureDrivingLicenseBack(Activity activity) { startCamera(activity, 1); }

    public static void takeDrivingLicenseBack(Activity activity) { startCamera(activity, 1); }

    /** In onActivityResult: the ID card camera's photo (1004) or the other camera's (1006). */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, OnFrontImageListener front,
                                            OnBackImageListener back, OnCancelListener cancel) {
        // Each result goes to both inherited handlers, the ID card one first, so a screen that
        // uses both cameras needs only this call.
        handleIdCardResult(requestCode, resultCode, data, front, back, cancel);
        handleCameraResult(requestCode, resultCode, data, front, back, cancel);
    }

    public static void handleIdResult(int requestCode, int resultCode, Intent data, OnFrontImageListener front,
                                      OnBackImageListener back, OnCancelListener cancel) {
        // Only the ID card camera's results are handled here.
        handleIdCardResult(requestCode, resultCode, data, front, back, cancel);
    }

    public static void handleBankCardResult(int requestCode, int resultCode, Intent data, OnFrontImageListener front,
                                            OnBackImageListener back, OnCancelListener cancel) {
        // The bank card and driving licence screens share the general camera, so both names lead
        // to the same handler.
        handleCameraResult(requestCode, resultCode, data, front, back, cancel);
    }

    public static void handleDrivingLicenseResult(int requestCode, int resultCode, Intent data, OnFrontImageListener front,
                                                  OnBackImageListener back, OnCancelListener cancel) {
        handleCameraResult(requestCode, resultCode, data, front, back, cancel);
    }

    public static void recognizeFront(String filePath, OnSuccessListener<IDCardResult> success, OnErrorListener error) {
        // recognizeFront and recognizeIdFront both read an ID card's front; the two back names
        // below do the same for its back.
        recognizeIdCardFront(filePath, success, error);
    }

    public static void recognizeIdFront(String filePath, OnSuccessListener<IDCardResult> success, OnErrorListener error) {
        recognizeIdCardFront(filePath, success, error);
    }

    public static void recognizeBack(String filePath, OnSuccessListener<IDCardResult> success, OnErrorListener error) {
        recognizeIdCardBack(filePath, success, error);
    }

    public static void recognizeIdBack(String filePath, OnSuccessListener<IDCardResult> success, OnErrorListener error) {
        recognizeIdCardBack(filePath, success, error);
    }

    public static void recognizeBankCard(String filePath, OnSuccessListener<BankCardResult> success, OnErrorListener error) {
        // All three bank card names run the same inherited bank card recognition; the front and
        // back names pass no side.
        recognizeBankCard2(filePath, success, error);
    }

    public static void recognizeFrontCard(String filePath, OnSuccessListener<BankCardResult> success, OnErrorListener error) {
        recognizeBankCard2(filePath, success, error);
    }

    public static void recognizeBackCard(String filePath, OnSuccessListener<BankCardResult> success, OnErrorListener error) {
        recognizeBankCard2(filePath, success, error);
    }

    public static void recognizeDrivingLicense(String filePath, OnSuccessListener<String> success, OnErrorListener error) {
        // The three front names ask the service for the licence's front; the two back names below
        // ask for its back.
        recognizeLicense(filePath, "front", success, error);
    }

    public static void recognizeDrivingLicenseFront(String filePath, OnSuccessListener<String> success, OnErrorListener error) {
        recognizeLicense(filePath, "front", success, error);
    }

    public static void recognizeFrontSide(String filePath, OnSuccessListener<String> success, OnErrorListener error) {
        recognizeLicense(filePath, "front", success, error);
    }

    public static void recognizeDrivingLicenseBack(String filePath, OnSuccessListener<String> success, OnErrorListener error) {
        recognizeLicense(filePath, "back", success, error);
    }

    public static void recognizeBackSide(String filePath, OnSuccessListener<String> success, OnErrorListener error) {
        recognizeLicense(filePath, "back", success, error);
    }

    /** A missing file calls neither listener, as for the cards. */
    private static void recognizeLicense(String filePath, String side, OnSuccessListener<String> success, OnErrorListener error) {
        // The check runs before any request is built, so a null or missing path never reaches the
        // service.
        if (filePath == null || !new File(filePath).exists()) return;
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // Asks the service to detect the picture's rotation, so a photo taken sideways can still
        // be read.
        param.putParam("detect_direction", true);
        // Either "front" or "back", as the public names pass it.
        param.putParam("driving_license_side", side);
        // The request goes through the OCR instance the inherited helper returns.
        getOcr().recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The answer is handed on unparsed as its JSON text; a null success listener drops
                // it.
                if (success != null) success.onSuccess(result.getJsonRes());
            }

            @Override
            public void onError(OCRError e) {
                // Failures go to the inherited error listener's onError2 with the service's error;
                // a null listener drops them.
                if (error != null) error.onError2(e);
            }
        });
    }
}
