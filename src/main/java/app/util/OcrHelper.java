/*
 * Wraps an OCR SDK: init stores the application and fetches an access token, the start methods
 * launch the SDK camera activity with a content type and request code, the matching handle method
 * is called from onActivityResult to hand back the saved image path, and the recognize methods
 * send an image for card recognition. Everything is static and shared: application, accessToken
 * and ocr are set by init or by a lazy token fetch inside the start methods, and cardSide carries
 * the chosen side from startCamera to handleCameraResult. init must run first, since every start
 * and handle path reads application.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.LogUtils;

import storage.ImageFileProvider;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class OcrHelper {

    private static final String TAG = "q";

    /**
     * Set only when a token callback succeeds; while it is null, getOcr throws.
     */
    private static OCR ocr;

    /**
     * Null until a token callback succeeds; hasAccessToken checks it to decide whether the start
     * methods must fetch a token first.
     */
    private static String accessToken;

    /**
     * Captured by init and read by every start and handle method to locate the output image file,
     * so those methods depend on init having run.
     */
    private static Application application;

    /**
     * The token fetch is asynchronous: this returns at once, and accessToken and ocr stay null
     * until onResult runs; on error only a log line is written and nothing is retried.
     */
    public static void init(Application application) {
        OcrHelper.application = application;

        // 用明文ak，sk初始化
        OCR.getInstance(application).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                // The callback parameter shadows the static field, so the class name is needed to
                // assign it.
                OcrHelper.accessToken = token;
                ocr = OCR.getInstance(application);
                LogUtils.i(TAG, "ORC初始化成功!");
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.i(TAG, stackTraceToString(error));
            }
        }, application, "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    /**
     * Renders the full stack trace into a string for logging; the catch keeps a failure while
     * printing from escaping, and whatever was written before it is returned.
     */
    public static String stackTraceToString(Throwable e) {
        StringWriter errors = new StringWriter();
        try {
            PrintWriter pw = new PrintWriter(errors, true);
            e.printStackTrace(pw);
            pw.flush();
            errors.flush();
        } catch (Exception e2) {
            // ignore
        }
        return errors.toString();
    }

    /**
     * Only null counts as missing; each miss writes an error log.
     */
    private static boolean hasAccessToken() {
        if (accessToken == null) {
            LogUtils.e(TAG, "OCR Token获取失败!");
            return false;
        }
        return true;
    }

    /**
     * Returns null after logging for a null path or a file that does not exist; callers then
     * return without calling any listener.
     */
    private static File getValidFile(String filePath) {
        if (filePath == null) {
            LogUtils.e(TAG, "filePath 为空");
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.e(TAG, "文件不存在!");
            return null;
        }
        return file;
    }

    /**
     * Throws an unchecked exception until a token has arrived, so recognize calls made before
     * init's callback completes fail at once.
     */
    public static OCR getOcr() {
        if (ocr == null) {
            throw new RuntimeException("请先初始化!");
        }
        return ocr;
    }

    /**
     * Written by startCamera and read by handleCameraResult: 0 routes the photo to the front
     * listener, any other value to the back listener. Being static, the most recent startCamera
     * call wins.
     */
    private static int cardSide = 0;

    /***
     * 启动识别身份证信息的相机
     * @param mActivity
     */
    public static void startIdCardFrontCamera(final Activity mActivity) {
        // With a token the camera opens at once; otherwise a new token is fetched and the camera
        // opens only from its success callback, so a failed fetch opens nothing and the caller is
        // not told.
        if (hasAccessToken()) {
            Intent intent = new Intent(mActivity, CameraActivity.class);
            // The camera writes the photo to this path; handleIdCardResult rebuilds the path the
            // same way instead of reading it from the result intent.
            intent.putExtra("outputFilePath", ImageFileProvider.getSaveFile(application).getAbsolutePath());
            // This content type comes back in the result and selects the front listener in
            // handleIdCardResult.
            intent.putExtra("contentType", "IDCardFront");
            // Request code 1004 is the one handleIdCardResult checks; change both together.
            mActivity.startActivityForResult(intent, 1004);
        } else {
            // 用明文ak，sk初始化
            OCR.getInstance(application).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken accessToken) {
                    String token = accessToken.getAccessToken();
                    OcrHelper.accessToken = token;
                    ocr = OCR.getInstance(application);
                    LogUtils.i(TAG, "ORC初始化成功!");

                    Intent intent = new Intent(mActivity, CameraActivity.class);
                    intent.putExtra("outputFilePath", ImageFileProvider.getSaveFile(application).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardFront");
                    mActivity.startActivityForResult(intent, 1004);
                }

                @Override
                public void onError(OCRError error) {
                    LogUtils.i(TAG, stackTraceToString(error));
                }
            }, application, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }

    }



    /***
     * 启动识别身份证信息的相机
     * @param mActivity
     */
    public static void startIdCardBackCamera(final Activity mActivity) {
        // Same flow as the front camera; only the content type differs, which routes the result to
        // the back listener.
        if (hasAccessToken()) {
            Intent intent = new Intent(mActivity, CameraActivity.class);
            intent.putExtra("outputFilePath", ImageFileProvider.getSaveFile(application).getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            mActivity.startActivityForResult(intent, 1004);
        } else {
            // 用明文ak，sk初始化
            OCR.getInstance(application).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken accessToken) {
                    String token = accessToken.getAccessToken();
                    OcrHelper.accessToken = token;
                    ocr = OCR.getInstance(application);
                    LogUtils.i(TAG, "ORC初始化成功!");

                    Intent intent = new Intent(mActivity, CameraActivity.class);
                    intent.putExtra("outputFilePath", ImageFileProvider.getSaveFile(application).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardBack");
                    mActivity.startActivityForResult(intent, 1004);
                }

                @Override
                public void onError(OCRError error) {
                    LogUtils.i(TAG, stackTraceToString(error));
                }
            }, application, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }
    }

    /***
     * 启动拍照相机（银行卡、驾驶证）：side 0 为正面，1 为反面，照片由 handleCameraResult 交回
     * @param mActivity
     */
    public static void startCamera(final Activity mActivity, int side) {
        // Stored before branching so it is already set when the camera opens later from the token
        // callback.
        cardSide = side;
        if (hasAccessToken()) {
            openCamera(mActivity);
        } else {
            OCR.getInstance(application).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken accessToken) {
                    OcrHelper.accessToken = accessToken.getAccessToken();
                    ocr = OCR.getInstance(application);
                    openCamera(mActivity);
                }

                @Override
                public void onError(OCRError error) {
                    LogUtils.i(TAG, stackTraceToString(error));
                }
            }, application, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        }
    }

    private static void openCamera(Activity mActivity) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("outputFilePath", ImageFileProvider.getSaveFile(application).getAbsolutePath());
        // "general" matches neither ID card type, so handleIdCardResult would ignore this result;
        // the side is chosen by cardSide instead.
        intent.putExtra("contentType", "general");
        // 1006 must match the request code checked in handleCameraResult.
        mActivity.startActivityForResult(intent, 1006);
    }

    /**
     * Single-method callback; T is the result class of the chosen recognition.
     */
    public interface  OnSuccessListener<T> {
        void onSuccess(T bankCardResult);
    }

    public interface  OnErrorListener {
        void onError2(OCRError error);
    }

    /*** 扫描银行卡
     * @param filePath
     */
    public static void recognizeBankCard2(String filePath,final OnSuccessListener<BankCardResult> successListener, final OnErrorListener errorListener) {
        // An invalid path returns silently; both listeners must be non-null, since they are called
        // directly.
        File file = getValidFile(filePath);
        if (file == null) {
            return;
        }
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        getOcr().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                successListener.onSuccess(result);
            }

            @Override
            public void onError(OCRError error) {
                errorListener.onError2(error);
            }
        });
    }

    /*** 识别身份证信息
     * @param filePath
     */
    public static void recognizeIdCardBack(String filePath, final OnSuccessListener<IDCardResult> successListener, final OnErrorListener errorListener) {
        File file = getValidFile(filePath);
        if (file == null) {
            return;
        }
        // The back side sets no image quality, unlike the front-side call, which sets 60.
        IDCardParams param = new IDCardParams();
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide("back");
        // 设置方向检测
        param.setDetectDirection(true);

        getOcr().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Null listeners are allowed here; the result or error is then dropped.
                if (successListener != null) {
                    successListener.onSuccess(result);
                }
            }

            @Override
            public void onError(OCRError error) {
                if (errorListener != null) {
                    errorListener.onError2(error);
                }
            }
        });
    }


    /*** 识别身份证信息
     * @param filePath
     */
    public static void recognizeIdCardFront(String filePath, final OnSuccessListener<IDCardResult> successListener, final OnErrorListener errorListener) {
        File file = getValidFile(filePath);
        if (file == null) {
            return;
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide("front");
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量(0-100)
        param.setImageQuality(60);

        getOcr().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (successListener != null) {
                    successListener.onSuccess(result);
                }
            }

            @Override
            public void onError(OCRError error) {
                if (errorListener != null) {
                    errorListener.onError2(error);
                }
            }
        });
    }

    public interface  OnFrontImageListener {
        void onFrontImage(String filePath);
    }

    public interface  OnBackImageListener {
        void onBackImage(String filePath);
    }

    /**
     * Called when the matching request finishes with any result code other than RESULT_OK.
     */
    public interface  OnCancelListener {
        void onCancel();
    }

    /***
     * 在Activity的 onActivityResult中调用
     * @param frontImageListener
     * @param backImageListener
     */
    public static void handleIdCardResult(int requestCode, int resultCode, Intent data, OnFrontImageListener frontImageListener, final OnBackImageListener backImageListener, OnCancelListener cancelListener) {
        // Only request code 1004 is handled and other codes fall through, so this can be called
        // for every result. An OK result with null data or an empty or unknown content type calls
        // no listener.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = ImageFileProvider.getSaveFile(application).getAbsolutePath();

                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        if (frontImageListener != null) {
                            frontImageListener.onFrontImage(filePath);
                        }
                    } else if ("IDCardBack".equals(contentType)) {
                        if (backImageListener != null) {
                            backImageListener.onBackImage(filePath);
                        }
                    }
                }
            }
        }  else if (requestCode == 1004) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    /***
     * 在Activity的 onActivityResult中调用
     * @param frontImageListener
     * @param backImageListener
     */
    public static void handleCameraResult(int requestCode, int resultCode, Intent data, OnFrontImageListener frontImageListener, final OnBackImageListener backImageListener, OnCancelListener cancelListener) {
        // Same shape as handleIdCardResult for request code 1006, but the side comes from cardSide
        // and the content type only has to be non-empty; e.g. startCamera(activity, 1) followed by
        // an OK result calls onBackImage.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = ImageFileProvider.getSaveFile(application).getAbsolutePath();


                if (!TextUtils.isEmpty(contentType)) {
                    if (cardSide == 0) {
                        if (frontImageListener != null) {
                            frontImageListener.onFrontImage(filePath);
                        }
                    } else {
                        if (backImageListener != null) {
                            backImageListener.onBackImage(filePath);
                        }
                    }

                }
            }
        }  else if (requestCode == 1006) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

}
