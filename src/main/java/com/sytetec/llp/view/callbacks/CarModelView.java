/*
 * A single callback delivers both lists together, the full brand list first and the hot brands
 * second.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.CarBrandBean;

import java.util.List;

/** The brand-choosing screen as its presenter sees it: all brands and the hot ones. */
public interface CarModelView {
    void getDataSuccess(List<CarBrandBean> datas, List<CarBrandBean> hotCarIds);
}
