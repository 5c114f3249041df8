package com.switfpass.pay;

/**
 * Stand-in for the SwiftPass (威富通) payment SDK's MainApplication (vendor jar, not served by any
 * registry): only the trade-type names the code compares with (SwiftPass service names).
 */
public class MainApplication {
    public static final String QQ_SACN_TYPE = "pay.qq.native";
    public static final String ZFB_SCAN_TYPE = "pay.alipay.native";
}
