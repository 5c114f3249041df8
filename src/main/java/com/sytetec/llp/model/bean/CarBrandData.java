/*
 * Two independent CarBrandBean lists, listRec and listAll; nothing stops one entry appearing in
 * both.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class CarBrandData {
    public List<CarBrandBean> listRec;
    public List<CarBrandBean> listAll;

}
