/*
 * A callback pair for the schedule request: getRepaymentPlan carries the terms, the term count and
 * the outstanding amount on success, and onErrorEnd is called when the request fails.
 */
package billview;

import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;

import java.util.List;

/**
 * A contract's repayment schedule (api/myModule/scheduleList) to login.activity.MonthPayActivity (the
 * terms still to pay) and RepaymentPlanActivity (the whole plan): the terms, the term count and the amount
 * outstanding, or the failure.
 */
public interface MonthPayView {
    void getRepaymentPlan(List<RepaymentPlanBean.SchedulesBean> list, int term, String amount);

    void onErrorEnd();
}
