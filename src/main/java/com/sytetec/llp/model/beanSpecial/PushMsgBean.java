package com.sytetec.llp.model.beanSpecial;

/**
 * A push message answer; its callers read no member of it.
 */
public class PushMsgBean {
}
