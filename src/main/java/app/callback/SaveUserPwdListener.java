/*
 * Both outcomes carry nothing beyond which one happened.
 */
package app.callback;

/** Callback of PasswordSavePresenter: the new password was saved or not. */
public interface SaveUserPwdListener {
    void SaveUserPwdSuccess();
    void SaveUserPwdFail();
}
