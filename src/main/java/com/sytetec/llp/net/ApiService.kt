/*
 * Declares the HTTP endpoints that RetrofitClient.createService turns into Retrofit services. Each
 * returns an RxJava Observable that sends nothing until subscribed and issues a fresh request for
 * each subscription. Requests take four shapes: POSTs whose arguments travel only as URL query
 * parameters, form-encoded POSTs with @Field, raw RequestBody or bean bodies serialized by the
 * Gson converter, and one multipart upload. Responses arrive in different wrappers (BaseHttpBean,
 * BaseHttpListBean, BaseResponseBean, BaseResponseBeanV2) or as an unparsed ResponseBody, so each
 * endpoint is unwrapped by its own type. Paths have no leading slash and resolve under the base
 * URL.
 */
package com.sytetec.llp.net

import com.sytetec.llp.home.bean.ApplyInitBean
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.CarBean
import com.sytetec.llp.home.bean.CarTagBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.FeeDetailBean
import com.sytetec.llp.home.bean.IndexBannerBean
import com.sytetec.llp.home.bean.MonthFeeDetailBean
import com.sytetec.llp.home.bean.PaymentParametersResultBean
import com.sytetec.llp.home.bean.SaveCustFileResultBean
import com.sytetec.llp.home.bean.SaveCustMsgBean
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.mine.bean.OrderQueryBean
import com.sytetec.llp.mine.bean.OrderQueryDetailBean
import com.sytetec.llp.mine.bean.PersonCountBean
import com.sytetec.llp.net.bean.BaseHttpBean
import com.sytetec.llp.net.bean.BaseHttpListBean
import com.sytetec.llp.net.netOld.bean.BaseResponseBean
import com.sytetec.llp.net.netOld.bean.BaseResponseBeanV2
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean
import com.sytetec.llp.net.netOld.bean.PayParameterBean
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean
import com.sytetec.llp.net.netOld.bean.PayWayNewBean
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean
import com.sytetec.llp.net.netOld.bean.UpdateBean
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean
import com.sytetec.llp.net.netOld.bean.UserInfoBean
import com.sytetec.llp.order.bean.CancelOrderBean
import com.sytetec.llp.order.bean.OrderBean
import com.sytetec.llp.order.bean.OrderDetailBean
import com.sytetec.llp.order.bean.StoreMsgBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * 上传授权图片
     */
    @Headers("baseUrl:two")
    @Multipart
    @POST("file/upload4FileInfo")
    fun uploadAuthPic(@Part body: MultipartBody.Part): Observable<BaseResponseBeanV2<UploadAuthPicBean?>>

    /**
     * Sends certNo, custName, mobile and source only in the query string; the POST itself has no
     * body.
     */
    @POST("api/optimize/custSaveByYh")
    fun saveCustMsg(
        @Query("certNo") certNo: String?,
        @Query("custName") custName: String?,
        @Query("mobile") mobile: String?,
        @Query("source") source: String?
    ): Observable<BaseHttpBean<SaveCustMsgBean?>>

    /**
     * Attaches two certificate image URLs to the customer given by custId. As in saveCustMsg,
     * every value goes in the query string and the POST body is empty.
     */
    @POST("api/optimize/custfileSaveByYh")
    fun saveCustFile(
        @Query("certFrontUrl") certFrontUrl: String?,
        @Query("certReverseUrl") certReverseUrl: String?,
        @Query("custId") custId: String?
    ): Observable<BaseHttpBean<SaveCustFileResultBean?>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses both the content and the media type. A
     * null body makes Retrofit reject the call with an IllegalArgumentException instead of sending
     * it.
     */
    @POST("api/wxchatmini/potting/custDetail")
    fun getCustDetail(@Body body: RequestBody?): Observable<BaseHttpBean<AuthResultBean?>>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/user/getUserInfoByToken")
    fun getUserInfo(@Field("token") token: String?): Observable<BaseResponseBean<UserInfoBean>>

    /**
     * 获取用户个人中心 优惠券 收藏
     */
    @GET("api/user/Count")
    fun getPersonCount(@QueryMap parms: MutableMap<String, String>): Observable<BaseHttpBean<PersonCountBean?>>


    /**
     * 版本更新
     */
    @POST("api/version/getVersion")
    fun getVersion(
        @Query("direct") direct: String?,
        @Query("version") version: String?
    ): Observable<BaseHttpBean<UpdateBean?>>

    /**
     * 1.获取城市列表
     * 2.城市code对应关系
     *
     */
    @POST("api/optimize/cityList")
    fun getCityList(): Observable<BaseHttpListBean<CityBean>>

    /**
     * activeChannel is a non-null Int, so unlike most parameters here it is always present in the
     * query string.
     */
    @POST("api/optimize/activeConfigList")
    fun getActiveConfigList(@Query("activeChannel") activeChannel: Int): Observable<BaseHttpBean<IndexBannerBean?>>

    /**
     * 1.首页门店查询
     * 2.自取：get、还车：return
     */
    @POST("api/optimize/queryStoreServiceCircle1")
    fun queryStoreServiceCircle(
        @Query("location") location: String?,
        @Query("pickupTime") pickupTime: String?,
        @Query("returnTime") returnTime: String?,
        @Query("storeId") storeId: String?
    ): Observable<BaseHttpBean<ServiceCircleBean?>>

    /**
     * 获取日租车列表
     */
    @POST("api/optimize/queryAppCarModelList")
    fun queryCarModelList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("storeId") storeId: String?,
        @Query("tagName") tagName: String?
    ): Observable<BaseHttpBean<CarBean?>>

    /**
     * 获取月租车列表
     */
    @POST("api/optimize/queryAppMonthCarModelList")
    fun queryMonthCarModelList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("storeId") storeId: String?,
        @Query("tagName") tagName: String?
    ): Observable<BaseHttpBean<CarBean?>>


    /**
     * 车型列表
     */
    @POST("api/optimize/carTagList")
    fun getCarTagList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<BaseHttpBean<CarTagBean?>>

    /**
     * 获取是否月租订单列表
     */
    @POST("api/optimize/getAPPIsMonthlyOrderList")
    fun getMonthlyOrderList(
        @Query("currentPage") currentPage: Int?,
        @Query("mobile") mobile: String?,
        @Query("endTime") endTime: String?,
        @Query("isMonthly") isMonthly: Int?,
        @Query("orderStatus") orderStatus: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("startTime") startTime: String?,
        @Query("status") status: String?,
        @Query("token") token: String?
    ): Observable<BaseHttpBean<OrderBean>>

    /**
     * 个人中心权益订单查询
     */
    @POST("api/optimize/getPersonalAPPOrderList")
    fun getPersonalOrderList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("mobile") mobile: String?,
        @Query("status") status: String?
    ): Observable<BaseHttpBean<OrderQueryBean?>>

    /**
     * Unlike getPersonalOrderList, this endpoint answers with the list wrapper BaseHttpListBean of
     * OrderQueryDetailBean entries. It filters by custId, orderNo and status, and each filter is
     * omitted when null.
     */
    @POST("api/optimize/getPersonalAPPBillOrderList")
    fun getPersonalBillOrderList(
        @Query("custId") custId: String?,
        @Query("orderNo") orderNo: String?,
        @Query("status") status: String?
    ): Observable<BaseHttpListBean<OrderQueryDetailBean>>

    /**
     * 是否月租订单详情
     */
    @POST("api/optimize/getAPPIsMonthlyOrderDetail")
    fun getMonthlyOrderDetail(
        @Query("applyNo") orderNo: String?,
        @Query("token") token: String?
    ): Observable<BaseHttpBean<OrderDetailBean?>>

    /**
     * 查询门店详情
     */
    @POST("api/optimize/queryStoreDetailByStoreId")
    fun getStoreDetail(@Query("storeId") storeId: String?): Observable<BaseHttpBean<StoreMsgBean?>>

    /**
     * 查询日租+包月的支付方式
     */
    @POST("api/wxchatmini/potting/paytypeList")
    fun getPayWayList(@Body body: RequestBody?): Observable<BaseHttpListBean<PayWayNewBean>>

    /**
     * 日租获取门店取车押金信息 | 取车提车费 | 流程信息 | 动态流程
     */
    @POST("api/wxchatmini/potting/init")
    fun initDailyRentApply(@Body body: ApplyInitBean?): Observable<BaseHttpBean<DailyRentApplyInitResultBean?>>

    /**
     * One of the few GET endpoints, with applyNo sent as a query parameter. The payload is
     * declared as a non-null PaymentParametersResultBean, but Gson does not enforce Kotlin
     * nullability, so callers can still receive null.
     */
    @GET("api/optimize/getPaymentParameters")
    fun getPaymentParameters(@Query("applyNo") applyNo: String?): Observable<BaseHttpBean<PaymentParametersResultBean>>

    /**
     * Returns the list wrapper BaseHttpListBean. A null storeId drops the only parameter, so the
     * request then carries no store filter.
     */
    @POST("api/optimize/travelInformationList")
    fun getTravelInformationList(@Query("storeId") storeId: String?): Observable<BaseHttpListBean<TravelInformationListBeanItem>>


    /**
     * 每日租价格试算
     */
    @POST("api/optimize/carDayRentPriceInfoByOrderNo")
    fun getCarDayRentPriceInfo(
        @Query("cityId") cityId: String?,
        @Query("couponMoney") couponMoney: Double?,
        @Query("endTime") endTime: String?,
        @Query("modelId") modelId: String?,
        @Query("pickUpFee") pickUpFee: Double?,
        @Query("returnFee") returnFee: Double?,
        @Query("source") source: String?,
        @Query("startTime") startTime: String?,
        @Query("storeId") storeId: String?,
        @Query("storeIdNew") storeIdNew: String?,
        @Query("totalCouponMoney") totalCouponMoney: Double?,
        @Query("scatteredCouponMoney") scatteredCouponMoney: Double?,
        @Query("custId") custId: String?,
        @Query("couponCodeList") couponCodeList: ArrayList<String>?
    ): Observable<BaseHttpBean<FeeDetailBean?>>

    /**
     * 再卡券计算
     */
    @POST("api/wxchatmini/potting/compute")
    fun computeCoupon(
        @Header("Authorization") auth: String?,
        @Body body: RequestBody?
    ): Observable<BaseHttpBean<CouponParameterBean?>>


    /**
     * 包月车计算
     */
    @POST("api/optimize/carMonthRentPriceInfoByOrderNo")
    fun getCarMonthRentPriceInfo(
        @Query("cityId") cityId: String?,
        @Query("couponMoney") couponMoney: Double?,
        @Query("endTime") endTime: String?,
        @Query("modelId") modelId: String?,
        @Query("pickUpFee") pickUpFee: Double?,
        @Query("returnFee") returnFee: Double?,
        @Query("source") source: String?,
        @Query("startTime") startTime: String?,
        @Query("storeId") storeId: String?,
        @Query("storeIdNew") storeIdNew: String?,
        @Query("totalCouponMoney") totalCouponMoney: Double?,
        @Query("month") month: Int?,
        @Query("instalment") instalment: Int?,
        @Query("custId") custId: String?,
        @Query("couponCodeList") couponCodeList: ArrayList<String>?
    ): Observable<BaseHttpBean<MonthFeeDetailBean?>>

    /**
     * 支付回调
     */
    @POST("api/wxchatmini/potting/unifiedOrder")
    fun unifiedOrder(@Body body: PayParameterBean): Observable<BaseHttpBean<UnifiedOrderResultBean?>>

    /**
     * 支付成功后结果
     */
    @POST("api/wxchatmini/potting/apply")
    fun applyDailyRent(@Body body: DailyRentApplyInitResultBean?): Observable<BaseHttpBean<String>>

    /**
     * 押金状态查询
     * 查询当前押金支付方式是否成功
     */
    @POST("api/wxchatmini/potting/payQuery")
    fun queryPayResult(@Body body: RequestBody): Observable<BaseResponseBean<QueryPayResultBean?>>


    /**
     * Requires a non-null RequestBody built by the caller; the result wrapper carries a nullable
     * String payload.
     */
    @POST("api/wxchatmini/potting/freeze")
    fun freezeDeposit(@Body bodyParams: RequestBody): Observable<BaseHttpBean<String?>>


    /**
     * Returns the raw ResponseBody without Gson conversion, so no BaseHttpBean unwrapping applies
     * and the caller must read or close it. orderId goes in the query string.
     */
    @POST("api/pay/closeOrder")
    fun closeOrder(@Query("orderId") orderId: String?): Observable<ResponseBody>

    /**
     * The Gson converter serializes PayResultMessageBean as the request body and writes its null
     * fields too, because buildGson calls serializeNulls. The reply is left as a raw ResponseBody.
     */
    @POST("api/rgMaintenance/saveReturnCodeMassage")
    fun saveReturnCodeMessage(@Body body: PayResultMessageBean?): Observable<ResponseBody>

    /**
     * Like freezeDeposit, this posts a caller-built RequestBody, but here the parameter is
     * nullable. A null value is rejected by Retrofit before any request is sent.
     */
    @POST("api/wxchatmini/potting/updateDepositPayType")
    fun updateDepositPayType(@Body body: RequestBody?): Observable<BaseHttpBean<String?>>


    /**
     * 订单取消获取取消政策
     * startTime, endTime 时间戳
     */
    @FormUrlEncoded
    @POST("api/drawback/getAPPCancelPolicyList")
    fun getCancelPolicyList(
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?
    ): Observable<BaseHttpListBean<CancelPolicyBean>>


    /**
     * 用户点击“申请退款”时获取违约金
     * orderNo 退款订单的订单编号
     */
    @FormUrlEncoded
    @POST("api/drawback/getAppBreachAmt")
    fun getBreachAmount(
        @Field("token") token: String?,
        @Field("orderNo") orderNo: String?
    ): Observable<BaseHttpBean<CancelOrderBean?>>


    /**
     * 取消订单
     * orderNo 需要提交退款退款的订单编号
     * remarks 退款原因
     */
    @FormUrlEncoded
    @POST("api/drawback/cancel")
    fun cancelDrawback(
        @Field("token") token: String?,
        @Field("orderNo") orderNo: String?,
        @Field("remarks") remarks: String?
    ): Observable<BaseHttpBean<String?>>
}
