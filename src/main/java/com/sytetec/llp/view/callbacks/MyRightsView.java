package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of contract.MyBillRightsView (BillPresenter: rights totals, one page of rights). */
public interface MyRightsView extends contract.MyBillRightsView {
}
