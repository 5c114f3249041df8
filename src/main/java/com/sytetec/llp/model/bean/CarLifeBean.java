/*
 * Serializable item with private fields behind getters and setters: icon and type are ints, and
 * functionone, functiontwo and strurl are strings. The setters only assign, with no checks, and
 * the getters above read the fields declared below.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarLifeBean implements Serializable {

    public String getFunctiontwo() {
        return functiontwo;
    }

    public String getFunctionone() {
        return functionone;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }



    /**
     * Until the setters run, the ints read 0 and the strings read null.
     */
    private int icon;
    private int type;
    private String functionone;
    private String functiontwo;
    private String strurl;

    public String getStrurl() {
        return strurl;
    }

    public void setStrurl(String strurl) {
        this.strurl = strurl;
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

    public void setType(int type) {
        this.type = type;
    }
}
