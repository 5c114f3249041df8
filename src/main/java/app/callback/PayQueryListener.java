/*
 * Success brings the whole query result bean, while failure brings only a message.
 */
package app.callback;

import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;

/** Callback of PayQueryPresenter: the result of a payment query. */
public interface PayQueryListener {
    void payQuerySuccessed(QueryPayResultBean mData);
    void payQueryFailed(String msg);
}
