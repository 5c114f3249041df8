/*
 * setBankDataSuccess carries the outcome as a flag plus a message, so failures also arrive through
 * it.
 */
package app.callback;

import java.util.ArrayList;
import com.sytetec.llp.net.netOld.bean.BankBean;

/** Callback of the bank list screen (BankChooseActivity): banks loaded, default bank set. */
public interface BankDataListener {
    void getBankDataSuccess(ArrayList<BankBean> list);
    void setBankDataSuccess(boolean result, String msg, boolean isDefault);
}
