/*
 * The screen gets the month's entries together with the total amount as a string, or onErrorEnd
 * when the request fails.
 */
package contract;

import com.sytetec.llp.net.netOld.bean.BillDetailBean;

import java.util.List;

/** One month's bill (mine.activity.MonthBillActivity): its entries and total, or the failure. */
public interface MonthBillView {
    void getBillDetail(List<BillDetailBean> list, String totalAmt);

    void onErrorEnd();
}
