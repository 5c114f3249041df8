/*
 * There are two failure paths: queryCardNameFail carries nothing, and queryCardNameError carries a
 * message text.
 */
package app.callback;

/** Callback of BankCardQuery: the bank name and card kind of a card number. */
public interface CardNameListener {
    void queryCardNameSuccess(String cardName, boolean isDebitCard);
    void queryCardNameFail();
    void queryCardNameError(String errorMsg);
}
