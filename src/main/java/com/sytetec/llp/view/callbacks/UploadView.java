package com.sytetec.llp.view.callbacks;

import app.callback.UploadListener;

/** The old screens' name for the image uploaders' callback (app.callback.UploadListener): the uploaded image's url. */
public interface UploadView extends UploadListener {
}
