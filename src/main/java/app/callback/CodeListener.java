/*
 * The whole answer arrives as a single string.
 */
package app.callback;

/** Callback of LoginPresenter: the login answer. */
public interface CodeListener {
    void getCodeSuccess(String result);
}
