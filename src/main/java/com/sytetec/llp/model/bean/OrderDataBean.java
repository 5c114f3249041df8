/*
 * Serializable page of orders: the paging ints and the current-time string are package-private
 * with accessors, while table and agreeSign are public. table holds OrderBean rows and is null
 * until set; totalCount is stored apart from it, so nothing ties it to table.size().
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDataBean implements Serializable {
    int currentPage;
    int pageSize;
    int totalCount;
    String currentTime;
    public List<OrderBean> table;
    /**
     * Has no accessor, so it is read and written directly and defaults to false.
     */
    public boolean agreeSign;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public List<OrderBean> getTable() {
        return table;
    }

    public void setTable(List<OrderBean> table) {
        this.table = table;
    }


}
