package com.sytetec.llp.view.callbacks;

/** The old bill screens' name of inquiry.ContractInquiryView (BillPresenter: one page of contracts). */
public interface ContractInquiryView extends inquiry.ContractInquiryView {
}
