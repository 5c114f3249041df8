/*
 * Builds payment requests for the service returned by OldRetrofitClient and turns each reply into
 * calls on one of two listener interfaces. The methods that start a payment (order, account, car
 * repair, commodity and earnest) take values from the caller and from the UserSession user and
 * post them. They then pass the raw reply through parseResponse, which folds the server's mixed
 * success flags into a single ApiResult code. Code 1 leads to a PayListener callback, chosen by
 * channel string or, in the Lkl methods, by the integer type (3 or 4); -9 logs the user out, and
 * any other code shows a toast. The lookups that use typed response beans report to
 * PayOrderListener instead, and a few calls ignore their replies. Which listener field is set
 * depends on the constructor used, so a caller should only invoke methods that use the listener it
 * supplied.
 */
package app.account;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.LklDataBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.PayWayBean;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;
import com.sytetec.llp.wigdet.LoadingCarDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.BasePresenter;
import app.callback.PayListener;
import app.callback.PayOrderListener;
import toast.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import app.util.LoginUtils;
import app.util.UserSession;

/**
 * Extends BasePresenter for addDisposable; only the subscriptions whose onSubscribe calls it are
 * registered there.
 */
public class PayPresenter extends BasePresenter {
    /**
     * Set only by the PayListener constructor. It receives channel payment data, Lkl results and
     * the payment-mode list, and stays null when the PayOrderListener constructor is used.
     */
    private PayListener payListener;

    /**
     * Set only by the PayOrderListener constructor. It receives the pay-way, unified-order and
     * customer-detail results, and stays null otherwise.
     */
    private PayOrderListener payOrderListener;

    /**
     * Handed to LoginUtils.logoutOnExpired whenever a reply maps to -9, or in getPayWay when the
     * bean's code is 400.
     */
    Context context;
    /**
     * Shared progress dialog: the payment methods call ShowDialog before the request and dismiss
     * it in onNext or onError, and parseResponse also dismisses it when parsing throws. Only the
     * PayListener constructor creates it, so it is null after the other constructor.
     */
    LoadingCarDialog loadingDialog;

    /**
     * Use this constructor for the payment flows, since it is the only one that sets payListener
     * and creates loadingDialog, and those flows use both.
     */
    public PayPresenter(PayListener view, Context context) {
        this.payListener = view;
        this.context = context;
        loadingDialog = new LoadingCarDialog(context);
    }

    /**
     * Use this constructor for getPayWayNew, postUnifiedOrder and postCustDetail, which report
     * only to payOrderListener; payListener and loadingDialog stay null here.
     */
    public PayPresenter(PayOrderListener view, Context context) {
        this.payOrderListener = view;
        this.context = context;
    }

