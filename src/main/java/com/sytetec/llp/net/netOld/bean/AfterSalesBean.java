/*
 * Serializable pair of public lists, AfterSalesCarBean data and cstInfoBean entries, both null
 * until assigned.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.bean.cstInfoBean;

import java.io.Serializable;
import java.util.List;

public class AfterSalesBean implements Serializable {
   public List<AfterSalesCarBean> data;
    public List<cstInfoBean> cstInfo;

}
