/*
 * Page of StoreItemBean rows held in table, with a separate count.
 */
package com.sytetec.llp.model.bean;

import com.sytetec.llp.net.netOld.bean.StoreItemBean;

import java.util.List;

public class CarStoreListItem {

    public int count;

    public List<StoreItemBean> table;

}
