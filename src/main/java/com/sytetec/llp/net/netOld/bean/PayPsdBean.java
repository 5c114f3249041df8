package com.sytetec.llp.net.netOld.bean;

/**
 * Answer of setting the pay password; its callers read no member of it.
 */
public class PayPsdBean {
}
