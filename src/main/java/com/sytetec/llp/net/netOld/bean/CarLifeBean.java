/*
 * Plain serializable holder for one entry with two text labels, a link string, an icon id and a
 * type code; it only stores what its setters receive and has no logic.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CarLifeBean implements Serializable{
    private String functionone;
    private String functiontwo;
    private String strurl;
    /**
     * icon and type are ints, so they read as 0 until set, while the three strings read as null.
     */
    private int icon;
    private int type;

    public String getFunctionone() {
        return functionone;
    }

    public String getFunctiontwo() {
        return functiontwo;
    }

    public int getIcon() {
        return icon;
    }

    public String getStrurl() {
        return strurl;
    }

    public int getType() {
        return type;
    }

    public void setFunctionone(String functionone) {
        this.functionone = functionone;
    }

    public void setFunctiontwo(String functiontwo) {
        this.functiontwo = functiontwo;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setStrurl(String strurl) {
        this.strurl = strurl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
