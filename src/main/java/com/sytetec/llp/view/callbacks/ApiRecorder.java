/*
 * Builds the record request and puts the shared scheduling of app.net.RxSchedulers on it; the
 * caller subscribes and reads the raw response body.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** Sends a customer-activity record (api/customer/customerActive) for a Recordable screen. */
public class ApiRecorder {
    public static Observable<ResponseBody> record(Recordable screen, Map<String, String> params) {
        return ApiManager.getInstence().getDataService().requestRecordCustomerActive(params)
                .compose(RxSchedulers.<ResponseBody>schedulersTransformer());
    }
}
