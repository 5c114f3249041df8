/*
 * Two independent requests to the screen: close itself, or show a text.
 */
package app.callback;

/** Callback of LoginPresenter2: close the screen, show a result. */
public interface ResultListener {
    void closeActivity();
    void showResult(String result);
}
