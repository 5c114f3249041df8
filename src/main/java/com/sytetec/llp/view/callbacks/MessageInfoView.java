/*
 * The whole message list arrives in one callback; a failure passes only a message string.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.MessageInfoBean;

import java.util.List;

/** Answers of the message list request. */
public interface MessageInfoView {
    void getMessageAllList(List<MessageInfoBean> messageList);

    void getMessageAllListFail(String message);
}
