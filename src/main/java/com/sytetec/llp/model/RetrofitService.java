/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit.create turns each
 * annotated method into a request whose relative path is resolved against the Retrofit instance's
 * base URL. Arguments are bound as query parameters, form fields, multipart parts, a header or a
 * prebuilt body. Every method returns an RxJava 2 Observable, so nothing is sent until something
 * subscribes, and each new subscription sends the request again. Methods typed with ResponseBody
 * hand back the undecoded body, while the rest rely on a converter factory on the Retrofit
 * instance to fill the wrapper beans. No state is kept here; the token and every other value are
 * passed in on each call.
 */
package com.sytetec.llp.model;

import com.google.gson.JsonObject;
import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListPageBean;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;
import com.sytetec.llp.net.netOld.bean.RentDayLimitTime;
import com.sytetec.llp.net.netOld.bean.AddressResult;
import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.net.netOld.bean.BankChooseResult;
import com.sytetec.llp.net.netOld.bean.CarBrandResult;
import com.sytetec.llp.net.netOld.bean.CarChooseTypeResult;
import com.sytetec.llp.model.bean.CarCouponResult;
import com.sytetec.llp.model.bean.CarLifeChoiceBean;
import com.sytetec.llp.net.netOld.bean.CarModeResult;
import com.sytetec.llp.net.netOld.bean.CarModelInfoResult;
import com.sytetec.llp.net.netOld.bean.CodeResult;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.model.bean.CustFileMsgBean;
import com.sytetec.llp.model.bean.CustMessageBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.HeadBean;
import com.sytetec.llp.model.bean.LoginCodeResult;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import com.sytetec.llp.model.bean.MianBannerResult;
import com.sytetec.llp.model.bean.NoticeConfigResult;
import com.sytetec.llp.model.bean.SaveLicenseMsgResultBean;
import com.sytetec.llp.net.netOld.bean.StockResult;
import com.sytetec.llp.net.netOld.bean.UpLoadBean;
import com.sytetec.llp.net.netOld.bean.UpLoadResult;
import com.sytetec.llp.net.netOld.bean.UserInfoBean;
import com.sytetec.llp.net.netOld.bean.AdDialogBean;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.model.beanSpecial.CarInquiryBean;
import com.sytetec.llp.net.netOld.bean.CarModelListItem;
import com.sytetec.llp.net.netOld.bean.CarPayBean;
import com.sytetec.llp.net.netOld.bean.CarTypeBean;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;
import com.sytetec.llp.net.netOld.bean.CityAdBean;
import com.sytetec.llp.net.netOld.bean.ClaimDetailBean;
import com.sytetec.llp.net.netOld.bean.ClaimantListBean;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.DoFavorite;
import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.sytetec.llp.net.netOld.bean.DriveOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.DriveOrderListBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.model.beanSpecial.DriveUserBean;
import com.sytetec.llp.net.netOld.bean.FirstAmtBean;
import com.sytetec.llp.net.netOld.bean.InsuranceBean;
import com.sytetec.llp.net.netOld.bean.MallGoodsBean;
import com.sytetec.llp.net.netOld.bean.MessageInfoBean;
import com.sytetec.llp.model.beanSpecial.OldWithNewBean;
import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;
import com.sytetec.llp.net.netOld.bean.OrderStatusBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PayPsdBean;
import com.sytetec.llp.net.netOld.bean.PayWayBean;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.model.beanSpecial.PlateListBean;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.model.beanSpecial.PurchaseVehicle;
import com.sytetec.llp.model.beanSpecial.PushMsgBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;
import com.sytetec.llp.model.beanSpecial.QuickFixOrderNoBean;
import com.sytetec.llp.model.beanSpecial.RentCarBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;
import com.sytetec.llp.net.netOld.bean.RentOrderListBean;
import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.net.netOld.bean.ReviewListBean;
import com.sytetec.llp.net.netOld.bean.RightBean;
import com.sytetec.llp.net.netOld.bean.SaleCarInfo;
import com.sytetec.llp.net.netOld.bean.SaleCarSignUpBean;
import com.sytetec.llp.net.netOld.bean.SaleCarStoreBean;
import com.sytetec.llp.model.beanSpecial.ShareBean;
import com.sytetec.llp.net.netOld.bean.TotalRightsBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;
import com.sytetec.llp.net.netOld.bean.UpdateBean;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.model.beanSpecial.VehicleShopMall;
import com.sytetec.llp.model.beanSpecial.ViolationListBean;
import com.sytetec.llp.net.netOld.bean.HomeBackgroundColorBean;
import com.sytetec.llp.net.netOld.bean.HomeBannerBean;
import com.sytetec.llp.net.netOld.bean.HomeBottomListBean;
import com.sytetec.llp.net.netOld.bean.HomeHotBean;
import com.sytetec.llp.net.netOld.bean.HomeIconBean;
import com.sytetec.llp.model.homebean.HomeRecomendBean;
import com.sytetec.llp.net.netOld.bean.HomeSymbolBean;
import com.sytetec.llp.net.netOld.bean.HomeTopBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 接口在这里写
 */
public interface RetrofitService {
    /**
     * Each map entry becomes one URL-encoded query parameter. Retrofit throws
     * IllegalArgumentException when the call is built if the map, a key or a value is null, so
     * callers must leave entries out rather than store null. A ResponseBody result must be read or
     * closed by the subscriber so that OkHttp can release the connection; this holds for every
     * raw-body method below.
     */
    @GET("Login/Index")
    Observable<ResponseBody> getLoginAuth(@QueryMap Map<String, String> body);

    //登录
    @FormUrlEncoded
    @POST("api/user/doLoginByAccount")
    Observable<ResponseBody> login(@Field("action") String fileName,
                             @Field("mobile") String mobile,
                             @Field("pwd") String password
            , @Field("client") String client,
                             @Field("epkey") String epkey, @Field("loginCity") String loginCity);

    //注册
    @GET("api/user/updatePassword")
    Observable<CodeResult> register(@Query("action") String fileName,
                              @Query("mobile") String mobile,
                              @Query("pwd") String password,
                              @Query("type") String type,
                              @Query("client") String client,
                              @Query("epkey") String epkey,
                              @Query("device") String device,
                              @Query("regCity") String regCity,
                              @Query("staffId") String staffId,
                              @Query("auth") String auth,
                              @Query("openid") String openid);

    /**
     * All seven arguments go into the query string. A null argument is left out of the URL instead
     * of being sent empty: with null auth and openid, only action, mobile, code, type and epkey
     * appear. For typed results like CodeResult, a non-2xx status reaches onError as
     * retrofit2.HttpException, so the bean is emitted only for successful replies.
     */
    @GET("SMS/Index")
    Observable<CodeResult> validCode(@Query("action") String fileName,
                               @Query("mobile") String mobile,
                               @Query("code") String code,
                               @Query("type") String type,
                               @Query("epkey") String epkey,
                               @Query("auth") String auth,
                               @Query("openid") String openid);

    /**
     * Retrofit takes the key from the annotation, not from the Java parameter name, so fileName is
     * sent as action. The reply is returned raw, and the caller parses it itself.
     */
    @GET("api/sms/sendSMS")
    Observable<ResponseBody> getCode(@Query("action") String fileName,
                               @Query("mobile") String mobile,
                               @Query("type") String type,
                               @Query("epkey") String epkey);

    //选择城市
    @GET("api/home/getArea")
    Observable<AddressResult> getAddressInfo();

    /**
     * The query parameters follow the map's iteration order. With a HashMap that order is not
     * fixed from one call to the next.
     */
    @GET("api/home/getInformation")
    Observable<ResponseBody> getTrends(@QueryMap Map<String, String> body);

    /**
     * Only two keys are sent, action and source. Passing null for source drops that key from the
     * URL.
     */
    @GET("api/home/getBannerList")
    Observable<MianBannerResult> getBanner(@Query("action") String fileName,
                                     @Query("source") String source);

    /**
     * isRec is a String, so the caller decides its exact text. A null value omits the key.
     */
    @GET("api/home/getCarBrandList")
    Observable<CarBrandResult> getCarBrandList(@Query("action") String fileName,
                                         @Query("isRec") String isRec);

    /**
     * getFirstPayment and getMonthPayment send the same kind of request to this path. This variant
     * decodes the reply into CarModeResult, while those two return the raw body.
     */
    @GET("api/home/getCarModelList")
    Observable<CarModeResult> getCarModelList(@QueryMap Map<String, String> body);

