package com.sytetec.llp.net.netOld.bean;

/**
 * A mall goods answer; its callers read no member of it. (Written from its callers.)
 */
public class MallGoodsBean {
}
