package app.account;

import io.reactivex.Observable;

import java.util.Map;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import okhttp3.ResponseBody;

/**
 * 供需要添加 deviceType 参数的 Presenter 使用
 */
public interface DeviceTypeAware {
    /**
     * Adds deviceType=Android to the caller's own map, overwriting any existing value, then calls
     * activateCustomer.
     */
    default Observable<ResponseBody> requestWithDeviceType(Map<String, String> params) {
        params.put("deviceType", "Android");
        return OldRetrofitClient.getInstance().getService()
                .activateCustomer(params)
                .compose(RxSchedulers.schedulersTransformer());
    }
}
