/*
 * Page of BillBean rows with a separate count, which nothing here ties to list.size().
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class BillDataBean implements Serializable {
    public int count;
    public List<BillBean> list;
}
