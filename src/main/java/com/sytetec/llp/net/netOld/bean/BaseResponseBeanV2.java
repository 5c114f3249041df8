package com.sytetec.llp.net.netOld.bean;

/** The same answer envelope, as the upload requests of ApiService name it. */
public class BaseResponseBeanV2<T> extends BaseResponseBean<T> {
}
