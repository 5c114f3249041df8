/*
 * Extending TokenFailureView adds tokenFailed, so every implementing screen must also handle an
 * expired login besides the success and failure callbacks.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

import java.util.List;

/** A card voucher list screen as CardVoucherPresenter answers it: one page of vouchers with the total, or the failure. */
public interface CardListView extends TokenFailureView {
    void getCardListSuccess(List<CardVoucherBean> data, int totalNum);

    void getCardListFailed();
}
