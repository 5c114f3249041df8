package com.sytetec.llp.net.netOld.bean;

/**
 * Answer of the old address endpoint; its callers read no member of it. (Written from its callers.)
 */
public class AddressResult {
}
