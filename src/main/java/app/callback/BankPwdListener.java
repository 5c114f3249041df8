/*
 * false means any refusal, while verifyBankPwdFail means the request itself failed.
 */
package app.callback;

/** Callback of the bank-card payment password check. */
public interface BankPwdListener {
    void verifyBankPwdSuccess(boolean isCorrect);
    void verifyBankPwdFail();
}
