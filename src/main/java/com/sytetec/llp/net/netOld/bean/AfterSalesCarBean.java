/*
 * Groups a plateNo with an ApplyDataBean and a list of AfterSalesIllegalBean entries.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesCarBean implements Serializable {
    public String plateNo;
    public ApplyDataBean applyData;
    public List<AfterSalesIllegalBean> peccancyData;
}
