package com.sytetec.llp.model.homebean;

/**
 * Home recommendation answer; its callers read no member of it.
 */
public class HomeRecomendBean {
}
