/*
 * tokenFailed takes no arguments; CardListView extends this interface to add it.
 */
package com.sytetec.llp.view.callbacks;

/** A screen told that its login has expired (the server's code 400), to log in again. */
public interface TokenFailureView {
    void tokenFailed();
}