    //获取信息配置
    @GET("api/home/readInformation")
    Observable<CarChooseTypeResult> getConfig(@Query("action") String fileName);

    //获取说明配置
    @GET("api/aboutUs/getCommonProblem")
    Observable<NoticeConfigResult> getExplainConfig(@Query("action") String fileName);

    /**
     * Decodes into the same NoticeConfigResult type as getExplainConfig, although the two read
     * different paths.
     */
    @GET("api/newCar/getNoticeConfig")
    Observable<NoticeConfigResult> getNoticeConfig(@Query("action") String fileName);

    /**
     * With no arguments this is a bare GET of the path. Retrofit passes the full generic type from
     * the signature to the converter, so the data element is read as a list of strings.
     */
    @GET("api/home/getPopularSearch")
    Observable<BaseResponseBean<List<String>>> gethotconfig();

    /**
     * The whole query comes from the caller's map, with the same null-entry rule as getLoginAuth.
     */
    @GET("api/user/Count")
    Observable<ResponseBody> getPersonCount(@QueryMap Map<String, String> body);

    /**
     * Map-built query and raw reply, like getPersonCount.
     */
    @GET("api/user/countInvitationUser")
    Observable<ResponseBody> getMyInvitation(@QueryMap Map<String, String> body);

    /**
     * A GET whose entire payload is the caller's map, so every submitted value travels in the URL.
     */
    @GET("api/saveOpinion/saveOpinion")
    Observable<ResponseBody> getFeedback(@QueryMap Map<String, String> body);

    /**
     * The query is built from a map and the body comes back undecoded.
     */
    @GET("api/ocr/GetUserDate")
    Observable<ResponseBody> getUserService(@QueryMap Map<String, String> body);

    @POST("api/ocr/GetUserIdent")
    Observable<ResponseBody> getUserIdent(@Query("token") String token);

    /**
     * Same path as register, but the caller supplies the whole query as a map instead of eleven
     * fixed parameters.
     */
    @GET("api/user/updatePassword")
    Observable<ResponseBody> SaveUserPwd(@QueryMap Map<String, String> body);

    /**
     * The request carries no parameters and an empty POST body. Anything that identifies the
     * caller has to be added outside this interface, for example by the OkHttp client.
     */
    @POST("api/user/doLogout")
    Observable<ResponseBody> doLogout();

    @FormUrlEncoded
    @POST("api/user/cancellation")
    Observable<BaseResponseBean> cancelAccount(@Field("phone") String phone);

    /**
     * All five values travel in the form-encoded body, each URL-encoded by Retrofit, rather than
     * in the URL. Null values are skipped.
     */
    @FormUrlEncoded
    @POST("UserService/Index")
    Observable<ResponseBody> changePwd(@Field("action") String fileName,
                                 @Field("oldPwd") String oldPwd,
                                 @Field("newPwd") String newPwd,
                                 @Field("token") String token,
                                 @Field("epkey") String epkey);

    //更新当前用户信息
    @FormUrlEncoded
    @POST("api/user/UpdateUserDatas")
    Observable<ResponseBody> saveUserData(@FieldMap Map<String, String> body);

    /**
     * Java names are case-sensitive, so this Login and the form-based login are separate methods
     * on different paths. This one sends all of its parameters as a query string from a map.
     */
    @GET("api/user/doLoginByphone")
    Observable<ResponseBody> Login(@QueryMap Map<String, String> body);

    /**
     * Both values are query parameters. A null idCard is left out, and only token is sent.
     */
    @GET("api/user/updateUserDataBylx")
    Observable<ResponseBody> updateUserDataBylx(@Query("token") String token, @Query("idCard") String idCard);


    /**
     * Several methods target UserService/Index: this one, openNewNet, testNewNet, changePwd,
     * saveVideo and the four-argument getBillDetail. Each request differs only in the method and
     * the parameters the caller supplies, such as the action value.
     */
    @GET("UserService/Index")
    Observable<ResponseBody> updateUserData(@QueryMap Map<String, String> body);

    /**
     * Mixes the two places a value can go: token is appended to the URL, and contacts goes into
     * the form body. If contacts is null, the only field is skipped and the form body is empty.
     */
    @FormUrlEncoded
    @POST("api/user/getUserMailList")
    Observable<ResponseBody> GetTongxunlu(@Query("token") String token,
                                    @Field("contacts") String contacts);

    /**
     * Three query parameters. contrNo selects the record, and null values are omitted.
     */
    @GET("api/contr/detail")
    Observable<ResponseBody> ContrInfo(@Query("token") String token,
                                 @Query("epkey") String epkey,
                                 @Query("contrNo") String contrNo);

    /**
     * Unlike ContrInfo, only contrNo is sent, with no token or epkey.
     */
    @GET("api/contr/acctInfo")
    Observable<ResponseBody> getAccountInfo(@Query("contrNo") String contrNo);

    /**
     * term, pageSize and pageIndex are primitive ints, so they always appear in the URL. For
     * example, 3, 10 and 1 give term=3&pageSize=10&pageIndex=1, while a null status is dropped.
     */
    @GET("api/contr/statementList")
    Observable<ResponseBody>  StatementList(@Query("token") String token,
                         @Query("epkey") String epkey,
                         @Query("contrNo") String contrNo,
                         @Query("term") int term,
                         @Query("pageSize") int pageSize,
                         @Query("pageIndex") int pageIndex,
                         @Query("status") String status);

    /**
     * Shares api/contr/txnList with getTransactionList. This one pages with the key currentPage
     * and int values, while that method sends pageIndex as a String.
     */
    @GET("api/contr/txnList")
    Observable<ResponseBody> TxnList(@Query("token") String token,
                               @Query("epkey") String epkey,
                               @Query("currentPage") int currentPage,
                               @Query("pageSize") int pageSize);

    /**
     * Same three keys as ContrInfo, on a different path.
     */
    @GET("api/contr/statementDetail")
    Observable<ResponseBody> StatementDetail(@Query("token") String token,
                                       @Query("epkey") String epkey,
                                       @Query("contrNo") String contrNo);

    //绑卡
    @GET("api/authorization/bind")
    Observable<ResponseBody> BindCard(@Query("token") String token,
                                @Query("orderNo") String orderNo,
                                @Query("validateCode") String validateCode);



    /**
     * Takes the same three arguments as BindCard but posts them to a different path.
     */
    @GET("Cust/BindCard")
    Observable<ResponseBody> GetBindcard(@Query("token") String token,
                                   @Query("orderNo") String orderNo,
                                   @Query("validateCode") String validateCode);

    /**
     * Same two query keys as SendBindCardMsg, on a different path.
     */
    @GET("Cust/SendBindCardMsg")
    Observable<ResponseBody> GetPhoneCode(@Query("token") String token,
                                    @Query("epkey") String epkey);

    //获取绑卡短信
    @GET("api/authorization/sendbindcardmsg")
    Observable<ResponseBody> SendBindCardMsg(@Query("token") String token,
                                       @Query("epkey") String epkey);


    //正常获取清算信息接口
    @GET("api/contr/PrePaymentCalc")
    Observable<ResponseBody> GetPrePaymentCalc(@Query("contrNo") String contrNo);


    //获取提前还款的接口
    @GET("api/contr/EarlySettlingApply")
    Observable<ResponseBody> GetshisuanApply(@Query("token") String token,
                                       @Query("contrNo") String contrNo);

    //获取status
    @GET("api/contr/EarlySettlingState")
    Observable<ResponseBody> GetearlyApplyState(@Query("token") String token,
                                          @Query("contrNo") String contrNo);


    //用户账号信息查询
    @GET("api/wallet/queryCustAcctBal")
    Observable<ResponseBody> QueryCustAcctBal(@Query("token") String token,
                                        @Query("epkey") String epkey,
                                        @Query("acctType") String acctType);

    //优惠券的使用
    @GET("Cust/UseOilCoupons")
    Observable<ResponseBody> UseOilCoupons(@Query("token") String token,
                                     @Query("epkey") String epkey,
                                     @Query("loanId") String loanId,
                                     @Query("term") int term);

    //优惠券的查询
    @GET("api/wallet/queryOilCoupons")
    Observable<ResponseBody> QueryOilCoupons(@Query("token") String token,
                                       @Query("epkey") String epkey,
                                       @Query("currentPage") int currentPage,
                                       @Query("pageSize") int pageSize,
                                       @Query("status") int status);

