/*
 * Filter options: plain level strings, range options in firstPayList and monthPayList, and sort
 * options in orderByList.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class CarChooseModelBean {
    public List<String> levelList;
    public List<CarChooseModelTypeBean> firstPayList;
    public List<CarChooseModelTypeBean> monthPayList;
    public List<CarChooseSortBean> orderByList;

}
