package com.sytetec.llp.net.netOld.bean;

/**
 * A record of the application list; its callers read no member of it. (Written from its callers.)
 */
public class ApplyRecordBean {
}
