/*
 * Pairs a color given as a String with an int darkColor. The only constructor needs both, so no
 * instance exists without both being passed.
 */
package com.sytetec.llp.net.netOld.bean;

public class HomeBackgroundColorBean {
    /**
     * Kept as text; turning it into a color value is left to the caller.
     */
    private String colorArgb;
    private int darkColor;

    public HomeBackgroundColorBean(String colorArgb, int darkColor) {
        this.colorArgb = colorArgb;
        this.darkColor = darkColor;
    }

    public String getColorArgb() {
        return colorArgb;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public void setColorArgb(String colorArgb) {
        this.colorArgb = colorArgb;
    }

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }
}
