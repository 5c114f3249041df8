/*
 * Generic over the row type T; getList returns null when the answer carries no list, since nothing
 * here fills one in.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * One page of an old list answer: the rows and the count of all rows.
 */
public class PageDataBean<T> {

    private List<T> list;

    private int totalCount;

    public List<T> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
