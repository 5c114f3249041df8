/*
 * Wraps one page of OrderBean records. Paging counters and a time string sit in package-private
 * fields behind accessors, while the record list is both public and reachable through its
 * accessors.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单bean类
 * **/
public class OrderDataBean implements Serializable {
    int currentPage;
    String currentTime;
    int pageSize; //	分页条数
    /**
     * getTable and setTable hand over this same list reference, so a change made through either is
     * seen by the other. It stays null until set.
     */
    public List<OrderBean> table; //记录
    int totalCount; //	总条数
    public boolean agreeSign;


    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<OrderBean> getTable() {
        return table;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTable(List<OrderBean> table) {
        this.table = table;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
