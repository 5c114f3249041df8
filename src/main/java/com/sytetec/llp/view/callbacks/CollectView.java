/*
 * One success callback serves both loading and deleting; no failure callback is declared.
 */
package com.sytetec.llp.view.callbacks;

/** The favourites screen as CollectPresenter answers it: the answer's data (a page of favourites as JSON, or nothing after a delete). */
public interface CollectView {
    void getCollectSuccess(String collection);
}
