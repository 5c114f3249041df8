package com.sytetec.llp.model.beanSpecial;

/**
 * A plate list answer; its callers read no member of it.
 */
public class PlateListBean {
}