    /**
     * Sends only type and decodes the reply into CarCouponResult.
     */
    @GET("api/wallet/queryMaintenanceList")
    Observable<CarCouponResult> QueryCarCoupon(@Query("type") String type);


    /**
     * Eleven String query parameters. amt goes out exactly as the caller formats it, after URL
     * encoding, so "100.50" is sent as 100.50. Any argument left null is omitted from the URL.
     */
    @GET("api/pay/Payment")
    Observable<ResponseBody> Payment(@Query("token") String token,
                               @Query("epkey") String epkey,
                               @Query("balComptID") String balComptID,
                               @Query("contrNo") String contrNo,
                               @Query("payOrgCode") String payOrgCode,
                               @Query("amt") String amt,
                               @Query("custId") String custId,
                               @Query("bankCardNo") String bankCardNo,
                               @Query("couponId") String couponId,
                               @Query("purpose") String purpose,
                               @Query("remark") String remark);

    /**
     * The three identifiers go in the query string, and the reply is returned raw.
     */
    @GET("api/pay/UpdateAfterAppPaid")
    Observable<ResponseBody> updateAfterAppPaid(@Query("contrNo") String contrNo,
                                          @Query("couponId") String couponId,
                                          @Query("balComptID") String balComptID);

    /**
     * amount is a String and is sent as given. subject is percent-encoded by Retrofit where
     * needed, so the caller passes plain text.
     */
    @GET("AliPAY/APPPAY")
    Observable<ResponseBody> aliPay(@Query("token") String token,
                              @Query("plId") String plId,
                              @Query("amount") String amount,
                              @Query("subject") String subject,
                              @Query("dcId") String dcId);

    /**
     * pay_amount is passed as a String, like amount in aliPay. The underscored keys are sent
     * exactly as annotated, whatever the Java parameter names are.
     */
    @GET("WxPay/APPIndex")
    Observable<ResponseBody> weChatPay(@Query("token") String token,
                                 @Query("plId") String plId,
                                 @Query("contractId") String contractId,
                                 @Query("pay_subject") String pay_subject,
                                 @Query("pay_user_name") String pay_user_name,
                                 @Query("pay_amount") String pay_amount,
                                 @Query("dcId") String dcId);

    /**
     * Map-built query and raw reply. Null entries are not allowed, as in getLoginAuth.
     */
    @GET("api/order/SyncUserData")
    Observable<ResponseBody> getSyncUserData(@QueryMap Map<String, String> body);

    /**
     * Same binding as getSyncUserData, on another path.
     */
    @GET("Appointment/OilCharge")
    Observable<ResponseBody> getOilCharge(@QueryMap Map<String, String> body);

    /**
     * Map-built query. afterServiceData uses the same sibling path prefix.
     */
    @GET("api/after/afterService")
    Observable<ResponseBody> afterService(@QueryMap Map<String, String> body);

    /**
     * Map-built query and raw reply.
     */
    @GET("api/after/afterServiceData")
    Observable<ResponseBody> afterServiceData(@QueryMap Map<String, String> body);

    /**
     * A POST with all three values in the URL and an empty body. getVerifyCode declares the same
     * path with the same keys but decodes the reply into BaseResponseBean<String>.
     */
    @POST("api/sms/sendSMSByRSA")
    Observable<ResponseBody> getRSACode(@Query("mobile") String mobile,
                                  @Query("type") String type,
                                  @Query("messageEn") String messageEn);

    /**
     * A POST whose parameters come from the map as a query string, with no request body.
     */
    @POST("api/appointment/appointmentConsultant")
    Observable<ResponseBody> appointmentConsultant(@QueryMap Map<String, String> body);

    //更改昵称
    @GET("api/user/changeNickName")
    Observable<ResponseBody> changeNickName(@Query("action") String action, @Query("nickName") String nickName,
                                      @Query("token") String token, @Query("epkey") String epkey);

    /**
     * The caller's map becomes the query string, and the reply is left undecoded.
     */
    @GET("api/shopping/payCommodityMoney")
    Observable<ResponseBody> payCommodityMoney(@QueryMap Map<String, String> body);

    /**
     * Same map binding as payCommodityMoney.
     */
    @GET("api/pay/payEarnestMoney")
    Observable<ResponseBody> payEarnest(@QueryMap Map<String, String> body);

    /**
     * A POST with query parameters from the map and an empty body.
     */
    @POST("api/shopping/paymentBack")
    Observable<ResponseBody> paymentHMallBack(@QueryMap Map<String, String> body);

    /**
     * fileName is sent under the key action, alongside token and conid.
     */
    @GET("api/authorization/GetAcCustomerNo")
    Observable<ResponseBody> getAcCustomerNo(@Query("action") String fileName,
                                       @Query("token") String token,
                                       @Query("conid") String conid);

    /**
     * Two query keys, action and conid. The reply is returned raw.
     */
    @GET("FDDServer/Index")
    Observable<ResponseBody> agreeOrder(@Query("action") String action,
                                  @Query("conid") String conid);

    /**
     * Both identifiers are query values, and the reply is decoded into StockResult.
     */
    @GET("Car/GetStock")
    Observable<StockResult> getStock(@Query("cmId") String cmId,
                               @Query("shopId") String shopId);

    /**
     * The paging values here are Strings, so null simply omits them. Java overloading tells this
     * six-argument getOrderList apart from getOrderList(String). The two hit different paths and
     * return different types.
     */
    @GET("api/order/orderList")
    Observable<ResponseBody> getOrderList(@Query("action") String fileName,
                                    @Query("token") String token,
                                    @Query("pageIndex") String pageIndex,
                                    @Query("pageSize") String pageSize,
                                    @Query("epkey") String epkey,
                                    @Query("status") String status);

    /**
     * This and getMonthPayment send map-built queries to the same path as getCarModelList and
     * return the raw body. The three differ only in how the reply is read.
     */
    @GET("api/home/getCarModelList")
    Observable<ResponseBody> getFirstPayment(@QueryMap Map<String, String> body);

    /**
     * Identical in shape to getFirstPayment. The difference lies only in what the caller puts into
     * the map.
     */
    @GET("api/home/getCarModelList")
    Observable<ResponseBody> getMonthPayment(@QueryMap Map<String, String> body);

    /**
     * The Java parameter type is sent under the key PurchaseType, with the capitalisation written
     * in the annotation.
     */
    @GET("api/order/getOrderShow")
    Observable<ResponseBody> getCarOrderShow(@Query("action") String fileName,
                                    @Query("conid") String conid,
                                    @Query("PurchaseType") String type,
                                    @Query("token") String token);

    @FormUrlEncoded
    @POST("api/order/initOrder")
    Observable<ResponseBody> initOrder(@FieldMap Map<String, String> body);

    /**
     * The form body comes from the map, and the reply is decoded into LoginCodeResult.
     */
    @FormUrlEncoded
    @POST("api/car/savaAppointmentToCar")
    Observable<LoginCodeResult> postAppointment(@FieldMap Map<String, String> body);


    @Multipart
    @POST("api/ocr/faceVerification")
    Observable<ResponseBody> personVerify(@Part("action") RequestBody file_name,
                                    @Part("image") RequestBody image,
                                    @Part("token") RequestBody token,
                                    @Part("idCard") RequestBody idCard,
                                    @Part("name") RequestBody name,
                                    @Part("version") RequestBody version);

    @Multipart
    @POST("UserService/Index")
    Observable<ResponseBody> saveVideo(@Part("action") RequestBody file_name,
                                 @Part MultipartBody.Part image,
                                 @Part("token") RequestBody token,
                                 @Part("name") RequestBody name,
                                 @Part("bid") RequestBody bid,
                                 @Part("version") RequestBody version);

    /**
     * Parts are written in parameter order, so the file section comes before action, name, epkey
     * and version in the request body.
     */
    @Multipart
    @POST("api/ocr/uploadCreditScreenshot")
    Observable<UpLoadResult> upLoad(@Part MultipartBody.Part file,
                              @Part("action") RequestBody file_name,
                              @Part("name") RequestBody name,
                              @Part("epkey") RequestBody epkey,
                              @Part("version") RequestBody version);

    /**
     * Map-built query and raw reply.
     */
    @GET("Basic/Index")
    Observable<ResponseBody> getBasic(@QueryMap Map<String, String> body);

    /**
     * Map-built query and raw reply.
     */
    @GET("Login/Auth")
    Observable<ResponseBody> getAuth(@QueryMap Map<String, String> body);

