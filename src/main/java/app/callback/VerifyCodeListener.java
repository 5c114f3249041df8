/*
 * Both outcomes carry nothing but which one happened.
 */
package app.callback;

/** Callback of PayPasswordVerifier: the SMS code was right or not. */
public interface VerifyCodeListener {
    void VerifyCodeSuccess();
    void VerifyCodeFail();
}
