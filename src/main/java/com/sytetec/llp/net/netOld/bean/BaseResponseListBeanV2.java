package com.sytetec.llp.net.netOld.bean;

/** The same list answer, as the bill-order request (BillOrderApi) names it. */
public class BaseResponseListBeanV2<T> extends BaseResponseListBean<T> {
}
