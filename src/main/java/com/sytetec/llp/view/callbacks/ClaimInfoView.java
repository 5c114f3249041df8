/*
 * Success carries the server's data as a string; failure carries a message.
 */
package com.sytetec.llp.view.callbacks;

/** The claim submit screen as ClaimInfoPresenter.uploadClaimInfo answers it. */
public interface ClaimInfoView {
    void onUpLoadClaimInfoSuccess(String data);

    void getUpLoadClaimInfoFail(String msg);
}
