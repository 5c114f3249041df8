/*
 * The message count has success and failure callbacks, while the ad list arrives through a single
 * callback with no failure path.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.AdDialogBean;

import java.util.List;

/** Answers the main screen gets: unread message count and the ad popup list. */
public interface MainView {
    void getMessageCountSuccess(int messageCount);

    void getMessageCountFail(String msg);

    void getAdList(List<AdDialogBean> list);
}
