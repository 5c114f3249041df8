/*
 * Holds the map it was built with, by reference, so later changes the poster makes to that map are
 * seen by the receivers.
 */
package com.sytetec.llp.utils;

import com.sytetec.llp.net.netOld.bean.CaseChoseBean;

import java.util.Map;

/** The plan parts chosen on SchemeInfoNewActivity (by section type), posted to the vehicle detail screen. */
public class CaseChoseEvent {
    private final Map<String, CaseChoseBean> choseMap;

    public CaseChoseEvent(Map<String, CaseChoseBean> choseMap) {
        this.choseMap = choseMap;
    }

    public Map<String, CaseChoseBean> getChoseMap() {
        return choseMap;
    }
}
