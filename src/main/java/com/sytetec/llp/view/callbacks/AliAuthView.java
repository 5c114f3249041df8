package com.sytetec.llp.view.callbacks;

import app.callback.CodeResultListener;

/** The old login screen's other name of app.callback.CodeResultListener. */
public interface AliAuthView extends CodeResultListener {
}
