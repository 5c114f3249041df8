package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of billview.MonthPayView (BillPresenter: a contract's repayment schedule). */
public interface RepaymentPlanView extends billview.MonthPayView {
}
