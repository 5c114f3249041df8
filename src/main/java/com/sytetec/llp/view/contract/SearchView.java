/*
 * One callback only, carrying the hot words as plain strings.
 */
package com.sytetec.llp.view.contract;

import java.util.List;

/** The search screen as its presenter sees it: receives the hot search words. */
public interface SearchView {
    void getDataSuccess(List<String> data);
}
