package com.switfpass.pay.lib;

/**
 * Stand-in for the SwiftPass SDK's Resourcemap (vendor jar, not served by any registry), which
 * hands the SDK its resource ids: the dialog title string (res/values/vendor_strings.xml).
 */
public class Resourcemap {
    public static int getById_title_prompt() { return com.sytetec.llp.R.string.title_prompt; }
}
