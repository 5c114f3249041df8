/*
 * Public fields that default to null and 0. toString prints all three fields and quotes the two
 * Strings.
 */
package com.sytetec.llp.model.homebean;

/** A WeChat mini-program to open (link payload pap_wxh5_link_type): its id, page path and kind. */
public class WxLaunchBean {
    public String userName;
    public String path;
    public int miniprogramType;

    @Override
    public String toString() {
        return "WxLaunchBean{userName='" + userName + "', path='" + path + "', miniprogramType=" + miniprogramType + "}";
    }
}
