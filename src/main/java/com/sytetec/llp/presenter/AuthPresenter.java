/*
 * One class serves two kinds of screen, chosen by the constructor. The LoginView constructor sets
 * only presenter, so only requestAuth and detachView work. The AuthView constructor sets only
 * authView, so only the photo and customer methods work. The customer requests go through
 * ApiManager with JSON bodies built by json, and the photo goes through a separate RetrofitClient
 * service. All of them funnel through call.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.ApiService;
import com.sytetec.llp.net.RetrofitClient;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.auth.AuthView;
import com.sytetec.llp.view.callbacks.LoginView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The old login screen's third-party auth step (app.account.AuthPresenter does the request); and, with a
 * view.auth.AuthView (view.newcar.newauth screens), the ID card / driving licence photos and the customer record:
 * upload a photo, save or change the customer and its files, read them back.
 */
public class AuthPresenter extends BasePresenter {
    /**
     * Null when this presenter was built with an AuthView.
     */
    private app.account.AuthPresenter presenter;
    /**
     * Null when this presenter was built with a LoginView.
     */
    private AuthView authView;

    public AuthPresenter(LoginView view, Context context) {
        presenter = new app.account.AuthPresenter(view, context);
    }

    public AuthPresenter(AuthView view, Context context) {
        authView = view;
    }

    public void requestAuth(Map<String, String> params) {
        presenter.getAuth(params);
    }

    /** The fields as a JSON body, with the session token (the old client sends no token header). */
    private static RequestBody json(String... kv) {
        // kv is read as alternating keys and values, so json("custId", "12") yields custId 12 plus
        // the token. An odd count throws ArrayIndexOutOfBoundsException at the last key, and a
        // repeated key keeps its last value. token is put last, so it replaces any token passed
        // in.
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        m.put("token", UserManager.getInstance().getToken());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(m));
    }

    /**
     * Answers and failures are both dropped once the screen has detached. A request error reaches
     * fail as the exception's message, which may be null. The subscription is handed to
     * addDisposable.
     */
    private <R> void call(Observable<R> request, Consumer<R> answer, Consumer<String> fail) {
        request.compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            if (!detached) answer.accept(r);
        }, e -> {
            if (!detached) fail.accept(e.getMessage());
        }, () -> {
        }, this::addDisposable);
    }

    /** The photo goes to the file server (ApiService.uploadAuthPic); code "0000" is success. */
    public void uploadAuthPic(String path) {
        // Only the file's own name, not its directory, is sent, under the form field name file.
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // This service comes from RetrofitClient's lazy instance rather than ApiManager, and its
        // answer is judged by getCode and getMessage instead of a status and getValidMsg.
        call(RetrofitClient.getLazyInstance().createService(ApiService.class).uploadAuthPic(part),
                r -> { if ("0000".equals(r.getCode())) authView.uploadAuthPicSuccessed(r.getData()); else authView.uploadAuthPicFailed(r.getMessage()); },
                e -> authView.uploadAuthPicFailed(e));
    }

    public void saveCust(String certNo, String custName, String mobile, String source, String driverNo, String driverDate) {
        // Failure text is the answer's valid message, not msg; on success the answer's data goes
        // to saveCustSuccessed.
        call(ApiManager.getInstence().getDataService().saveUserLicenseMsg(json("certNo", certNo, "custName", custName, "mobile", mobile,
                        "source", source, "driverNo", driverNo, "driverDate", driverDate)),
                r -> { if (r.getStatus() == 1) authView.saveCustSuccessed(r.getData()); else authView.saveCustFailed(r.getValidMsg()); },
                e -> authView.saveCustFailed(e));
    }

    public void saveCustFile(String custId, String certFrontUrl, String certReverseUrl, String driverFrontUrl, String driverReverseUrl) {
        // The licence urls are renamed in the body: driverFrontUrl goes out as
        // driverLicenseFrontUrl and driverReverseUrl as driverLicenseReverseUrl. Success carries
        // no data.
        call(ApiManager.getInstence().getDataService().saveUserLicenseFile(json("custId", custId, "certFrontUrl", certFrontUrl,
                        "certReverseUrl", certReverseUrl, "driverLicenseFrontUrl", driverFrontUrl, "driverLicenseReverseUrl", driverReverseUrl)),
                r -> { if (r.getStatus() == 1) authView.saveCustFileSuccessed(); else authView.saveCustFileFailed(r.getValidMsg()); },
                e -> authView.saveCustFileFailed(e));
    }

    public void modifyFile(String applyNo, String custId, String certFrontUrl, String certReverseUrl, String driverFrontUrl,
                           String driverReverseUrl, String mobile, String certNo, String source, String custName,
                           String driverNo, String driverDate) {
        // Sends the whole record at once, keyed by applyNo and custId: the four file urls, renamed
        // as in saveCustFile, plus the customer fields of saveCust.
        call(ApiManager.getInstence().getDataService().modifyLicenseFile(json("applyNo", applyNo, "custId", custId,
                        "certFrontUrl", certFrontUrl, "certReverseUrl", certReverseUrl, "driverLicenseFrontUrl", driverFrontUrl,
                        "driverLicenseReverseUrl", driverReverseUrl, "mobile", mobile, "certNo", certNo, "source", source,
                        "custName", custName, "driverNo", driverNo, "driverDate", driverDate)),
                r -> { if (r.getStatus() == 1) authView.modifyFileSuccessed(); else authView.modifyFileFailed(r.getValidMsg()); },
                e -> authView.modifyFileFailed(e));
    }

    public void queryCustFile(String custId) {
        // Both queries send only custId with the token and pass the answer's data on.
        call(ApiManager.getInstence().getDataService().queryCustFile(json("custId", custId)),
                r -> { if (r.getStatus() == 1) authView.queryCustFileSuccessed(r.getData()); else authView.queryCustFileFailed(r.getValidMsg()); },
                e -> authView.queryCustFileFailed(e));
    }

    public void queryCustMsg(String custId) {
        call(ApiManager.getInstence().getDataService().queryCustMsg(json("custId", custId)),
                r -> { if (r.getStatus() == 1) authView.queryCustMsgSuccessed(r.getData()); else authView.queryCustMsgFailed(r.getValidMsg()); },
                e -> authView.queryCustMsgFailed(e));
    }

    @Override
    public void detachView() {
        super.detachView();
        // presenter is null for the AuthView screens, hence the check.
        if (presenter != null) presenter.detachView();
    }
}