    /**
     * A POST carrying only query parameters from the map, with an empty body.
     */
    @POST("api/bankInfo/verificationBank")
    Observable<ResponseBody> getBankCardCheck(@QueryMap Map<String, String> body);

    /**
     * Same path as checkBank. This variant sends no parameters and decodes the reply into
     * BankChooseResult.
     */
    @GET("api/ocr/verificationBank")
    Observable<BankChooseResult> getBank();

    /**
     * Sends name as a query value to the getBank path and returns the raw body.
     */
    @GET("api/ocr/verificationBank")
    Observable<ResponseBody> checkBank(@Query("name") String name);

    /**
     * requestDoFavorite declares the same path, but decodes into BaseResponseBean<DoFavorite>.
     * This one leaves the body raw.
     */
    @GET("api/newCar/doFavorite")
    Observable<ResponseBody> getCollect(@QueryMap Map<String, String> body);

    /**
     * Another map-built GET on UserService/Index; see updateUserData.
     */
    @GET("UserService/Index")
    Observable<ResponseBody> openNewNet(@QueryMap Map<String, String> body);

    /**
     * Map-built query and raw reply.
     */
    @GET("citicrele/Index")
    Observable<ResponseBody> citicrele(@QueryMap Map<String, String> body);

    /**
     * Same declaration shape as openNewNet. Only the caller's map contents differ.
     */
    @GET("UserService/Index")
    Observable<ResponseBody> testNewNet(@QueryMap Map<String, String> body);

    /**
     * The same path is declared as authUpLoad, which posts the map as a form body. Here the map
     * goes into the URL of a GET.
     */
    @GET("api/ocr/UpdateBackInfo")
    Observable<ResponseBody> updateUserInfo(@QueryMap Map<String, String> body);


    //维修订单获取
    @GET("api/life/getOrderNo")
    Observable<BaseResponseBean<QuickFixOrderNoBean>> getOrderNo();

    /**
     * Without arguments; the list inside BaseResponseListBean is read as CarLifeChoiceBean items.
     */
    @GET("api/life/queryProviderProducts")
    Observable<BaseResponseListBean<CarLifeChoiceBean>> queryProviderProducts();

    /**
     * The parameter named HashMap is an ordinary Map parameter, and any Map implementation can be
     * passed. The entries go into the URL of a POST with an empty body.
     */
    @POST("api/bankInfo/bindCard")
    Observable<ResponseBody> bindNewCard(@QueryMap Map<String, String> HashMap);

    /**
     * Same binding as bindNewCard: query parameters from the map and an empty POST body.
     */
    @POST("api/bankInfo/removeBind")
    Observable<ResponseBody> removeBind(@QueryMap Map<String, String> HashMap);

    /**
     * Map-built query on a POST, returning the raw body.
     */
    @POST("api/bankInfo/switchBank")
    Observable<ResponseBody> switchBank(@QueryMap Map<String, String> HashMap);

    /**
     * Map-built query on a POST, returning the raw body.
     */
    @POST("api/bankInfo/sendBindCardMsg")
    Observable<ResponseBody> bindNewCardMsg(@QueryMap Map<String, String> HashMap);

    /**
     * The caller builds the complete body, including its media type. Retrofit writes a RequestBody
     * as given and runs no converter on it.
     */
    @POST("api/rgMaintenance/payFee")
    Observable<ResponseBody> carPaymentAmt(@Body RequestBody requestBody);

    /**
     * pageIndex and pageSize are ints and always sent. The other four keys are omitted when null.
     * Java names are case-sensitive, so the POST queryVouchers on the same path is a separate
     * method.
     */
    @GET("api/card/Vouchers")
    Observable<ResponseBody> QueryVouchers(@Query("token") String token, @Query("category") String category, @Query("pageIndex") int pageIndex,
                                     @Query("pageSize") int pageSize, @Query("status") String status,
                                     @Query("categoryType") String categoryType);

    /**
     * Two query values; the reply is returned raw.
     */
    @GET("api/card/VoucherUse")
    Observable<ResponseBody> UseVoucher(@Query("token") String token,
                                  @Query("voucherNo") String voucherNo);

    /**
     * The Java parameter pageIndex is sent under the key currentPage. A first page of 20 therefore
     * appears as currentPage=1&pageSize=20.
     */
    @GET("api/contr/contractList")
    Observable<ResponseBody> getBillListNew(@Query("token") String token,
                                      @Query("currentPage") int pageIndex,
                                      @Query("pageSize") int pageSize,
                                      @Query("epkey") String epkey);

    /**
     * Same path as TxnList, but the paging values are Strings under the key pageIndex, so null
     * drops them.
     */
    @GET("api/contr/txnList")
    Observable<ResponseBody> getTransactionList(@Query("token") String token,
                                          @Query("pageIndex") String pageIndex,
                                          @Query("pageSize") String pageSize,
                                          @Query("epkey") String epkey);

    /**
     * The four-argument overload, sent to UserService/Index with FILE_NAME under the key action.
     */
    @GET("UserService/Index")
    Observable<ResponseBody> getBillDetail(@Query("action") String FILE_NAME,
                                     @Query("plId") String plId,
                                     @Query("token") String token,
                                     @Query("epkey") String epkey);

    /**
     * The two-argument overload. Java picks between the overloads by argument count, and each goes
     * to its own path.
     */
    @GET("api/myModule/queryBillDetails")
    Observable<ResponseBody> getBillDetail(@Query("month") String month,
                                     @Query("token") String token);

    /**
     * year and token are query values; the reply list holds BillHistoryBean items.
     */
    @GET("api/myModule/queryBillList")
    Observable<BaseResponseListBean<BillHistoryBean>> getBillHistory(@Query("year") String year,
                                                               @Query("token") String token);

    /**
     * A POST with query values and an empty body. hours is an int and is always sent, so 0 still
     * appears as hours=0.
     */
    @POST("api/dailyRent/home/DetermineDate")
    Observable<BaseResponseBean<String>> checkChoseTime(@Query("startTime") String startTime,
                                                  @Query("endTime") String endTime,
                                                  @Query("hours") int hours);

    /**
     * No arguments; the data part is read as a single RentDayLimitTime.
     */
    @GET("api/dailyRent/dailyRent/DailyRentMaxDate")
    Observable<BaseResponseBean<RentDayLimitTime>> getRentLimitTime();

    /**
     * A null cityName omits the key, so the request carries no filter.
     */
    @GET("api/dailyRent/home/getDailyRentCity")
    Observable<BaseResponseListBean<RentCityBean>> queryRentCitys(@Query("cityName") String cityName);

    /**
     * Same path, key and return type as queryRentCitys. The two send identical requests and differ
     * only in name.
     */
    @GET("api/dailyRent/home/getDailyRentCity")
    Observable<BaseResponseListBean<RentCityBean>> queryRentTime(@Query("cityName") String cityName);

    /**
     * Same shape as queryRentCitys, on the month-rent path.
     */
    @GET("api/monthRent/home/getMonthRentCity")
    Observable<BaseResponseListBean<RentCityBean>> queryMonthRentCitys(@Query("cityName") String cityName);

    /**
     * The token alone selects the reply, read into RentDepositInfoBean.
     */
    @GET("api/dailyRent/dailyRent/pointOut")
    Observable<BaseResponseBean<RentDepositInfoBean>> getDayDepositInfo(@Query("token") String token);

    /**
     * Month-rent counterpart of getDayDepositInfo, with the same bean type.
     */
    @GET("api/monthRent/monthRent/pointOut")
    Observable<BaseResponseBean<RentDepositInfoBean>> getMonthDepositInfo(@Query("token") String token);

    /**
     * days, hours, storeId, pageIndex and pageSize are ints and always present. startTime and
     * endTime are dropped when null. Keys appear in parameter order.
     */
    @GET("api/dailyRent/dailyRent/queryCarModelList")
    Observable<BaseResponseListPageBean<RentCarBean>> queryRentCarList(@Query("days") int days,
                                                                 @Query("hours") int hours,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime,
                                                                 @Query("storeId") int storeId,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize);

    /**
     * All three values are ints, so every request carries storeId, pageIndex and pageSize.
     */
    @GET("api/monthRent/monthRent/queryCarModelList")
    Observable<BaseResponseListPageBean<RentCarBean>> queryMonthRentCarList(@Query("storeId") int storeId,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);