    /**
     * 按订单及支付渠道支付
     */
    public void payOrder(String orderid, String payChannelCode) {
        // Posts the order id as a plain-text body to getPaymentAmount. On success, the reply's
        // top-level "data" and "orderId" strings go to the PayListener callback that matches
        // payChannelCode ("ALIPAY", "WECHAT" or "BANKPAYMENT"); any other channel string produces
        // no callback. This method does not touch loadingDialog.
        MediaType textType = MediaType.parse("text/plain");
        RequestBody ddId = RequestBody.create(textType, orderid);
        // The Disposable is not passed to addDisposable in this subscription.
        OldRetrofitClient.getInstance().getService().getPaymentAmount(ddId).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
                // parseData is false because only top-level fields are read; getJson() holds the
                // whole reply object whenever parsing succeeded.
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                // Codes come from parseResponse: 1 when the reply signals success, -9 when its
                // code is 400, 0 for other replies, and -1 when the body could not be read or
                // parsed.
                if (result.getCode() == 1) {
                    // optString returns "" for a missing key, so a success reply without these
                    // fields still reaches the callback, with empty values.
                    String orderId = json.optString("orderId");
                    String data = json.optString("data");
                    if ("ALIPAY".equals(payChannelCode)) {
                        // The third argument is null because in non-Lkl flows the payment data
                        // travels in the first argument.
                        payListener.aliPayDataSuccess(data, orderId, null);
                    } else if ("WECHAT".equals(payChannelCode)) {
                        payListener.weChatPayDataSuccess(data, orderId,null);
                    } else if ("BANKPAYMENT".equals(payChannelCode)) {
                        payListener.bankCardDataSuccess(data, orderId);
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    // Covers codes 0 and -1; for -1 the message is the exception text that
                    // parseResponse has already shown once.
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors only show the throwable's message; no listener callback is
                // made, so the screen gets no failure signal beyond the toast.
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 拉卡拉  支付
     */
    public void payLklOrder(String ddId, String depositX, int type) {
        // Sends the same getPaymentAmount request as payOrder, but on success it reads the reply's
        // "lklData" field and routes the result by type instead of by channel string.
        MediaType textType = MediaType.parse("text/plain");
        RequestBody data = RequestBody.create(textType, ddId);
        OldRetrofitClient.getInstance().getService().getPaymentAmount(data).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String lklData = json.optString("lklData");
                    // "lklData" is a JSON string nested inside the reply, so Gson parses it a
                    // second time into LklDataBean.
                    LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                    // type picks the callback: 3 passes bean.getToken() to weChatPayDataSuccess
                    // and 4 passes bean.getAliPayParam() to aliPayDataSuccess, both with null as
                    // the data argument. Any other type makes no call. Example: type 4 calls
                    // aliPayDataSuccess(null, orderId, aliPayParam).
                    switch (type) {
                        case 3:
                            payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                            break;
                        case 4:
                            payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询拉卡拉支付结果
     */
    public void queryLklPayResult(String payOrgNbr) {
        // Looks up a payment result by payOrgNbr and passes the "status" string from the reply's
        // data object to lklPayResult.
        OldRetrofitClient.getInstance().getService().queryLklPayResult(payOrgNbr)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(ResponseBody body) {
                // parseData is true, so the reply's "data" field is parsed into its own
                // JSONObject; if that field is not a JSON object, parseResponse catches the error
                // and returns -1.
                ApiResult result = parseResponse(body,true);
                if (result.getCode() == 1) {
                    JSONObject data = result.getData();
                    // optString yields "" when data has no status, and that empty value is still
                    // passed to the listener.
                    String status = data.optString("status");
                    payListener.lklPayResult(status);
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
                // Dismissed whichever branch ran, although this method never calls ShowDialog
                // itself.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Serializes the bean with GsonUtils and posts the JSON text, under a text/plain media type,
     * to saveReturnCodeMessage. Every callback is empty, so the reply and any error are dropped
     * and the caller learns nothing of the outcome.
     */
    public void postPayResultMessage(PayResultMessageBean payResultMessageBean) {
        String json = GsonUtils.toJson(payResultMessageBean);
        RequestBody ddId = RequestBody.create(MediaType.parse("text/plain"), json);
        OldRetrofitClient.getInstance().getService().saveReturnCodeMessage(ddId).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logs the order number and sends it to closeOrder. As in postPayResultMessage, all callbacks
     * are empty and failures go unreported.
     */
    public void postOrderNo(String payOrgNbr) {
        LogUtils.i("orderno:" + payOrgNbr);
        OldRetrofitClient.getInstance().getService().closeOrder(payOrgNbr).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the pay-type list with a JSON body that holds only delFlag "0", then reports to
     * payOrderListener. The reply is a typed BaseResponseListBean, so parseResponse and its code
     * mapping are not involved.
     */
    public void getPayWayNew() {
        Map<String, String> params = new HashMap<>();
        params.put("delFlag", "0");
        // The one-entry map serializes to {"delFlag":"0"}.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), jsonObject.toString());
        OldRetrofitClient.getInstance().getService()
                .getPayTypeList(requestBody)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseListBean<PayWayNewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseListBean<PayWayNewBean> bean) {
                        // Only status 1 counts as success here; the bean's code, and with it the
                        // login-expired case, is not checked.
                        if (bean.getStatus() == 1) {
                            // An empty but non-null list still goes to getPayWaySuccessed; only
                            // null data is treated as a failure, with the fixed text below.
                            if (bean.getData() != null) {
                                payOrderListener.getPayWaySuccessed(bean.getData());
                            } else {
                                payOrderListener.getPayWayFailed("支付方式为空");
                            }
                        } else {
                            payOrderListener.getPayWayFailed(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach the same failure callback as server refusals,
                        // carrying the throwable's message.
                        payOrderListener.getPayWayFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void postUnifiedOrder(PayParameterBean requestBean) {
        // The whole PayParameterBean is serialized by Gson and sent as UTF-8 JSON to unifiedOrder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBean));
        OldRetrofitClient.getInstance().getService().unifiedOrder(body).compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<UnifiedOrderResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<UnifiedOrderResultBean> bean) {
                        // With status 1, bean.getData() is passed without a null check, so
                        // postUnifiedOrderSuccessed receives whatever the bean holds.
                        if (bean.getStatus() == 1) {
                            payOrderListener.postUnifiedOrderSuccessed(bean.getData());
                        } else {
                            payOrderListener.postUnifiedOrderFailed(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go to the same failure callback as a non-1 status.
                        payOrderListener.postUnifiedOrderFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the five values to aliPayApp as separate arguments rather than as a map. On success
     * it hands "data" and "orderId" to aliPayDataSuccess; unlike payAccount, it does not touch
     * loadingDialog.
     */
    public void getAliPayData(String amt,
                  String custId,
                  String commodityName,
                  String payOrgCode,
                  String bankCardno) {
        OldRetrofitClient.getInstance().getService().aliPayApp(
                amt,
                custId,
                commodityName,
                payOrgCode,
                bankCardno)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        ApiResult result = parseResponse(body,false);
                        JSONObject json = result.getJson();
                        if (result.getCode() == 1) {
                            String data = json.optString("data");
                            String orderId = json.optString("orderId");
                            payListener.aliPayDataSuccess(data, orderId, null);
                        } else if (result.getCode() == -9) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 账户支付
     * @param balComptId                账户代码
     * @param amount                    金额
     * @param payOrgCode                支付方式
     * @param category                  分类
     * @param bankCardno                银行卡号
     * @param subject                   描述
     */
    public void payAccount(
            String balComptId,
            String amount,
            String payOrgCode,
            String purpose,
            String category,
            String term,
            String remark,
            String faceValue,
            String bankCardno,
            String paramId,
            String subject,
            boolean isHistoryOrder
    ) {
        // Calls ShowDialog first; every path through onNext and onError dismisses the dialog, and
        // parseResponse does so too when parsing throws. The request map joins the caller's values
        // with the user's id, name, credential number and mobile from UserSession.
        loadingDialog.ShowDialog("");
        // Reads the logged-in user at call time, and the map carries whatever values that object
        // holds then.
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", amount);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", balComptId);
        params.put("mobile", userInfo.U_Mobile);
        params.put("payOrgCode", payOrgCode);
        params.put("term", term);
        params.put("category", category);
        params.put("purpose", purpose);
        params.put("remark", remark);
        params.put("faceValue", faceValue);
        // paramId and subject are sent only for history orders; otherwise those keys are absent
        // from the map rather than empty.
        if (isHistoryOrder) {
            params.put("paramId", paramId);
            params.put("subject", subject);
        }
        // The card number is added only for "BANKPAYMENT"; for other codes the bankCardno argument
        // is ignored.
        if ("BANKPAYMENT".equals(payOrgCode)) {
            params.put("bankCardno", bankCardno);
        }
        OldRetrofitClient.getInstance().getService().payService(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        ApiResult result = parseResponse(body,false);
                        JSONObject json = result.getJson();
                        if (result.getCode() == 1) {
                            String data = json.optString("data");
                            String orderId = json.optString("orderId");
                            // Dispatch follows payOrgCode, the same value sent in the request, so
                            // each channel's "data" string goes to its own callback. An unlisted
                            // code calls no listener, but the dialog still closes. Example: a
                            // successful "BANKPAYMENT" reply calls bankCardDataSuccess(data,
                            // orderId).
                            switch (payOrgCode) {
                                case "WECHAT":
                                    payListener.weChatPayDataSuccess(data, orderId,null);
                                    break;
                                case "ALIPAY":
                                    payListener.aliPayDataSuccess(data, orderId, null);
                                    break;
                                case "BANKPAYMENT":
                                    payListener.bankCardDataSuccess(data, orderId);
                                    break;
                            }
                        } else if (result.getCode() == -9) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                        // Runs after every branch, so the dialog closes whether payment data
                        // arrived, the session expired or a message was shown.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 账户 拉卡拉支付
     * @param balComptId                账户代码
     * @param amount                    金额
     * @param payOrgCode                支付方式
     * @param category                  分类
     * @param subject                   描述
     * @param type                      3---微信，4---支付宝
     */
    public void payAccountLkl(
            String balComptId,
            String amount,
            String payOrgCode,
            String purpose,
            String category,
            String term,
            String remark,
            String faceValue,
            String paramId,
            String subject,
            boolean isHistoryOrder,
            int type
    ) {
        // Builds the same map as payAccount without bankCardno and sends it to payService. The
        // success reply is then read as Lkl data and routed by type rather than by payOrgCode.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", amount);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", balComptId);
        params.put("mobile", userInfo.U_Mobile);
        params.put("payOrgCode", payOrgCode);
        params.put("term", term);
        params.put("category", category);
        params.put("purpose", purpose);
        params.put("remark", remark);
        params.put("faceValue", faceValue);
        // As in payAccount, the history-order keys are added only when isHistoryOrder is true.
        if (isHistoryOrder) {
            params.put("paramId", paramId);
            params.put("subject", subject);
        }
        OldRetrofitClient.getInstance().getService().payService(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        ApiResult result = parseResponse(body,false);
                        JSONObject json = result.getJson();
                        if (result.getCode() == 1) {
                            String orderId = json.optString("orderId");
                            String lklData = json.optString("lklData");
                            LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                            // Only types 3 and 4 reach the listener; any other value calls
                            // nothing, yet the dialog below still closes.
                            switch (type) {
                                case 3:
                                    payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                                    break;
                                case 4:
                                    payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                                    break;
                            }
                        } else if (result.getCode() == -9) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按订单及支付渠道支付
     */
    public void submitOrderPay(String payOrgNbr, String payChannelCode) {
        // Works like payOrder but posts the payment number to payFee; the channel dispatch and
        // error handling are the same, and loadingDialog is not touched.
        MediaType textType = MediaType.parse("text/plain");
        RequestBody ddId = RequestBody.create(textType, payOrgNbr);
        OldRetrofitClient.getInstance().getService().payFee(ddId).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String data = json.optString("data");
                    if ("ALIPAY".equals(payChannelCode)) {
                        payListener.aliPayDataSuccess(data, orderId, null);
                    } else if ("WECHAT".equals(payChannelCode)) {
                        payListener.weChatPayDataSuccess(data, orderId,null);
                    } else if ("BANKPAYMENT".equals(payChannelCode)) {
                        payListener.bankCardDataSuccess(data, orderId);
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 拉卡拉支付
     */
    public void submitOrderPayLkl(String payOrgNbr, String payChannelCode, int type) {
        // Posts payOrgNbr to payFee and routes the nested lklData by type as payLklOrder does; the
        // callback chosen depends only on type.
        MediaType textType = MediaType.parse("text/plain");
        RequestBody ddId = RequestBody.create(textType, payOrgNbr);
        OldRetrofitClient.getInstance().getService().payFee(ddId).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String lklData = json.optString("lklData");
                    // As in payLklOrder, the nested "lklData" string is parsed again into
                    // LklDataBean.
                    LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                    switch (type) {
                        case 3:
                            payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                            break;
                        case 4:
                            payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 车辆维修 拉卡拉支付
     * @param faceValue     支付金额
     * @param payOrgCode    支付机构
     * @param subject       支付说明
     * @param category      支付类型
     * @param type          3---微信，4---支付宝
     */
    public void payCarRepairLkl(String faceValue,
                  String payOrgCode,
                  String subject,
                  String category,
                  int type) {
        // Car-repair payments use a fixed balComptID of "CarRepair" and go to payRepairTicket. The
        // caller's subject is sent under the key "sid", and unlike the account flows no mobile,
        // term, purpose or remark is included.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", faceValue);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", "CarRepair");
        params.put("payOrgCode", payOrgCode);
        params.put("category", category);
        params.put("sid", subject);
        OldRetrofitClient.getInstance().getService().payRepairTicket(params)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String lklData = json.optString("lklData");
                    LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                    // The same type routing as payLklOrder: 3 delivers the token, 4 the Alipay
                    // parameter, and other values nothing.
                    switch (type) {
                        case 3:
                            payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                            break;
                        case 4:
                            payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
                // Closes the dialog opened at the start of the method, whatever the outcome.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                loadingDialog.dismiss();

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 车辆维修支付
     * @param faceValue             支付金额
     * @param payOrgCode            支付机构
     * @param subject               支付说明
     * @param category              支付类型
     * @param bankCardno            银行卡号
     */
    public void payCarRepair(String faceValue,
                  String payOrgCode,
                  String subject,
                  String category,
                  String bankCardno) {
        // Builds the same fixed "CarRepair" map as payCarRepairLkl, adds bankCardno only for
        // "BANKPAYMENT", and routes the reply by payOrgCode.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", faceValue);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", "CarRepair");
        params.put("payOrgCode", payOrgCode);
        params.put("category", category);
        params.put("sid", subject);
        if ("BANKPAYMENT".equals(payOrgCode)) {
            params.put("bankCardno", bankCardno);
        }
        OldRetrofitClient.getInstance().getService().payRepairTicket(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        ApiResult result = parseResponse(body,false);
                        JSONObject json = result.getJson();
                        if (result.getCode() == 1) {
                            String data = json.optString("data");
                            String orderId = json.optString("orderId");
                            // Each channel's "data" string goes to its own callback; an unlisted
                            // payOrgCode calls no listener.
                            switch (payOrgCode) {
                                case "WECHAT":
                                    payListener.weChatPayDataSuccess(data, orderId, null);
                                    break;
                                case "ALIPAY":
                                    payListener.aliPayDataSuccess(data, orderId, null);
                                    break;
                                case "BANKPAYMENT":
                                    payListener.bankCardDataSuccess(data, orderId);
                                    break;
                            }
                        } else if (result.getCode() == -9) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 商品 拉卡拉支付
     * @param faceValue     支付金额
     * @param payOrgCode    支付机构
     * @param commodityName 商品名称
     * @param type          3---微信，4---支付宝
     */
    public void payCommodityLkl(String faceValue,
                  String payOrgCode,
                  String commodityName,
                  int type) {
        // Commodity payments send a smaller map to payCommodityMoney: amount, customer id,
        // payOrgCode and commodityName. The customer name, credential number and mobile are not
        // added.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", faceValue);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("payOrgCode", payOrgCode);
        params.put("commodityName", commodityName);
        OldRetrofitClient.getInstance().getService().payCommodityMoney(params)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String lklData = json.optString("lklData");
                    LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                    // type 3 and type 4 are routed as in payLklOrder; any other value only closes
                    // the dialog.
                    switch (type) {
                        case 3:
                            payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                            break;
                        case 4:
                            payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 商品支付
     * @param faceValue             支付金额
     * @param payOrgCode            支付机构
     * @param commodityName         商品名称
     * @param bankCardno            银行卡号
     */
    public void payCommodity(String faceValue,
                  String payOrgCode,
                  String commodityName,
                  String bankCardno) {
        // Sends the same four fields as payCommodityLkl, plus bankCardno for bank payments, and
        // routes the reply by payOrgCode.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", faceValue);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("payOrgCode", payOrgCode);
        params.put("commodityName", commodityName);
        if ("BANKPAYMENT".equals(payOrgCode)) {
            params.put("bankCardno", bankCardno);
        }
        OldRetrofitClient.getInstance().getService().payCommodityMoney(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        ApiResult result = parseResponse(body,false);
                        JSONObject json = result.getJson();
                        if (result.getCode() == 1) {
                            String data = json.optString("data");
                            String orderId = json.optString("orderId");
                            // As in payAccount, the request's own payOrgCode picks the callback
                            // for the "data" string.
                            switch (payOrgCode) {
                                case "WECHAT":
                                    payListener.weChatPayDataSuccess(data, orderId, null);
                                    break;
                                case "ALIPAY":
                                    payListener.aliPayDataSuccess(data, orderId, null);
                                    break;
                                case "BANKPAYMENT":
                                    payListener.bankCardDataSuccess(data, orderId);
                                    break;
                            }
                        } else if (result.getCode() == -9) {
                            LoginUtils.logoutOnExpired(context);
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This handler shows getLocalizedMessage after printing the stack trace,
                        // while the other handlers show getMessage.
                        ToastUtils.show(e.getLocalizedMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the address, commodity, order number and session customer id to paymentBack. Every
     * callback is empty, so nothing reports whether the call succeeded.
     */
    public void postShopOrder(String addressId, String commodityId, String orderNbr) {
        Map<String, String> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("commodityId", commodityId);
        params.put("orderNbr", orderNbr);
        // Reads U_Cst_ID straight from the session user at call time.
        params.put("custId", UserSession.getInstance().getUserInfo().U_Cst_ID);
        OldRetrofitClient.getInstance().getService().paymentBack(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up customer details by phone number, sending the JSON body {"mobile": phoneNum}, and
     * reports through payOrderListener. Status 1 passes bean.getData() as is; any other status
     * passes the server's msg.
     */
    public void postCustDetail(String phoneNum) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNum);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), jsonObject.toString());
        OldRetrofitClient.getInstance().getService().getCustDetail(requestBody)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<PostCustBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<PostCustBean> bean) {
                        if (bean.getStatus() == 1) {
                            payOrderListener.postCustDetailSuccessed(bean.getData());
                        } else {
                            payOrderListener.postCustDetailFailed(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use the same failure callback, carrying the throwable's
                        // message.
                        payOrderListener.postCustDetailFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls ShowDialog and fetches the payment modes with no parameters; onNext dismisses the
     * dialog before anything else, so it closes on every reply.
     */
    public void getPayWay() {
        loadingDialog.ShowDialog("");
        OldRetrofitClient.getInstance().getService().getPayModes()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseListBean<PayWayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseListBean<PayWayBean> bean) {
                        loadingDialog.dismiss();
                        // Checks the typed bean directly: status 1 delivers the list and code 400
                        // logs out. Any other reply does nothing visible, with no toast and no
                        // listener call.
                        if (bean.getStatus() == 1) {
                            payListener.getPayWaySuccess(bean.getData());
                        } else if (bean.getCode() == 400) {
                            LoginUtils.logoutOnExpired(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; no message is shown and no listener is
                        // called.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保证金  拉卡拉支付
     * @param amount            金额
     * @param payOrgCode        支付方式
     * @param type              支付宝类型：3---微信，4---支付宝
     */
    public void payEarnestLkl(String amount, String payOrgCode, int type) {
        // Earnest payments use a fixed balComptID of "EARNEST" and an empty remark and go to
        // payEarnestMoney; the reply is routed by type, as in the other Lkl methods.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", amount);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", "EARNEST");
        params.put("mobile", userInfo.U_Mobile);
        params.put("payOrgCode", payOrgCode);
        params.put("remark", "");
        OldRetrofitClient.getInstance().getService().payEarnestMoney(params)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String orderId = json.optString("orderId");
                    String lklData = json.optString("lklData");
                    LklDataBean bean = new Gson().fromJson(lklData, LklDataBean.class);
                    // 3 hands the bean's token to the WeChat callback, 4 hands its Alipay
                    // parameter to the Alipay callback, and other values call nothing.
                    switch (type) {
                        case 3:
                            payListener.weChatPayDataSuccess(null, orderId, bean.getToken());
                            break;
                        case 4:
                            payListener.aliPayDataSuccess(null, orderId, bean.getAliPayParam());
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 保证金  支付
     * @param amount            金额
     * @param payOrgCode        支付方式
     * @param bankCardNo        银行卡
     */
    public void payEarnest(String amount, String payOrgCode, String bankCardNo) {
        // Builds the same fixed "EARNEST" map as payEarnestLkl, adds bankCardNo only for
        // "BANKPAYMENT", and routes the reply by payOrgCode.
        loadingDialog.ShowDialog("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("amt", amount);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("custName", userInfo.UD_Name);
        params.put("custCertNo", userInfo.UD_CredentialsNum);
        params.put("balComptID", "EARNEST");
        params.put("mobile", userInfo.U_Mobile);
        params.put("payOrgCode", payOrgCode);
        params.put("remark", "");
        if ("BANKPAYMENT".equals(payOrgCode)) {
            params.put("bankCardno", bankCardNo);
        }
        OldRetrofitClient.getInstance().getService().payEarnestMoney(params)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                ApiResult result = parseResponse(body,false);
                JSONObject json = result.getJson();
                if (result.getCode() == 1) {
                    String data = json.optString("data");
                    String orderId = json.optString("orderId");
                    // payOrgCode picks the callback, so "WECHAT", "ALIPAY" and "BANKPAYMENT" each
                    // get the reply's "data" string; any other code calls none.
                    switch (payOrgCode) {
                        case "WECHAT":
                            payListener.weChatPayDataSuccess(data, orderId, null);
                            break;
                        case "ALIPAY":
                            payListener.aliPayDataSuccess(data, orderId, null);
                            break;
                        case "BANKPAYMENT":
                            payListener.bankCardDataSuccess(data, orderId);
                            break;
                    }
                } else if (result.getCode() == -9) {
                    LoginUtils.logoutOnExpired(context);
                } else {
                    ToastUtils.show(result.getMessage());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 解析返回数据，parseData 为 true 时同时把 data 字段解析为 JSONObject
     */
    private ApiResult parseResponse(ResponseBody body, boolean parseData) {
        // Reads the whole body into a string, parses it as a JSON object and maps the server's
        // varied flags to one code. success true, status 1 or code 200 gives 1; otherwise code 400
        // gives -9 and anything else gives 0. Example: {"code":400,"msg":"x"} has success false
        // and status 0 by the opt defaults, so the result is -9 with message "x".
        ApiResult result = new ApiResult();
        try {
            // body.bytes() consumes the body, so each ResponseBody can be parsed only once; new
            // String decodes with the platform default charset.
            String bodyStr = new String(body.bytes());
            JSONObject json = new JSONObject(bodyStr);
            String message = json.optString("message");
            // Falls back to "msg" when "message" is missing or empty, since replies carry their
            // text under either key.
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(message)) {
                message = json.optString("msg");
            }
            // optBoolean and optInt return false and 0 for absent keys, so a reply with none of
            // these fields ends as code 0.
            boolean success = json.optBoolean("success");
            int code = json.optInt("code");
            int status = json.optInt("status");
            // The three checks are joined by OR, so {"success":false,"status":1} still counts as
            // success.
            if (success || status == 1 || code == 200) {
                result.setCode(1);
                // Runs only when parseData is true. A missing data key gives "", and new
                // JSONObject("") throws, which lands in the catch with code -1 even though the
                // server signalled success.
                if (parseData) {
                    String data = json.optString("data");
                    JSONObject dataObj = new JSONObject(data);
                    result.setData(dataObj);
                }
            } else {
                if (code == 400) {
                    result.setCode(-9);
                } else {
                    result.setCode(0);
                }
            }
            // message and json are set on both the success and failure paths but not when an
            // exception is caught, so getJson() is null for a -1 result.
            result.setMessage(message);
            result.setJson(json);
        } catch (Exception e) {
            e.printStackTrace();
            // Dismisses the dialog and shows the error here; the callers then see -1 and fall into
            // their generic branch, which shows the same message again.
            loadingDialog.dismiss();
            ToastUtils.show(e.getMessage());
            result.setCode(-1);
            result.setMessage(e.getMessage());
        }
        return result;
    }

    /**
     * Holder that only parseResponse fills; callers read code first and touch json only when the
     * code is 1.
     */
    private class ApiResult {
        private int code; // 1 成功 0 失败 -1 异常 -9 登录失效
        private String message;
        /**
         * The whole parsed reply; null when parseResponse caught an exception.
         */
        private JSONObject json;
        /**
         * Set only when parseResponse ran with parseData true and the data field parsed; null
         * otherwise.
         */
        private JSONObject data;

        public int getCode() {
            return code;
        }

        public JSONObject getData() {
            return data;
        }

        public JSONObject getJson() {
            return json;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(JSONObject data) {
            this.data = data;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
