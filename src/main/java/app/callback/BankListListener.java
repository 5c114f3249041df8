/*
 * Cards arrive as a list on success; a failure carries only an error text.
 */
package app.callback;

import java.util.List;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;

/** Callback of BankCardListLoader: the user's bound bank cards. */
public interface BankListListener {
    void getBankListSuccess(List<BindCardListBean> list);
    void getBankListFail(String error);
}
