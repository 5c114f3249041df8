/*
 * The totals and the rights list load separately, so each has its own failure callback:
 * onErrorRightEnd for the totals and onErrorListEnd for the list.
 */
package contract;

import com.sytetec.llp.net.netOld.bean.RightBean;
import com.sytetec.llp.net.netOld.bean.TotalRightsBean;

import java.util.List;

/** My rights (mine.activity.MyBillRightsActivity): the totals, one page of a month's rights, or the failures. */
public interface MyBillRightsView {
    void getMyRights(TotalRightsBean bean);

    void getRightsList(List<RightBean> list, int total);

    void onErrorRightEnd();

    void onErrorListEnd();
}
