/*
 * Only success is reported, carrying the authorisation info as one string.
 */
package app.callback;

/** Callback of LoginAuthPresenter: the one-tap login authorisation. */
public interface LoginAuthListener {
    void getLoginAuthSuccess(String authInfo);
}
