/*
 * Groups per-plate AfterSalesCarBean records with a list of cstInfoBean entries.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesBean implements Serializable {
    public List<AfterSalesCarBean> data;
    public List<cstInfoBean> cstInfo;
}
