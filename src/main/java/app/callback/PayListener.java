/*
 * aliPayDataSuccess and weChatPayDataSuccess carry pay data, order number and pay token; the bank
 * card answer has no token, and lklPayResult gets one result string.
 */
package app.callback;

import java.util.List;
import com.sytetec.llp.net.netOld.bean.PayWayBean;

/** Callback of PayPresenter (SelectPayWayActivity): pay ways and the pay data of each channel. */
public interface PayListener {
    void aliPayDataSuccess(String payData, String orderNo, String payToken);
    void weChatPayDataSuccess(String payData, String orderNo, String payToken);
    void bankCardDataSuccess(String data, String orderNo);
    void lklPayResult(String result);
    void getPayWaySuccess(List<PayWayBean> data);
}
