/*
 * Uploads one local file as multipart form data to AppConfig.SERVER and reports the stored path
 * back. uploadFile wraps the file as the "file" part and adds four text parts: a fixed label, the
 * local path itself, the default user id and the app version name. Status 1 passes
 * result.data.path to the view. Any other status, an exception while reading the result, or a
 * transport error calls upLoadfailed.
 */
package app.account;

import com.sytetec.llp.config.AppConfig;
import android.content.Context;
import android.util.Log;

import com.sytetec.llp.net.netOld.bean.UpLoadResult;

import java.io.File;

import app.callback.UploadListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.AppUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploader extends BasePresenter {

    private UploadListener view;
    Context context;

    public ImageUploader(UploadListener view, Context context) {
        this.view = view;
        this.context = context;

    }

    public void uploadFile(String uploadPath) {
        Log.e("wy--上传---", uploadPath);
        File file = new File(uploadPath);
        // A missing or unreadable file only surfaces when the body is written during the call,
        // which ends in onError and upLoadfailed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // 封装binCode,ParentID
        RequestBody binCode = RequestBody
                .create(MediaType.parse("multipart/form-data"), "UpLoadFile");
        // The local file path itself is sent as the ParentID field.
        RequestBody ParentID = RequestBody
                .create(MediaType.parse("multipart/form-data"), uploadPath);
        RequestBody customerId = RequestBody
                .create(MediaType.parse("multipart/form-data"), AppUtils.getDefaultUserId());
        RequestBody version = RequestBody
                .create(MediaType.parse("multipart/form-data"), AppUtils.getVersionName(context));
        OldRetrofitClient.getInstance().getService(AppConfig.SERVER)
                .uploadCreditScreenshot(part, binCode, ParentID, customerId, version)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<UpLoadResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UpLoadResult result) {
                try {
                    // result.data is read here before the status check, so a reply without data
                    // throws into the catch below and is reported as upLoadfailed.
                    Log.e("wy-----", result.data.name + "地址--" + result.data.path + "----s----" + result.data.toString() + "s---" + result.msg);
                    if (result.status == 1) {
                        view.upLoadSuccess(result.data.path);
                    } else {
                        view.upLoadfailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.upLoadfailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("wy", String.valueOf(e.getMessage()));
                view.upLoadfailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
