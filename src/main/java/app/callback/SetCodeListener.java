/*
 * Setting and modifying each have their own success and failure, none of them with data.
 */
package app.callback;

/** Callback of ModifyPasswordPresenter: pay password set or modified. */
public interface SetCodeListener {
    void modifyCodeSuccess();
    void modifyCodeFail();
    void setCodeSuccess();
    void setCodeFail();
}
