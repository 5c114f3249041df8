package com.sytetec.llp.model.beanSpecial;

/**
 * A plate list answer; its callers read no member of it. (Written from its callers.)
 */
public class PlateListBean {
}
