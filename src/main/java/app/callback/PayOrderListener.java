/*
 * Three requests, each with a success method carrying its bean and a failure method carrying a
 * message.
 */
package app.callback;

import java.util.List;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;

/** Callback of PayPresenter (SelectPayWayWebActivity): pay ways, unified order, customer details. */
public interface PayOrderListener {
    /**
     * The pay-way list arrives as PayWayNewBean, not as the PayWayBean of PayListener.
     */
    void getPayWaySuccessed(List<PayWayNewBean> mData);
    void getPayWayFailed(String msg);
    void postUnifiedOrderSuccessed(UnifiedOrderResultBean mData);
    void postUnifiedOrderFailed(String msg);
    void postCustDetailSuccessed(PostCustBean mData);
    void postCustDetailFailed(String msg);
}
