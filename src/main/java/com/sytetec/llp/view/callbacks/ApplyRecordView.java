package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of contract.ApplyRecordView (BillPresenter: the application records, a first payment). */
public interface ApplyRecordView extends contract.ApplyRecordView {
}
