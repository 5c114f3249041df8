/*
 * Pairs a Level string with a choose flag, both public yet also reachable through getters and
 * setters.
 */
package com.sytetec.llp.net.netOld.bean;

public class OilTypeListBean {
    public  String Level;
    public boolean choose;

    public String getLevel() {
        return Level;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setLevel(String level) {
        Level = level;
    }
}
