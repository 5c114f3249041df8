/*
 * One callback carries the full ClaimDetailBean, the other only the failure message.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.ClaimDetailBean;

/** The claim detail screen as ClaimInfoPresenter.requestClaimDetail answers it. */
public interface ClaimDetailView {
    void getClaimDetail(ClaimDetailBean claimDetailBean);

    void getClaimDetailFail(String msg);
}