    /**
     * Same request as queryRentCarDetail1. This variant reads the reply into RentCarDetailBean.
     */
    @GET("api/dailyRent/dailyRent/queryCarDetails")
    Observable<BaseResponseBean<RentCarDetailBean>> queryRentCarDetail(@Query("days") int days,
                                                                 @Query("hours") int hours,
                                                                 @Query("dailyRentModelId") int dailyRentModelId,
                                                                 @Query("storeId") int storeId,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime);
    /**
     * Builds exactly the same URL as queryRentCarDetail. Only the type the converter fills
     * differs, so the same reply can be read as OrderDetailCarMessageBean.
     */
    @GET("api/dailyRent/dailyRent/queryCarDetails")
    Observable<BaseResponseBean<OrderDetailCarMessageBean>> queryRentCarDetail1(@Query("days") int days,
                                                                 @Query("hours") int hours,
                                                                 @Query("dailyRentModelId") int dailyRentModelId,
                                                                 @Query("storeId") int storeId,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime);
    /**
     * Query keys follow parameter order: monthNum, dailyRentModelId, startTime, endTime, storeId.
     * The three ints are always sent.
     */
    @GET("api/monthRent/monthRent/queryCarDetails")
    Observable<BaseResponseBean<RentCarDetailBean>> queryMonthRentCarDetail(@Query("monthNum") int monthNum,
                                                                      @Query("dailyRentModelId") int dailyRentModelId,
                                                                      @Query("startTime") String startTime,
                                                                      @Query("endTime") String endTime,
                                                                      @Query("storeId") int storeId);

    /**
     * The list holds the nested type RentOrderDetailBean.DailyRentFeeRecords, the same item type
     * the month-rent variant uses.
     */
    @GET("api/dailyRent/dailyRent/calculationAmount")
    Observable<BaseResponseListBean<RentOrderDetailBean.DailyRentFeeRecords>> queryRentFeeDetail(@Query("days") int days,
                                                                                           @Query("hours") int hours,
                                                                                           @Query("dailyRentModelId") int dailyRentModelId,
                                                                                           @Query("startTime") String startTime,
                                                                                           @Query("endTime") String endTime,
                                                                                           @Query("token") String token);
    /**
     * Only monthNum, dailyRentModelId and token are sent, with no time range. The items use the
     * same nested type as queryRentFeeDetail.
     */
    @GET("api/monthRent/monthRent/calculationAmount")
    Observable<BaseResponseListBean<RentOrderDetailBean.DailyRentFeeRecords>> queryMonthRentFeeDetail(@Query("monthNum") int monthNum,
                                                                                           @Query("dailyRentModelId") int dailyRentModelId,
                                                                                           @Query("token") String token);

    /**
     * A prebuilt RequestBody is sent unchanged, as with carPaymentAmt.
     */
    @POST("api/rgMaintenance/saveReturnCodeMassage")
    Observable<ResponseBody> saveReturnCodeMassage(@Body RequestBody requestBody);

    /**
     * A GET with the caller's map as query string, returning the raw body.
     */
    @GET("api/life/createOrder")
    Observable<ResponseBody> createFixOrder(@QueryMap Map<String, String> body);

    /**
     * Map values are Objects, and Retrofit turns each into text with toString. An Integer 12
     * becomes 12 and a Boolean true becomes true. A null value still makes Retrofit throw.
     */
    @POST("api/monthRent/order/createOrder")
    Observable<BaseResponseBean<String>> createMonthRentOrder(@QueryMap Map<String, Object> body);

    /**
     * Same Object-valued map binding as createMonthRentOrder, on the daily-rent path.
     */
    @POST("api/dailyRent/order/createOrder")
    Observable<BaseResponseBean<String>> createRentOrder(@QueryMap Map<String, Object> body);

    /**
     * A POST with applyNo and token in the URL and an empty body. The data part is read as a plain
     * Object.
     */
    @POST("api/dailyRent/order/closeOrder")
    Observable<BaseResponseBean<Object>> closeRentOrder(@Query("applyNo") String applyNo,
                                                  @Query("token") String token);

    /**
     * A POST with one query value and an empty body.
     */
    @POST("api/pay/closeOrder")
    Observable<ResponseBody> closeOrder(@Query("orderId") String orderId);

    /**
     * All four values go into the URL of a POST with an empty body. amt is a String sent as
     * formatted by the caller.
     */
    @POST("api/dailyRent/order/freeze")
    Observable<BaseResponseBean<String>> getAliPayDeposit(@Query("token") String token,
                                                    @Query("amt") String amt,
                                                    @Query("applyNo") String applyNo,
                                                    @Query("orderId") String orderId);

    /**
     * pageIndex and pageSize are ints and always sent.
     */
    @GET("api/dailyRent/order/orderList")
    Observable<BaseResponseListPageBean<RentOrderListBean>> getRentOrderList(@Query("token") String token,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize);
    /**
     * Unlike the other potting endpoints, which take a prebuilt RequestBody, this one takes a Gson
     * JsonObject. The Retrofit instance therefore needs a converter able to serialize it into the
     * body.
     */
    @POST("api/wxchatmini/potting/appList")
    Observable<BaseResponseListPageBean<RentOrderListBeanV2>> getRentOrderListV2(@Body JsonObject object);

    /**
     * Same shape as getRentOrderList, on the month-rent path.
     */
    @GET("api/monthRent/order/orderList")
    Observable<BaseResponseListPageBean<RentOrderListBean>> getMonthRentOrderList(@Query("token") String token,
                                                                            @Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize);

    /**
     * applyNo alone selects the order.
     */
    @GET("api/dailyRent/order/orderDetails")
    Observable<BaseResponseBean<RentOrderDetailBean>> queryRentOrderDetail(@Query("applyNo") String applyNo);
    /**
     * The body is built by the caller; the reply is read into RentOrderDetailBeanV2.
     */
    @POST("api/wxchatmini/potting/detail")
    Observable<BaseResponseBean<RentOrderDetailBeanV2>> getDayRentOrderDetailV2(@Body RequestBody requestBody);

    /**
     * Month-rent counterpart of queryRentOrderDetail, with the same bean type.
     */
    @GET("api/monthRent/order/orderDetails")
    Observable<BaseResponseBean<RentOrderDetailBean>> queryMonthRentOrderDetail(@Query("applyNo") String applyNo);


    /**
     * A POST whose map goes into the query string. The data part is read as a plain Object.
     */
    @POST("api/card/ticketCollection")
    Observable<BaseResponseBean<Object>> getCardNo(@QueryMap Map<String, String> HashMap);

    /**
     * The map becomes the query string of a POST; the reply is read as a paged list of
     * CardVoucherBean.
     */
    @POST("api/card/SendOilVouchers")
    Observable<BaseResponseListPageBean<CardVoucherBean>> queryGetVouchers(@QueryMap Map<String, String> map);

    /**
     * Same return type as queryGetVouchers, on the path QueryVouchers also uses.
     */
    @POST("api/card/Vouchers")
    Observable<BaseResponseListPageBean<CardVoucherBean>> queryVouchers(@QueryMap Map<String, String> map);

    /**
     * The card number is sent as a query value on a POST with an empty body.
     */
    @POST("api/bankInfo/queryBankByBbr")
    Observable<ResponseBody> queryCardNameByCardNo(@Query("bankCardNo") String bankCardNo);


    /**
     * Two query values; the reply is a list of InsuranceBean.
     */
    @GET("api/ownerMustOther/queryInsuranceList")
    Observable<BaseResponseListBean<InsuranceBean>> getInsuranceList(@Query("token") String token,
                                                               @Query("carNo") String carNo);

    /**
     * Map-built query; the data part is a single ViolationListBean.
     */
    @GET("api/ownerMustOther/queryViolationRegulationsList")
    Observable<BaseResponseBean<ViolationListBean>> getViolation(@QueryMap Map<String, String> map);

    /**
     * token alone selects the reply.
     */
    @GET("api/userVehicle/userVehicleList")
    Observable<BaseResponseBean<PlateListBean>> getPlateList(@Query("token") String token);

    /**
     * SampleResponse has no import here, so it is resolved from this package.
     */
    @POST("api/annualReview/applicationAnnualReview")
    Observable<SampleResponse> applyReview(@QueryMap Map<String, String> HashMap);


    /**
     * Two query values, like getInsuranceList, on the review path.
     */
    @GET("api/annualReview/queryAnnualReviewList")
    Observable<BaseResponseListBean<ReviewListBean>> getReviewList(@Query("token") String token,
                                                             @Query("carNo") String carNo);

