/*
 * Pairs one plateNo with its ApplyDataBean lists and its AfterSalesIllegalBean entries.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesCarBean implements Serializable{
    public String plateNo;
    public ApplyDataBean applyData;
    public List<AfterSalesIllegalBean> peccancyData;
}
