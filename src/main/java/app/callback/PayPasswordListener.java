/*
 * The pay password query passes a message with the bean on success, and its failure, unlike that
 * of account cancellation, carries no message.
 */
package app.callback;

import com.sytetec.llp.net.netOld.bean.PayPasswordBean;

/** Callback of CancelAccountPresenter: account cancelled, pay password state. */
public interface PayPasswordListener {
    void cancelAccountSuccessed();
    void cancelAccountFailed(String msg);
    void inquirePwdSuccess(String msg, PayPasswordBean data);
    void inquirePwdFail();
}
