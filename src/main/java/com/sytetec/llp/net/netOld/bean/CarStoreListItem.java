/*
 * Page of store items: total count plus the current table of entries.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarStoreListItem {

    public int                            count;
    public List<StoreItemBean>            table;
}
