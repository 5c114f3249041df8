package com.sytetec.llp.model.beanSpecial;

/**
 * Answer of the old-for-new offer; its callers read no member of it. (Written from its callers.)
 */
public class OldWithNewBean {
}
