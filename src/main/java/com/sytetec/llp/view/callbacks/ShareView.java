/*
 * Both callbacks carry isLocal, so success and failure can each be told apart by which request
 * asked.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.ShareBean;

/** The driving-school home as DriveOrderDetailPresenter sees it: the share configuration (isLocal: asked on open). */
public interface ShareView {
    void getShareInfo(ShareBean data, boolean isLocal);

    void onError(boolean isLocal);
}
