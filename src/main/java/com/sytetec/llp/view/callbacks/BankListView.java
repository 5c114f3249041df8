/*
 * Two answers: the bank list, and the result of setting a bank as a success flag, a message and an
 * isSendCode flag.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.BankBean;

import java.util.ArrayList;

/** A screen that asks BankDataPresenter: the banks to choose from, and whether a bank name is accepted. */
public interface BankListView {
    void getBankDataSuccess(ArrayList<BankBean> bankBeans);

    void setBankDataSuccess(boolean isSuccess, String msg, boolean isSendCode);
}
