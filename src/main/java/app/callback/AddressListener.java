/*
 * Failure comes with the server's msg or the error's message, either of which may be null; success
 * comes only with a non-null list.
 */
package app.callback;

import java.util.ArrayList;
import com.sytetec.llp.net.netOld.bean.AddressProvinceBean;

/** Callback of the address and merchant-type loaders (MerchantEntryActivity): the province/city/district tree. */
public interface AddressListener {
    void getAddressDataFailed(String msg);
    void getAddressInfoDataSuccess(ArrayList<AddressProvinceBean> provinceBean);
}
