/*
 * Declares the app's backend HTTP calls as a Retrofit interface, one method per endpoint, covering
 * login, SMS codes, rights, bills, contracts, payments, bank cards, merchants, uploads, coupons
 * and versions. Retrofit builds each request from the annotations: @Query and @QueryMap values go
 * into the URL, @Field values go into a form body, and @Body and @Part values go into the request
 * body. Every method returns an RxJava Observable that sends its request again on each
 * subscription and emits one result. Methods typed ResponseBody leave parsing to the caller, and
 * the rest are decoded into the named bean types. The methods share no state.
 */
package app.net;

import com.sytetec.llp.mine.bean.OrderQueryDetailBean;
import com.sytetec.llp.net.bean.BaseHttpListBean;
import com.sytetec.llp.net.netOld.bean.AddressResult;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;
import com.sytetec.llp.net.netOld.bean.BankChooseResult;
import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListPageBean;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.CodeResult;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.net.netOld.bean.FirstAmtBean;
import com.sytetec.llp.net.netOld.bean.HeadBean;
import com.sytetec.llp.net.netOld.bean.MallGoodsBean;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PayPsdBean;
import com.sytetec.llp.net.netOld.bean.PayWayBean;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.net.netOld.bean.RightBean;
import com.sytetec.llp.net.netOld.bean.TotalRightsBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;
import com.sytetec.llp.net.netOld.bean.UpLoadResult;
import com.sytetec.llp.net.netOld.bean.UpdateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy. No path starts with a slash, so each one
 * resolves relative to the base URL's own path rather than its host root. An HTTP error status
 * reaches subscribers as an error, not as a normal emission.
 */
public interface ApiService {

    /* 发送短信验证码  */
    @POST("api/sms/sendSMSByRSA")
    Observable<ResponseBody> sendSmsCode(@Query("mobile") String mobile,
                                        @Query("type") String type,
                                        @Query("messageEn") String messageEn);

    /**
     * 验证码登录
     *
     * @return
     */
    @GET("api/user/doLoginByphone")
    Observable<ResponseBody> loginByPhone(@QueryMap Map<String, String> map);


    /**
     * 退出登录
     *
     * @return
     */
    @POST("api/user/doLogout")
    Observable<ResponseBody> logout();


    /**
     * Unlike the api/ paths, this Login path sits directly under the base URL. Every map entry
     * becomes a query parameter, and Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException rather than dropping it.
     */
    @GET("Login/Index")
    Observable<ResponseBody> loginIndex(@QueryMap Map<String, String> map);

    /**
     * Every argument goes into the form body, so the password stays out of the URL; an argument
     * passed as null is dropped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/user/doLoginByAccount")
    Observable<ResponseBody> loginByAccount(@Field("action") String action,
                                           @Field("mobile") String mobile,
                                           @Field("pwd") String pwd,
                                           @Field("client") String client,
                                           @Field("epkey") String epkey,
                                           @Field("loginCity") String loginCity);

    /**
     * The same map rule as loginIndex applies: entries are URL-encoded into the query string, and
     * an empty map sends the bare path with no parameters.
     */
    @GET("Login/Auth")
    Observable<ResponseBody> auth(@QueryMap Map<String, String> map);

    /**
     * The raw ResponseBody can be read only once and must be closed by whoever consumes it, so the
     * caller should read it in a single pass.
     */
    @GET("UserService/Index")
    Observable<ResponseBody> userServiceIndex(@QueryMap Map<String, String> map);


    /**
     * A null commodityId is left out of the URL rather than sent as an empty value, and the reply
     * is decoded into MallGoodsBean inside the shared wrapper.
     */
    @GET("api/shopping/getCommodityInfo")
    Observable<BaseResponseBean<MallGoodsBean>> getCommodityInfo(@Query("commodityId") String commodityId);

    /**
     * 获取我的权益信息
     *
     * @param token
     * @return
     */
    @GET("api/myModule/equityTotal")
    Observable<BaseResponseBean<TotalRightsBean>> getEquityTotal(@Query("token") String token);

