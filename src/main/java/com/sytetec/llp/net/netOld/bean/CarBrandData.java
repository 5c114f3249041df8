/*
 * Holds two lists of CarBrandBean, listAll and listRec, each null until set.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarBrandData {
    public List<CarBrandBean> listAll;
    public List<CarBrandBean> listRec;
}
