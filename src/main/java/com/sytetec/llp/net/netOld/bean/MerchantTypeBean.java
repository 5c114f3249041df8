/*
 * Plain holder in which name has a getter but no setter, so nothing here changes it; selected is
 * the only field with a setter and starts false.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * A merchant type the user can pick: its name and whether it is picked (the dialogs set it).
 */
public class MerchantTypeBean {

    private String name;

    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