    /**
     * 获取所有可用权益
     *
     * @param currentPage
     * @param pageSize
     * @param token
     * @return
     */
    @GET("api/myModule/equityList")
    Observable<BaseResponseListPageBean<RightBean>> getEquityList(@Query("month") String month,
                                                           @Query("currentPage") int currentPage,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("token") String token);

    /**
     * 获取账单历史
     *
     * @param token
     * @return
     */
    @GET("api/myModule/queryBillList")
    Observable<BaseResponseListBean<BillHistoryBean>> getBillList(@Query("year") String year,
                                                          @Query("token") String token);

    /**
     * 查看某月账单详情
     *
     * @param token
     * @return
     */
    @GET("api/myModule/queryBillDetails")
    Observable<ResponseBody> getBillDetails(@Query("month") String month,
                                           @Query("token") String token);

    /**
     * 获取用户订单
     *
     * @param currentPage
     * @param pageSize
     * @param token
     * @return
     */
    @GET("api/myModule/contrList")
    Observable<BaseResponseListPageBean<ContractInquiryBean>> getContractList(@Query("currentPage") int currentPage,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("token") String token);

    /**
     * 获取领取记录
     *
     * @param currentPage
     * @param pageSize
     * @param token
     * @return
     */
    @GET("api/myModule/applyList")
    Observable<BaseResponseListPageBean<ApplyRecordBean>> getApplyList(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("token") String token);

    /**
     * 获取还款计划
     *
     * @param token
     * @return
     */
    @GET("api/myModule/scheduleList")
    Observable<BaseResponseBean<RepaymentPlanBean>> getScheduleList(@Query("contrNo") String contrNo,
                                                             @Query("toPay") int toPay,
                                                             @Query("token") String token);

    /**
     * 获取支付金额
     *
     * @return
     */
    @POST("api/pay/paymentAmt")
    Observable<ResponseBody> getPaymentAmount(@Body RequestBody ccb);

    /**
     * This is a POST whose only input is a query parameter, so Retrofit sends an empty request
     * body and the order id travels in the URL.
     */
    @POST("api/pay/closeOrder")
    Observable<ResponseBody> closeOrder(@Query("orderId") String orderId);


    /**
     * Payment is requested by GET, so the caller's map is the whole request and there is no body.
     * Each entry becomes one query parameter.
     */
    @GET("api/pay/payEarnestMoney")
    Observable<ResponseBody> payEarnestMoney(@QueryMap Map<String, String> map);

    /**
     * Takes no arguments, so the POST goes out with an empty body, and the pay modes come back as
     * a PayWayBean list inside the list wrapper.
     */
    @POST("api/pay/getPayMode")
    Observable<BaseResponseListBean<PayWayBean>> getPayModes();

    /**
     * 计算首期应付费用
     *
     * @param token
     * @return
     */
    @GET("api/myModule/calcDownPayAmt")
    Observable<BaseResponseBean<FirstAmtBean>> calcDownPayAmount(@Query("contrNo") String contrNo,
                                                          @Query("token") String token);

    /**
     * 报修费支付
     */
    @GET("api/pay/payRepairTicket")
    Observable<ResponseBody> payRepairTicket(@QueryMap Map<String, String> map);

    /**
     * Same shape as payRepairTicket above: a GET whose entire input is the query map, returning
     * the raw body for the caller to parse.
     */
    @GET("api/pay/payService")
    Observable<ResponseBody> payService(@QueryMap Map<String, String> map);

    /**
     * The caller must build the RequestBody, media type included, because Retrofit sends a
     * RequestBody as is without running a converter. Passing null fails with an
     * IllegalArgumentException before any request is made.
     */
    @POST("api/wxchatmini/potting/unifiedOrder")
    Observable<BaseResponseBean<UnifiedOrderResultBean>> unifiedOrder(@Body RequestBody ccb);

    /**
     * The bank password calls, this one and the next four, all POST a query map with an empty
     * body. Only this one decodes into PayPasswordBean; the other four decode into PayPsdBean.
     */
    @POST("api/bankPwd/queryBankPassword")
    Observable<BaseResponseBean<PayPasswordBean>> queryBankPassword(@QueryMap Map<String, String> map);

