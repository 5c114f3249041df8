/*
 * Both answers arrive as raw JSON strings for the screen to parse; no failure callback is
 * declared.
 */
package com.sytetec.llp.view.callbacks;

/** View of ContactPresenter (the personal data screens): the user data asked for and the answer to an update, as JSON. */
public interface BankVerifyView2 {
    void getUserDataSuccess(String json);

    void updateUserDataSuccess(String json);
}
