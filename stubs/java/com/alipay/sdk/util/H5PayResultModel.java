package com.alipay.sdk.util;

/** Stand-in for the Alipay SDK's H5PayResultModel (not served): the result an H5 payment hands back. */
public class H5PayResultModel {
    private String returnUrl;

    public String getReturnUrl() { return returnUrl; }
}
