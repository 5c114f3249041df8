/*
 * Filters and search results arrive through separate callbacks, each with a full list; no failure
 * callback is declared.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.ShopSearchItem;
import com.sytetec.llp.net.netOld.bean.FilterItem;

import java.util.List;

/** The shop search screen as its presenter sees it: the filters and the goods found. */
public interface ShopMallSearchView {
    void onFilterListBack(List<FilterItem> list);

    void onSearchListBack(List<ShopSearchItem> list);
}
