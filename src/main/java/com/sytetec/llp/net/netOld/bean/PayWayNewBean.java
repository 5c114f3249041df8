/*
 * Read-only, with only getters, so a field the answer lacks stays null; check it before showing
 * the name or loading the icon.
 */
package com.sytetec.llp.net.netOld.bean;

/** One way to pay, as the server lists them: its name, code and icon. */
public class PayWayNewBean {
    private String payName;
    private String payCode;
    private String image;

    public String getPayName() { return payName; }
    public String getPayCode() { return payCode; }
    public String getImage() { return image; }
}