    /**
     * currentPage and pageSize are ints and always sent.
     */
    @GET("api/myModule/applyList")
    Observable<BaseResponseListPageBean<ApplyRecordBean>> getApplyRecordList(@Query("currentPage") int currentPage,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("token") String token);

    /**
     * Map-built query; the reply is a list of CityAdBean.
     */
    @GET("api/advertisement/doAdvertisement")
    Observable<BaseResponseListBean<CityAdBean>> getCityAd(@QueryMap Map<String, String> HashMap);

    /**
     * A POST with no parameters and an empty body.
     */
    @POST("api/channel/merchantTypeList")
    Observable<BaseResponseListBean<MerchantTypeBean>> getMerchantType();

    /**
     * Eight form fields. Null ones are skipped, and if all are null the form body is empty.
     */
    @FormUrlEncoded
    @POST("api/channel/addMerchant")
    Observable<BaseResponseBean<String>> saveMerchantMsg(@Field("code") String code,
                                                   @Field("detailedAddress") String detailedAddress,
                                                   @Field("merchantMobile") String merchantMobile,
                                                   @Field("merchantName") String merchantName,
                                                   @Field("merchantType") String merchantType,
                                                   @Field("qrCode") String qrCode,
                                                   @Field("region") String region,
                                                   @Field("saleMobile") String saleMobile);

    /**
     * Map-built query; the reply is returned raw.
     */
    @GET("api/jpush/saveHWpushInfo")
    Observable<ResponseBody> uploadPushInfo(@QueryMap Map<String, String> HashMap);

    /**
     * The data part is read as a map from String keys to Integer counts.
     */
    @GET("api/jpush/getMessageCount")
    Observable<BaseResponseBean<Map<String, Integer>>> getMessageCount(@Query("token") String token);

    /**
     * Object-valued map, converted with toString as in createMonthRentOrder.
     */
    @GET("api/jpush/getMessageList")
    Observable<BaseResponseListBean<MessageInfoBean>> getMessageList(@QueryMap Map<String, Object> map);

    /**
     * id goes in the URL of a POST with an empty body.
     */
    @POST("api/jpush/changeIsRead")
    Observable<SampleResponse> updateRead(@Query("id") String id);

    /**
     * phone is the only query value.
     */
    @GET("api/home/getUserPushMessage")
    Observable<BaseResponseListBean<PushMsgBean>> getInternalPush(@Query("phone") String phone);


    /**
     * A POST with map-built query parameters.
     */
    @POST("api/bankInfo/queryBankCarList")
    Observable<BaseResponseListBean<BindCardListBean>> getUserBankList(@QueryMap Map<String, String> HashMap);

    /**
     * Both values are query parameters on a POST with an empty body.
     */
    @POST("api/bankInfo/verificationBankByName")
    Observable<ResponseBody> bankCheckSupport(@Query("bankName") String bankName, @Query("bankCode") String bankCode);

    /**
     * fileUrl is a query value that Retrofit percent-encodes. Callers pass it unencoded, because a
     * pre-encoded value would have its percent signs encoded again.
     */
    @POST("api/annualReview/annualLabelling")
    Observable<SampleResponse> uploadReviewPic(@Query("applyNo") String applyNo,
                                         @Query("fileUrl") String fileUrl);

    /**
     * token alone selects the list.
     */
    @GET("api/settlementClaims/queryClaimList")
    Observable<BaseResponseListBean<ClaimantListBean>> getClaimList(@Query("token") String token);

    //获取车牌号
    @GET("api/rgMaintenance/queryCarNos")
    Observable<BaseResponseListBean<CarInquiryBean>> getCarList(@Query("token") String token);

    //获取订单号
    @GET("api/rgMaintenance/refNoFeeQuery")
    Observable<BaseResponseListBean<String>> getOrderList(@Query("token") String token);

    /**
     * carNo and token are query values.
     */
    @GET("api/rgMaintenance/carFeeQuery")
    Observable<BaseResponseListBean<CarPayBean>> getCarPayRepayment(@Query("carNo") String carNo,
                                                              @Query("token") String token);

    /**
     * Same query shape as getCarPayRepayment, keyed by refNo; payFeeSelByRefNo returns the same
     * item type from a potting path.
     */
    @GET("api/rgMaintenance/payFeeSelByRefNo")
    Observable<BaseResponseListBean<OrderPayBean>> getOrderPayRepayment(@Query("refNo") String refNo,
                                                                  @Query("token") String token);

    //支付状态查询
    @POST("api/pay/lklPayQuery")
    Observable<ResponseBody> getLklResult(@Query("orderId") String orderId);

    /**
     * recordId alone selects the detail.
     */
    @GET("api/settlementClaims/queryClaimInfo")
    Observable<BaseResponseBean<ClaimDetailBean>> getClaimDetail(@Query("recordId") String recordId);

    /**
     * A POST with map-built query parameters; the data part is read as a String.
     */
    @POST("api/settlementClaims/claimSettlement")
    Observable<BaseResponseBean<String>> uploadClaimInfo(@QueryMap Map<String, String> HashMap);


    @POST("api/settlementClaims/uploadOwnerMust")
    @Multipart
    Observable<BaseResponseBean<UpLoadBean>> uploadOwnerMust(@Part MultipartBody.Part file);

    /**
     * city is the only query value.
     */
    @GET("api/driver/home/getDriverBanner")
    Observable<BaseResponseListBean<HomeBannerBean>> getHomeDriveBanner(@Query("city") String city);

    /**
     * Same shape as queryRentCitys, on the driver path.
     */
    @GET("api/driver/home/getDriverCity")
    Observable<BaseResponseListBean<DriveCityBean>> queryDriveCitys(@Query("cityName") String cityName);

