/*
 * Uploads a local file as a multipart request and reports the stored path to an UploadListener.
 * uploadFile builds the file part and four text parts and sends them through
 * uploadCreditScreenshot with RxSchedulers' transformer. It calls upLoadSuccess with the returned
 * path on status 1 and upLoadfailed otherwise. cancel calls BasePresenter's detachView.
 */
package app.account;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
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

public class UploadPresenter extends BasePresenter {
    private UploadListener view;
    private Context context;

    public UploadPresenter(UploadListener uploadListener, Context context) {
        this.view = uploadListener;
        this.context = context;
    }

    public void uploadFile(String filePath){
        LogUtils.i("上传中 !!---"+filePath);
        File file = new File(filePath);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path shows up later through onError rather than here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The form field is "file" and the uploaded filename is the last path segment; the full
        // filePath is also sent on its own as the name part.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),requestFile);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "UpLoadFile");
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"),filePath);
        // Besides the fixed type "UpLoadFile", the request carries the default user id and the
        // app's version name from AppUtils.
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtils.getDefaultUserId());
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtils.getVersionName(context));
        OldRetrofitClient.getInstance().getService().uploadCreditScreenshot(body, type,name,userId,version)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<UpLoadResult>() {
                    @Override
                    public void onNext(UpLoadResult result) {
                        try {
                            // This log line reads result.data before status is checked, so a
                            // response without data throws and the catch reports upLoadfailed.
                            LogUtils.e("上传结果---"+result.data.name+"地址--"+result.data.path+"----s----"+result.data.toString()+"s---"+result.msg);
                            if (result.status == 1){
                                view.upLoadSuccess(result.data.path);
                            }else{
                                view.upLoadfailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.upLoadfailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("上传error"+e.getMessage());
                        view.upLoadfailed();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Stops the pending request; nothing reaches the view after it (the dialog calls this when it closes). */
    public void cancel() {
        detachView();
    }
}
