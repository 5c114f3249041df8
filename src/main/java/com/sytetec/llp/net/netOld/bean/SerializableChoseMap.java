/*
 * Wraps a map from string keys to CaseChoseBean values so the whole map can be passed as one
 * Serializable object.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.Map;

public class SerializableChoseMap implements Serializable {
    private Map<String, CaseChoseBean> map;

    public Map<String, CaseChoseBean> getMap() {
        return map;
    }

    public void setMap(Map<String, CaseChoseBean> map) {
        this.map = map;
    }

}