    /**
     * All three values are ints and always sent.
     */
    @GET("api/driver/home/driverInfoList")
    Observable<BaseResponseListPageBean<DriveSchoolBean>> queryDriveSchoolList(@Query("cityId") int cityId,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    /**
     * driverId is an int and always present.
     */
    @GET("api/driver/driverInfo/queryDriverDetails")
    Observable<BaseResponseBean<DriveSchoolDetailBean>> queryDriverDetails(@Query("driverId") int driverId);

    /**
     * A GET with name and mobile as query values.
     */
    @GET("api/driver/home/savaAppointmentToCar")
    Observable<BaseResponseBean<Object>> inquireSchool(@Query("name") String name, @Query("mobile") String mobile);

    /**
     * Three query values; null ones are left out.
     */
    @GET("api/driver/home/saveRecommend")
    Observable<BaseResponseBean<Object>> recommendSchool(@Query("cityName") String cityName,
                                                   @Query("driverName") String driverName,
                                                   @Query("phone") String phone);

    //分享
    @GET("api/driver/home/shareConfiguration")
    Observable<BaseResponseBean<ShareBean>> getShareInfo();

    /**
     * token alone selects the reply.
     */
    @GET("api/driver/driverInfo/getUserToken")
    Observable<BaseResponseBean<DriveUserBean>> getUserInfo(@Query("token") String token);


    /**
     * token is sent with two int paging values that are always present.
     */
    @GET("api/driver/order/orderList")
    Observable<BaseResponseListPageBean<DriveOrderListBean>> getDriveOrderList(@Query("token") String token,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    /**
     * The data part is a list of DriveOrderDetailBean, not a single bean.
     */
    @GET("api/driver/order/orderDetail")
    Observable<BaseResponseBean<List<DriveOrderDetailBean>>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * Each key is sent exactly as spelled in its annotation.
     */
    @GET("api/driver/order/factorCertification")
    Observable<BaseResponseBean<Object>> factorCertification(@Query("token") String token,
                                                       @Query("name") String name,
                                                       @Query("phoen") String phoen,
                                                       @Query("credentialsNum") String credentialsNum);

    /**
     * Same paging keys as getApplyRecordList.
     */
    @GET("api/myModule/contrList")
    Observable<BaseResponseListPageBean<ContractInquiryBean>> getContrList(@Query("currentPage") int currentPage,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("token") String token);

    /**
     * toPay is an int and is always sent alongside contrNo and token.
     */
    @GET("api/myModule/scheduleList")
    Observable<BaseResponseBean<RepaymentPlanBean>> getRepaymentPlan(@Query("contrNo") String contrNo,
                                                               @Query("toPay") int toPay,
                                                               @Query("token") String token);

    /**
     * month is a String and is dropped when null; the two int paging values are always sent.
     */
    @GET("api/myModule/equityList")
    Observable<BaseResponseListPageBean<RightBean>> getRightList(@Query("month") String month,
                                                           @Query("currentPage") int currentPage,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("token") String token);

    /**
     * token alone selects the totals.
     */
    @GET("api/myModule/equityTotal")
    Observable<BaseResponseBean<TotalRightsBean>> getTotalRights(@Query("token") String token);

    /**
     * contrNo and token are query values.
     */
    @GET("api/myModule/calcDownPayAmt")
    Observable<BaseResponseBean<FirstAmtBean>> getFirstPay(@Query("contrNo") String contrNo,
                                                     @Query("token") String token);


    /**
     * Form-encoded counterpart of updateUserInfo on the same path; the map goes into the body.
     */
    @POST("api/ocr/UpdateBackInfo")
    @FormUrlEncoded
    Observable<ResponseBody> authUpLoad(@FieldMap Map<String, String> body);

    /**
     * Five query values; null ones are omitted.
     */
    @GET("api/userInfo/saveAuthenticationInfor")
    Observable<ResponseBody> upLoadAuthPhoneInfo(@Query("token") String token,
                                           @Query("phoneModel") String phoneModel,
                                           @Query("phoneBrand") String phoneBrand,
                                           @Query("phoneSeries") String phoneSeries,
                                           @Query("phoneEdition") String phoneEdition);

    /**
     * Five phone fields besides token; a null field is omitted.
     */
    @GET("api/user/addUserPhoneDetails")
    Observable<ResponseBody> upLoadPhoneInfo(@Query("token") String token,
                                       @Query("phoneBrand") String phoneBrand,
                                       @Query("phoneEdition") String phoneEdition,
                                       @Query("phoneManufacturer") String phoneManufacturer,
                                       @Query("phoneModel") String phoneModel,
                                       @Query("productName") String productName);

    /**
     * Only type, path and token are sent, as query values; no file content is part of this
     * request.
     */
    @GET("api/upload/uploadHeadImg")
    Observable<BaseResponseBean<HeadBean>> saveHeadImage(@Query("type") String type,
                                                   @Query("path") String path,
                                                   @Query("token") String token);

    /*******************************    商城    ************************************/


    @GET("api/shopping/getCommodityInfo")
    Observable<BaseResponseBean<MallGoodsBean>> getGoodsDetail(@Query("commodityId") String commodityId);

    // the shop-mall screens' categories, items by category, filters and goods
    @GET("api/shopping/getCategoryList")
    Observable<BaseResponseBean<List<String>>> getShopCategoryList();

    /**
     * The item type is written fully qualified because it has no import.
     */
    @GET("api/shopping/getCategoryItemList")
    Observable<BaseResponseBean<List<com.sytetec.llp.model.beanSpecial.ShopCategoryItem>>> getShopCategoryItemList();

    /**
     * Fully qualified item type, as with getShopCategoryItemList.
     */
    @GET("api/shopping/getFilterList")
    Observable<BaseResponseBean<List<com.sytetec.llp.net.netOld.bean.FilterItem>>> getShopFilterList();

    /**
     * Same pattern as getShopCategoryItemList.
     */
    @GET("api/shopping/getCommodityList")
    Observable<BaseResponseBean<List<com.sytetec.llp.model.beanSpecial.ShopSearchItem>>> getShopCommodityList();

    /**
     * Three String query values, each omitted when null.
     */
    @GET("api/card/queryEquityList")
    Observable<BaseResponseBean<List<String>>> getEquityList(@Query("code") String code,
                                                       @Query("expiredTime") String expiredTime,
                                                       @Query("maxValue") String maxValue);

    //新车
    @GET("api/newCar/getCompanyList")
    Observable<BaseResponseListBean<VehicleShopMall>> getCompanyList(@QueryMap Map<String, String> HashMap);

    /**
     * Map-built query; decodes into CarModelInfoResult.
     */
    @GET("api/newCar/getCarMode")
    Observable<CarModelInfoResult> getCarModel(@QueryMap Map<String, String> HashMap);

    /**
     * carTypeNo alone selects the reply.
     */
    @GET("api/newCar/getCarType")
    Observable<BaseResponseBean<CarTypeBean>> getCarType(@Query("carTypeNo") String carTypeNo);

    /**
     * A POST with no parameters; decodes into the same CarBrandResult as getCarBrandList.
     */
    @POST("api/carManage/queryCarBrandList")
    Observable<CarBrandResult> requestCarBrandList();

    /**
     * A POST with map-built query parameters.
     */
    @POST("api/carManage/queryCarDetails")
    Observable<BaseResponseBean<VehicleDetail>> requestCarDetails(@QueryMap Map<String, String> HashMap);

    //查询车款列表接口
    @POST("api/carManage/queryCarModelList")
    Observable<BaseResponseBean<BaseCountBean<CarModelListItem>>> requestCarModelList(@QueryMap Map<String, String> HashMap);

    /**
     * A POST with map-built query parameters; the data part is a PurchaseVehicle.
     */
    @POST("api/car/purchaseVehicle")
    Observable<BaseResponseBean<PurchaseVehicle>> requestPurchaseVehicle(@QueryMap Map<String, String> HashMap);

    //收藏
    @GET("api/newCar/doFavorite")
    Observable<BaseResponseBean<DoFavorite>> requestDoFavorite(@QueryMap Map<String, String> HashMap);

    /**
     * Two query values.
     */
    @GET("api/beatCarByDay/querySignUpInfo")
    Observable<BaseResponseBean<SaleCarInfo>> querySaleCarInfo(@Query("licenseNumber") String licenseNumber,
                                                         @Query("mobile") String mobile);

    /**
     * mobile and token are query values.
     */
    @GET("api/beatCarByDay/querySignUpList")
    Observable<BaseResponseListBean<SaleCarSignUpBean>> querySaleCarList(@Query("mobile") String mobile,
                                                                   @Query("token") String token);

    /**
     * No arguments.
     */
    @GET("api/beatCarByDay/queryStore")
    Observable<BaseResponseListBean<SaleCarStoreBean>> querySaleCarStore();

    /**
     * A POST with map-built query parameters; the data part is a String.
     */
    @POST("api/beatCarByDay/signUp")
    Observable<BaseResponseBean<String>> saleCarSignUp(@QueryMap Map<String, String> map);

    //记录客户行为
    @POST("api/customer/customerBehavior")
    Observable<SampleResponse> uploadUms(@Body RequestBody requestBody);

    //记录客户行为
    @POST("api/customer/customerActive")
    Observable<ResponseBody> requestRecordCustomerActive(@QueryMap Map<String, String> map);

    /**
     * The potting endpoints from here on mostly take a prebuilt RequestBody and send it
     * unconverted.
     */
    @POST("api/wxchatmini/potting/init")
    Observable<BaseResponseBean<DailyRentApplyInitResultBean>> dailyRentApplyInit(@Body RequestBody body);

    /**
     * queryCustMsg, queryCustFile and custDetail post to this same path. Each reads the reply into
     * a different bean type.
     */
    @POST("api/wxchatmini/potting/custDetail")
    Observable<BaseResponseBean<AuthResultDataBean>> queryUserAuthResult(@Body RequestBody body);

    /**
     * Same path as queryUserAuthResult, read as CustMessageBean.
     */
    @POST("api/wxchatmini/potting/custDetail")
    Observable<BaseResponseBean<CustMessageBean>> queryCustMsg(@Body RequestBody body);

    /**
     * Raw BaseResponseBean, so the data part has no declared element type.
     */
    @POST("api/wxchatmini/potting/modifyFiles")
    Observable<BaseResponseBean> modifyLicenseFile(@Body RequestBody body);

    /**
     * Raw BaseResponseBean, like modifyLicenseFile.
     */
    @POST("api/wxchatmini/potting/apply")
    Observable<BaseResponseBean> dailyRentApply(@Body RequestBody body);

    /**
     * Raw BaseResponseBean result.
     */
    @POST("api/wxchatmini/potting/custfileSave")
    Observable<BaseResponseBean> saveUserLicenseFile(@Body RequestBody body);

    /**
     * The data part is read as SaveLicenseMsgResultBean.
     */
    @POST("api/wxchatmini/potting/custSave")
    Observable<BaseResponseBean<SaveLicenseMsgResultBean>> saveUserLicenseMsg(@Body RequestBody body);

    /**
     * The reply is a list of PayWayNewBean.
     */
    @POST("api/wxchatmini/potting/paytypeList")
    Observable<BaseResponseListBean<PayWayNewBean>> queryPayWay(@Body RequestBody body);
    /**
     * token is sent as the Authorization header rather than as a parameter. Retrofit leaves the
     * header out when the value is null.
     */
    @POST("api/wxchatmini/potting/compute")
    Observable<BaseResponseBean<CouponParameterBean>> queryCoupon(@Header("Authorization") String token,@Body RequestBody body);


    /**
     * Same path as queryUserAuthResult, read as CustFileMsgBean.
     */
    @POST("api/wxchatmini/potting/custDetail")
    Observable<BaseResponseBean<CustFileMsgBean>> queryCustFile(@Body RequestBody body);

    /**
     * Raw BaseResponseBean result.
     */
    @POST("api/wxchatmini/potting/updateDepositPayType")
    Observable<BaseResponseBean> updateDepositePayType(@Body RequestBody body);

    /**
     * The data part is an UnifiedOrderResultBean.
     */
    @POST("api/wxchatmini/potting/unifiedOrder")
    Observable<BaseResponseBean<UnifiedOrderResultBean>> unifiedOrder (@Body RequestBody body);

    /**
     * Raw BaseResponseBean result.
     */
    @POST("api/wxchatmini/potting/handCancel")
    Observable<BaseResponseBean> cancelOrder (@Body RequestBody body);

    /**
     * The data part is a QueryPayResultBean.
     */
    @POST("api/wxchatmini/potting/payQuery")
    Observable<BaseResponseBean<QueryPayResultBean>> payQuery (@Body RequestBody body);

    /**
     * Same item type as getOrderPayRepayment, but the request goes as a body to a potting path.
     */
    @POST("api/wxchatmini/potting/payFeeSelByRefNo")
    Observable<BaseResponseListBean<OrderPayBean>> payFeeSelByRefNo (@Body RequestBody body);

    /**
     * The data part is read as a String.
     */
    @POST("api/wxchatmini/potting/freeze")
    Observable<BaseResponseBean<String>> aliDepositeFree(@Body RequestBody body);

    /**
     * Map-built query; the reply is returned raw.
     */
    @GET("api/invite/BindStaff")
    Observable<ResponseBody> bindStaff(@QueryMap Map<String, String> map);

    /**
     * staffId and epkey are query values.
     */
    @GET("api/invite/ExistStaff")
    Observable<ResponseBody> existStaff(@Query("staffId") String staffId,
                                  @Query("epkey") String epkey);

    /**
     * Fourth method on the custDetail path, read as PostCustBean.
     */
    @POST("api/wxchatmini/potting/custDetail")
    Observable<BaseResponseBean<PostCustBean>> custDetail(@Body RequestBody requestBody);


    /**
     * A prebuilt body sent unchanged.
     */
    @POST("api/pay/paymentAmt")
    Observable<ResponseBody> paymentAmt(@Body RequestBody requestBody);

    /**
     * Map-built query; the reply is returned raw.
     */
    @GET("api/pay/payRepairTicket")
    Observable<ResponseBody> payRepairTicket(@QueryMap Map<String,String> map);

    /**
     * Same binding as payRepairTicket.
     */
    @GET("api/pay/payService")
    Observable<ResponseBody> payService(@QueryMap Map<String,String> map);

    /**
     * A POST with no parameters.
     */
    @POST("api/pay/getPayMode")
    Observable<BaseResponseListBean<PayWayBean>> getPayWay();

    /**
     * No arguments.
     */
    @GET("api/homeManage/getBackgroundColor")
    Observable<BaseResponseListBean<HomeBackgroundColorBean>> getBackgroundColor();

    /**
     * No arguments; the reply is a list of AdDialogBean.
     */
    @GET("api/homeManage/getCartridgeFrameList")
    Observable<BaseResponseListBean<AdDialogBean>> getAdDialogData();

    /**
     * No arguments; the reply items are HomeBannerBean, as in getHomeBanner.
     */
    @GET("api/homeManage/getAppCarModularRecommended")
    Observable<BaseResponseListBean<HomeBannerBean>> getHomeAd();

    /**
     * No arguments.
     */
    @GET("api/homeManage/getCarModularIcon")
    Observable<BaseResponseListBean<HomeIconBean>> getHomeIcons();

    /**
     * No arguments.
     */
    @GET("api/homeManage/queryPreferredList")
    Observable<BaseResponseListBean<HomeHotBean>> getHomeHot();

    /**
     * No arguments; the item type comes from the homebean package.
     */
    @GET("api/homeManage/queryPartitionList")
    Observable<BaseResponseListBean<HomeRecomendBean>> getHomeRecommend();

    /**
     * No arguments.
     */
    @GET("api/homeManage/getCarActivityArea")
    Observable<BaseResponseListBean<HomeSymbolBean>> getHomeSymbol();

    /**
     * All three ints are always sent, so page 1 of 10 with type 2 gives
     * pageIndex=1&pageSize=10&type=2.
     */
    @GET("api/homeManage/queryLeaseList")
    Observable<BaseResponseBean<HomeBottomListBean>> getBottomList(@Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("type") int type);

    /**
     * Both ints are always present.
     */
    @GET("api/homeManage/queryTopList")
    Observable<BaseResponseBean<HomeTopBean>> getHomeTop(@Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize);

    /**
     * The relative path has no leading slash, so it is appended to the base URL's path. A base
     * ending in /root/ gives /root/lvxing-app/api/wxchatmini/potting/getNewBanner.
     */
    @POST("lvxing-app/api/wxchatmini/potting/getNewBanner")
    Observable<BaseResponseListBean<HomeBannerBean>> getHomeBanner(@Query("city") String city);

    /**
     * city is the only query value.
     */
    @GET("api/dailyRent/home/getDailyRentBanner")
    Observable<BaseResponseListBean<HomeBannerBean>> getHomeRentBanner(@Query("city") String city);

    /**
     * A POST with no parameters.
     */
    @POST("api/advertisement/getOldWithNew")
    Observable<BaseResponseBean<OldWithNewBean>> getOldWithNew();

    /**
     * A single form field. A null token is skipped, and the form body is then empty.
     */
    @FormUrlEncoded
    @POST("api/user/getUserInfoByToken")
    Observable<BaseResponseBean<UserInfoBean>> getUserInfoByToken(@Field("token")String token);

    /**
     * token alone selects the coupons.
     */
    @GET("api/card/getCouponByAll")
    Observable<BaseResponseListBean<CouponBean>> getCoupon(@Query("token") String token);

    /**
     * payType narrows the reply; a null payType omits the key.
     */
    @GET("api/card/getCouponByPay")
    Observable<BaseResponseListBean<CouponBean>> getPayCoupon(@Query("token") String token,
                                                    @Query("payType") String payType);

    /**
     * token in the URL of a POST with an empty body.
     */
    @POST("api/oldWithNew/queryOderStatus")
    Observable<BaseResponseBean<OrderStatusBean>> queryOderStatus(@Query("token") String token);

    /**
     * direct and version are query values on a POST with an empty body.
     */
    @POST("api/version/getVersion")
    Observable<BaseResponseBean<UpdateBean>> checkVersion(@Query("direct") String direct,
                                                    @Query("version") String version);


    /**
     * 专门获取验证码
     */
    @POST("api/sms/sendSMSByRSA")
    Observable<BaseResponseBean<String>> getVerifyCode(@Query("mobile") String phone,
                                                 @Query("type") String type,
                                                 @Query("messageEn") String messageEn);

    /**
     * A POST with map-built query parameters; the data part is a PayPsdBean, like the three
     * password methods after it.
     */
    @POST("api/bankPwd/verifyCode")
    Observable<BaseResponseBean<PayPsdBean>> verifyCode(@QueryMap Map<String, String> map);

    //修改绑定银行卡支付密码（忘记密码）
    @POST("api/bankPwd/setBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> setPaymentPsw(@QueryMap Map<String, String> map);

    //修改绑定银行卡支付密码(修改密码)
    @POST("api/bankPwd/updateBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> modifyPaymentPsw(@QueryMap Map<String, String> map);

    //校验绑定银行卡支付密码
    @POST("api/bankPwd/verificationBankPassword")
    Observable<BaseResponseBean<PayPsdBean>> verificationBankPassword(@QueryMap Map<String, String> map);

    /**
     * Same binding as verifyCode, but the data part is a PayPasswordBean.
     */
    @POST("api/bankPwd/queryBankPassword")
    Observable<BaseResponseBean<PayPasswordBean>> inquirePayPwd(@QueryMap Map<String, String> map);

}
