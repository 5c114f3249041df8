/*
 * Three outcomes: a newer version with its UpdateBean, no update, or an error message; PageView
 * extends this interface.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.UpdateBean;

/** Answers of a version check. */
public interface UpdateView {
    void onGetNewVersion(UpdateBean updateBean);

    void onNoUpdateVersion();

    void onUpdateError(String error);
}
