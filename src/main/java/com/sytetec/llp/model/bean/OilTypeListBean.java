/*
 * Same shape as LevelListBean, a Level string and a choose flag, but it adds getters and setters
 * while the fields stay public.
 */
package com.sytetec.llp.model.bean;

public class OilTypeListBean {

    /**
     * Level : SUV
     */

    public String Level;
    public boolean choose;

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
