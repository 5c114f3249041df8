package com.sytetec.llp.model.beanSpecial;

/**
 * Answer of the old-for-new offer; its callers read no member of it.
 */
public class OldWithNewBean {
}
