package com.sytetec.llp.view.iview;

import app.callback.UploadListener;

/** Another old name of the image uploaders' callback (app.callback.UploadListener): the uploaded image's url. */
public interface UploadView extends UploadListener {
}
