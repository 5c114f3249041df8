/*
 * Two steps in order, getting the code and then verifying it, each with a success and a failure
 * callback.
 */
package com.sytetec.llp.view.callbacks;

/** A bank-card screen as BankQueryPresenter sees it: the SMS code sent (its check token) or not, the code accepted or not. */
public interface BankVerifyView {
    void getBankCardCodeSuccess(String code);

    void getBankCardCodeFail(String error);

    void verifyCodeSuccess();

    void verifyCodeFail(String msg);
}
