package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of contract.BillHistoryView (BillPresenter: one year's bills per month). */
public interface BillHistoryView extends contract.BillHistoryView {
}
