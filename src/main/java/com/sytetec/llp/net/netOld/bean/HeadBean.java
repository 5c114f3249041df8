package com.sytetec.llp.net.netOld.bean;

/**
 * Answer of the head-picture upload; its callers read no member of it. (Written from its callers.)
 */
public class HeadBean {
}
