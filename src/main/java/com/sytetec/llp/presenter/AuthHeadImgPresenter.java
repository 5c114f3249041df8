/*
 * Two steps share one view. uploadImage hands the path to ImageUploader, and identifyHeadImage
 * then sends the url it produced together with the stored token, so the caller must run them in
 * that order. Both steps report success through upLoadSuccess, so the view tells them apart by the
 * argument: a url after the upload, "1" after the submission.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.UploadView;

import app.account.ImageUploader;

/**
 * The head picture of the new-car authentication: uploads the picked picture (ImageUploader; its url comes back
 * through upLoadSuccess), then submits the uploaded url as the user's head picture (api/upload/uploadHeadImg,
 * type 3); an accepted submission is reported as upLoadSuccess("1").
 */
public class AuthHeadImgPresenter extends BasePresenter {
    private final UploadView view;
    private final ImageUploader uploader;

    public AuthHeadImgPresenter(UploadView view, Context context) {
        this.view = view;
        uploader = new ImageUploader(view, context);
    }

    public void uploadImage(String path) {
        uploader.uploadFile(path);
    }

    public void identifyHeadImage(String url) {
        ApiManager.getInstence().getDataService().saveHeadImage("3", url, UserManager.getInstance().getToken())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Any status other than 1, and any request error, ends in upLoadfailed with no
                    // reason attached.
                    if (bean.getStatus() == 1) view.upLoadSuccess("1");
                    else view.upLoadfailed();
                }, e -> {
                    if (!detached) view.upLoadfailed();
                }, () -> {
                }, this::addDisposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        uploader.detachView();
    }
}
