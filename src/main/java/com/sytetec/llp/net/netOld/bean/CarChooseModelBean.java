/*
 * Groups option lists: monthPayList and firstPayList share one entry type, levelList holds plain
 * strings, and orderByList holds sort entries.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarChooseModelBean {
    public List<CarChooseModelTypeBean> monthPayList;//月租
    public List<CarChooseModelTypeBean> firstPayList;//首付
    public List<String> levelList;
    public List<CarChooseSortBean> orderByList;
}
