/*
 * Only a success callback is declared; there is no method to report a failed load.
 */
package com.sytetec.llp.view.contract;

import com.sytetec.llp.model.bean.NotificationBean;

import java.util.List;

/** The common-questions screen as its presenter sees it: receives the questions. */
public interface HelpMoreView {
    void getExplainConfigSuccess(List<NotificationBean> data);
}
