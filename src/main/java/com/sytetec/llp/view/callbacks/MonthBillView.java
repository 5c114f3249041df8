package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of contract.MonthBillView (BillPresenter: one month's bill entries and total). */
public interface MonthBillView extends contract.MonthBillView {
}
