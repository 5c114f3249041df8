/*
 * Callbacks the screen implements. A page of records arrives with its total count, the
 * first-payment data arrives on its own, and onErrorEnd reports a failed request.
 */
package contract;

import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;
import com.sytetec.llp.net.netOld.bean.FirstAmtBean;

import java.util.List;

/** The application records (mine.activity.ApplyRecordActivity): one page of them, the first payment of one, or the failure. */
public interface ApplyRecordView {
    void getApplyList(List<ApplyRecordBean> list, int total);

    void getFirstPay(FirstAmtBean bean);

    void onErrorEnd();
}
