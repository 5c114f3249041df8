/*
 * Holds the chosen store; the field is final, so it never changes after construction.
 */
package com.sytetec.llp.utils;

import com.sytetec.llp.net.netOld.bean.StoreItemBean;

/** The store city picked on ChooseStoreActivity. */
public class ShopSelectedEvent {
    public final StoreItemBean store;

    public ShopSelectedEvent(StoreItemBean store) {
        this.store = store;
    }
}
