/*
 * One callback carries the page together with the total count; no failure callback is declared.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.HomeTopBean;

import java.util.List;

/** The top-car list as its presenter sees it: one page of cars and the total count. */
public interface TopCarView {
    void getTopData(List<HomeTopBean.TopList> list, int total);
}
