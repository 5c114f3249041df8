/*
 * Each of the three requests has a success and a failure method; the failures carry a message, and
 * only the type request returns data.
 */
package app.callback;

import java.util.List;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;

/** Callback of MerchantPresenter: merchant types, SMS code, saving the merchant entry. */
public interface MerchantTypeListener {
    void getVerifyCodeSuccess();
    void getVerifyCodeFailed(String msg);
    void getMerchantTypeDataSuccessed(List<MerchantTypeBean> list);
    void getMerchantTypeDataFailed(String msg);
    void saveSuccessed();
    void saveFailed(String msg);
}
