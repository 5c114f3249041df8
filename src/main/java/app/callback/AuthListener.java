/*
 * Called only for status 1, with the answer's data as text.
 */
package app.callback;

/** Callback of the third-party sign-in authorisation (LoginPresenter, VerifyCodePresenter, PersonLoginActivity). */
public interface AuthListener {
    void getAuthSuccess(String result);
}
