/*
 * The screen's callbacks: getBillHistoryList delivers the loaded bills, and onErrorEnd reports
 * that the request failed.
 */
package contract;

import com.sytetec.llp.net.netOld.bean.BillHistoryBean;

import java.util.List;

/** The bill history screen (mine.activity.BillHistoryActivity): one year's bills per month, or the failure. */
public interface BillHistoryView {
    void getBillHistoryList(List<BillHistoryBean> list);

    void onErrorEnd();
}
