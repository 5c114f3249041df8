/*
 * Categories and their items come back through separate callbacks, each with its own list; neither
 * request has a failure callback.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.ShopCategory;
import com.sytetec.llp.model.beanSpecial.ShopCategoryItem;

import java.util.List;

/** The shop category screen as its presenter sees it: the categories, and the items under their category heads. */
public interface ShopMallCategoryView {
    void shopCategoryBack(List<ShopCategory> list);

    void shopItemBack(List<ShopCategoryItem> list);
}