    @POST("api/bankPwd/verifyCode")
    Observable<BaseResponseBean<PayPsdBean>> verifyCode(@QueryMap Map<String, String> map);

    @POST("api/bankPwd/setBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> setBankPassword(@QueryMap Map<String, String> map);

    @POST("api/bankPwd/updateBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> updateBankPassword(@QueryMap Map<String, String> map);

    /**
     * This method maps to the verificationBankPassword path. That is a different endpoint from
     * bankInfo/verificationBank, which verifyBankWelease uses, and from ocr/verificationBank,
     * which getVerifiedBanks uses.
     */
    @POST("api/bankPwd/verificationBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> verifyBank(@QueryMap Map<String, String> map);

    /**
     * Queries payment status for one order id through the lklPayQuery path and returns the raw
     * body. Polling again means subscribing again, because each subscription sends a fresh
     * request.
     */
    @POST("api/pay/lklPayQuery")
    Observable<ResponseBody> queryLklPayResult(@Query("orderId") String orderId);

    /**
     * Unlike queryLklPayResult, the order details go in a body built by the caller, and the reply
     * is decoded into QueryPayResultBean.
     */
    @POST("api/wxchatmini/potting/payQuery")
    Observable<BaseResponseBean<QueryPayResultBean>> queryPayResult(@Body RequestBody ccb);

    /**
     * Takes five query parameters and has no api/ prefix. Any argument passed as null is left out
     * of the URL, so the server sees that parameter as absent rather than empty.
     */
    @GET("AliPAY/APPPAY")
    Observable<ResponseBody> aliPayApp(@Query("token") String token,
                                      @Query("plId") String plId,
                                      @Query("amount") String amount,
                                      @Query("subject") String subject,
                                      @Query("dcId") String dcId);

    /**
     * 查询绑卡接口
     *
     * @return
     */
    @POST("api/bankInfo/queryBankCarList")
    Observable<BaseResponseListBean<BindCardListBean>> queryBindCardList(@QueryMap Map<String, String> map);

    /**
     * 绑卡
     *
     * @return
     */
    @POST("api/bankInfo/bindCard")
    Observable<ResponseBody> bindCard(@QueryMap Map<String, String> map);

    /**
     * 解绑卡接口
     */
    @POST("api/bankInfo/removeBind")
    Observable<ResponseBody> removeBind(@QueryMap Map<String, String> map);

    /**
     * 商家入驻
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/channel/addMerchant")
    Observable<BaseResponseBean<String>> addMerchant(@Field("code") String code,
                                                            @Field("detailedAddress") String detailedAddress,
                                                            @Field("merchantMobile") String merchantMobile,
                                                            @Field("merchantName") String merchantName,
                                                            @Field("merchantType") String merchantType,
                                                            @Field("qrCode") String qrCode,
                                                            @Field("region") String region,
                                                            @Field("saleMobile") String saleMobile);


    /**
     * 商家类型接口
     */
    @POST("api/channel/merchantTypeList")
    Observable<BaseResponseListBean<MerchantTypeBean>> getMerchantTypeList();

    /**
     * Belongs to the same body-based wxchatmini/potting group as unifiedOrder. The list it returns
     * is decoded as PayWayNewBean, which is distinct from the PayWayBean list that getPayModes
     * returns.
     */
    @POST("api/wxchatmini/potting/paytypeList")
    Observable<BaseResponseListBean<PayWayNewBean>> getPayTypeList(@Body RequestBody ccb);

    /**
     * The unnamed MultipartBody.Part must carry its own form-data name and content. Action, name,
     * epkey and version go as named parts, each with the content type of its RequestBody. The
     * reply is decoded straight into UpLoadResult, with no wrapper.
     */
    @POST("api/ocr/uploadCreditScreenshot")
    @Multipart
    Observable<UpLoadResult> uploadCreditScreenshot
            (@Part MultipartBody.Part part,
             @Part("action") RequestBody action,
             @Part("name") RequestBody name,
             @Part("epkey") RequestBody epkey,
             @Part("version") RequestBody version);

    /**
     * A POST with the token in the query string and an empty body, so the reply depends only on
     * that token.
     */
    @POST("api/ocr/GetUserIdent")
    Observable<ResponseBody> getUserIdent(@Query("token") String token);

    /**
     * A GET whose parameters all come from the map; the raw body is returned for the caller to
     * parse.
     */
    @GET("api/ocr/GetUserDate")
    Observable<ResponseBody> getUserData(@QueryMap Map<String, String> map);

    /**
     * Same map-driven GET shape as getUserData, but on the order path instead of the ocr path.
     */
    @GET("api/order/SyncUserData")
    Observable<ResponseBody> syncUserData(@QueryMap Map<String, String> map);

    /**
     * Customer details are decoded into PostCustBean. As with the other potting endpoints, the
     * caller builds the request body.
     */
    @POST("api/wxchatmini/potting/custDetail")
    Observable<BaseResponseBean<PostCustBean>> getCustDetail(@Body RequestBody ccb);

    /**
     * Sends eleven separate query parameters, and any null argument leaves its parameter out of
     * the URL. The reply is decoded into CodeResult rather than a BaseResponseBean wrapper.
     */
    @GET("api/user/updatePassword")
    Observable<CodeResult> updatePassword(@Query("action") String action,
                                   @Query("mobile") String mobile,
                                   @Query("pwd") String pwd,
                                   @Query("type") String type,
                                   @Query("client") String client,
                                   @Query("epkey") String epkey,
                                   @Query("device") String device,
                                   @Query("regCity") String regCity,
                                   @Query("staffId") String staffId,
                                   @Query("auth") String auth,
                                   @Query("openid") String openid);

    /**
     * Uses the same path as updatePassword, but the parameter set is whatever the map holds rather
     * than the fixed eleven, and the body comes back raw.
     */
    @GET("api/user/updatePassword")
    Observable<ResponseBody> updatePasswordForm(@QueryMap Map<String, String> map);
    /**
     * 客户激活
     *
     * @return
     */
    @POST("api/customer/customerActive")
    Observable<ResponseBody> activateCustomer(@QueryMap Map<String, String> map);

    /**
     * 支付完成后回传更新
     *
     * @return
     */
    @GET("api/pay/UpdateAfterAppPaid")
    Observable<ResponseBody> updateAfterAppPaid(@Query("contrNo") String contrNo,
                                               @Query("couponId") String couponId,
                                               @Query("balComptID") String balComptID);

    /**
     * 验证姓名和银行卡号接口
     *
     * @return
     */
    @POST("api/bankInfo/verificationBankByName")
    Observable<ResponseBody> verifyBankByName(@Query("bankName") String bankName,
                                             @Query("bankCode") String bankCode);

    /**
     * 切换银行卡
     *
     * @param map
     * @return
     */
    @POST("api/bankInfo/switchBank")
    Observable<ResponseBody> switchBank(@QueryMap Map<String, String> map);

    /**
     * 根据银行卡号查询银行信息接口
     *
     * @return
     */
    @POST("api/bankInfo/queryBankByBbr")
    Observable<ResponseBody> queryBankByCardNo(@Query("bankCardNo") String bankCardNo);

    /**
     * 修单保费支付接口
     *
     * @return
     */
    @POST("api/rgMaintenance/payFee")
    Observable<ResponseBody> payFee(@Body RequestBody ccb);


    /**
     * 保存返回码信息
     *
     * @return
     */
    @POST("api/rgMaintenance/saveReturnCodeMassage")
    Observable<ResponseBody> saveReturnCodeMessage(@Body RequestBody ccb);

    /**
     * Takes no arguments, and the bank list is decoded straight into BankChooseResult without the
     * usual response wrapper.
     */
    @GET("api/ocr/verificationBank")
    Observable<BankChooseResult> getVerifiedBanks();

    /**
     * Returns the BaseHttpListBean wrapper from the other bean package rather than the netOld
     * wrappers used elsewhere. Null status or orderNo values are omitted from the URL.
     */
    @POST("api/optimize/getPersonalAPPBillOrderList")
    Observable<BaseHttpListBean<OrderQueryDetailBean>> getPersonalBillOrderList(@Query("custId") String custId,
                                                                         @Query("orderNo") String orderNo,
                                                                         @Query("status") String status);

    /**
     * Retrofit hands the converter the full generic type, so the data field of BaseResponseBean is
     * decoded as a list of strings.
     */
    @GET("api/card/queryEquityList")
    Observable<BaseResponseBean<List<String>>> queryEquityList(@Query("code") String code,
                                                        @Query("expiredTime") String expiredTime,
                                                        @Query("maxValue") String maxValue);

    /**
     * Filters coupons by payType, whereas getAllCoupons below takes only the token. Both decode
     * into a CouponBean list.
     */
    @GET("api/card/getCouponByPay")
    Observable<BaseResponseListBean<CouponBean>> getCouponByPay(@Query("token") String token,
                                                         @Query("payType") String payType);

    @GET("api/card/getCouponByAll")
    Observable<BaseResponseListBean<CouponBean>> getAllCoupons(@Query("token") String token);

    /**
     * Same endpoint and parameters as sendSmsCode at the top, but this method decodes the reply
     * into BaseResponseBean<String> instead of returning raw bytes.
     */
    @POST("api/sms/sendSMSByRSA")
    Observable<BaseResponseBean<String>> sendSmsByRsa(@Query("mobile") String mobile,
                                               @Query("type") String type,
                                               @Query("messageEn") String messageEn);

    /**
     * Sends the validation code together with the token and order number in the query string, and
     * returns the raw reply.
     */
    @GET("api/authorization/bind")
    Observable<ResponseBody> bindAuthorization(@Query("token") String token,
                                              @Query("orderNo") String orderNo,
                                              @Query("validateCode") String validateCode);

    /**
     * Sends only the token and epkey, so no other input affects which message is sent.
     */
    @GET("api/authorization/sendbindcardmsg")
    Observable<ResponseBody> sendBindCardSms(@Query("token") String token,
                                            @Query("epkey") String epkey);

    /**
     * Posts the map to bankInfo/verificationBank with an empty body and leaves parsing of the raw
     * reply to the caller.
     */
    @POST("api/bankInfo/verificationBank")
    Observable<ResponseBody> verifyBankWelease(@QueryMap Map<String, String> map);

    /**
     * There are two SMS calls for card binding: this map-based POST under bankInfo, and
     * sendBindCardSms, which is a GET under authorization taking a token and epkey.
     */
    @POST("api/bankInfo/sendBindCardMsg")
    Observable<ResponseBody> sendBindCardMsg(@QueryMap Map<String, String> map);

    /**
     * A GET whose only input is the map, so every payment field the caller supplies ends up in the
     * query string.
     */
    @GET("api/shopping/payCommodityMoney")
    Observable<ResponseBody> payCommodityMoney(@QueryMap Map<String, String> map);

    /**
     * POSTs the map as query parameters with an empty body and returns the raw reply.
     */
    @POST("api/shopping/paymentBack")
    Observable<ResponseBody> paymentBack(@QueryMap Map<String, String> map);
    /**
     * 反馈中心
     */
    @GET("api/saveOpinion/saveOpinion")
    Observable<ResponseBody> saveOpinion(@QueryMap Map<String, String> map);
    /**
     * 版本更新
     */
    @POST("api/version/getVersion")
    Observable<BaseResponseBean<UpdateBean>> getVersion(@Query("direct") String direct,
                                                 @Query("version") String version);

    /**
     * 上传头像
     *
     * @param type
     * @param path
     * @param token
     * @return
     */
    @GET("api/upload/uploadHeadImg")
    Observable<BaseResponseBean<HeadBean>> uploadHeadImage(@Query("type") String type,
                                                    @Query("path") String path,
                                                    @Query("token") String token);

    /**
     * Takes no parameters, and the result type AddressResult is used directly rather than wrapped
     * in a BaseResponse bean.
     */
    @GET("api/home/getArea")
    Observable<AddressResult> getArea();

    /**
     * 注销用户
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/cancellation")
    Observable<BaseResponseBean> cancelAccount(@Field("phone") String phone);

}
