package com.sytetec.llp.net.netOld.bean;

/**
 * Answer of the pay-password check; its callers read no member of it.
 */
public class PayPasswordBean {
}
