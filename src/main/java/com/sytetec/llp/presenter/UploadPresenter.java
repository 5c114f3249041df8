/*
 * Forwards image uploads to a wrapped app.account.UploadPresenter, which answers the
 * UploadListener directly.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.callback.UploadListener;

/**
 * The old screens' image uploader under its old package and calls (uploadImage / upload): it is
 * app.account.UploadPresenter, kept on the old presenter base so the screens can register it.
 */
public class UploadPresenter extends BasePresenter {
    private final app.account.UploadPresenter uploader;

    public UploadPresenter(UploadListener view, Context context) {
        uploader = new app.account.UploadPresenter(view, context);
    }

    public void uploadImage(String path) {
        // uploadImage and upload are the same call: both pass the path to uploadFile unchanged.
        uploader.uploadFile(path);
    }

    public void upload(String path) {
        uploader.uploadFile(path);
    }

    @Override
    public void detachView() {
        // The base detach runs first, then the wrapped uploader's, so a running upload stops
        // answering.
        super.detachView();
        uploader.detachView();
    }
}
