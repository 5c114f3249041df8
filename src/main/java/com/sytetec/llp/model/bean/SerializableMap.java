/*
 * Wraps a Map so it can travel as one Serializable extra. The map itself must also be
 * serializable, for example a HashMap, or writing it fails.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.Map;

/** The contract parameters (name to value) one car-life screen hands the next through an Intent extra. */
public class SerializableMap implements Serializable {
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
