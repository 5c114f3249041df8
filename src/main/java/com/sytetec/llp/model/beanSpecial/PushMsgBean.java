package com.sytetec.llp.model.beanSpecial;

/**
 * A push message answer; its callers read no member of it. (Written from its callers.)
 */
public class PushMsgBean {
}
