package com.sytetec.llp.net.netOld.bean;

/**
 * Answer of the head-picture upload; its callers read no member of it.
 */
public class HeadBean {
}
