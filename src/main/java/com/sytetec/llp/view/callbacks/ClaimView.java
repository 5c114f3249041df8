/*
 * The success callback carries the whole claim list at once, with no paging; failure passes an
 * error text.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.ClaimantListBean;

import java.util.List;

/** The claims list screen as ClaimInfoPresenter.requestClaimList answers it. */
public interface ClaimView {
    void getClaimList(List<ClaimantListBean> list);

    void getClaimListFail(String errStr);
}
