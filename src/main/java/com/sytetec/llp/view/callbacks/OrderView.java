/*
 * getOrderNumberSuccess carries a QuickFixOrderNoBean; creation reports success without data and
 * failure with a message, and no callback reports a failed number request.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.QuickFixOrderNoBean;

/** The quick-fix order confirm screen as ConfirmOrderPresenter answers it: the order number, then the order made or refused. */
public interface OrderView {
    void getOrderNumberSuccess(QuickFixOrderNoBean numberBean);

    void createQuickFixOrderSuccess();

    void createQuickFixOrderFailed(String message);
}
