/*
 * The counts come as a raw string for the screen to parse; receiving a voucher reports only
 * success or failure, without data.
 */
package com.sytetec.llp.view.callbacks;

/**
 * The card centre screen as PersonCountPresenter (the user's coupon counts, as the answer's data text) and
 * ReceiveCardPresenter (a voucher received, or not) answer it.
 */
public interface PersonCountView {
    void getPersonCountSuccess(String result);

    void getCardSuccess();

    void getCardFailed();
}
