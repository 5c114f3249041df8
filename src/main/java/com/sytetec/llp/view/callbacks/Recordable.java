/*
 * record takes string key-value parameters and returns an RxJava Observable of the raw response
 * body for the caller to subscribe to.
 */
package com.sytetec.llp.view.callbacks;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** A screen that records the customer's activity (launch, log-in) with the server. */
public interface Recordable {
    Observable<ResponseBody> record(Map<String, String> params);
}
