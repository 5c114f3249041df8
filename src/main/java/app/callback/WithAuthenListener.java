/*
 * Only the first success passes a string; the second carries nothing.
 */
package app.callback;

/** Callback of IdentityAuthPresenter: identity authentication answers. */
public interface WithAuthenListener {
    void withAuthenSuccess(String s);
    void withAuthenSuccess2();
}
