/*
 * The int is passed on as chosen, and its range depends on the caller.
 */
package app.callback;

/** Callback with one int value (the chosen item of a dialog). */
public interface ValueListener {
    void onValue(int value);
}
