/*
 * The interface has no failure method, so the screen hears only successes.
 */
package app.callback;

/** Callback of SyncUserPresenter: user data synced, with whether a bank card is bound. */
public interface SyncUserDataListener {
    void syncUserDataSuccess(boolean isBandingCard);
}
