/*
 * Serializable holder of a count and a list of BillBean; since BillBean is Serializable too, the
 * whole object serializes with its list.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class BillDataBean implements Serializable {
    public int count;
    public List<BillBean> list;
}
