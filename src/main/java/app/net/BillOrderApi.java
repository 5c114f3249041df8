/*
 * Declares one Retrofit call that posts a mobile number as a form field and emits the decoded
 * refNoFeeQuery list result.
 */
package app.net;

import com.sytetec.llp.net.netOld.bean.BaseResponseListBeanV2;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillOrderApi {

    @FormUrlEncoded
    @POST("biz/billOrder/refNoFeeQuery")
    Observable<BaseResponseListBeanV2<String>> queryRefNoFee(@Field("mobile") String mobile);
}
