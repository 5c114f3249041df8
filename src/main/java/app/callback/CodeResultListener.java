/*
 * Both outcomes carry no data, only which one happened.
 */
package app.callback;

/** Callback of VerifyCodePresenter: the SMS code was sent or not. */
public interface CodeResultListener {
    void getCodeSuccess();
    void getCodeError();
}
