/*
 * One callback per outcome: getDetailSuccessed delivers the bill groups, and getDetailFailed
 * passes the error text for the screen to show.
 */
package contract;

import com.sytetec.llp.mine.bean.OrderQueryDetailBean;

import java.util.List;

/**
 * An order's bills, grouped (api/optimize/getPersonalAPPBillOrderList), to the screen that asked: the bill
 * groups, or the failure's message. mine.activity.OrderMonthPayActivity (unpaid bills) and
 * OrderQueryDetailActivity (paid bills, where the code names it contract.OrderQueryDetailView).
 */
public interface MonthPayView {
    void getDetailSuccessed(List<OrderQueryDetailBean> list);

    void getDetailFailed(String error);
}
