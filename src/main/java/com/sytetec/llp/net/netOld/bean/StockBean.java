/*
 * Stock query payload: a total count plus the list of per-colour stock entries.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * 库存列表
 */
public class StockBean {
    public int total;
    public List<StockColorBean> list;
}
