/*
 * Callbacks AuthPresenter calls for the rent auth screens. Each request has a success and a
 * failure method, and every failure carries a message to show. Saving the customer answers with
 * the saved licence result, while saving or changing files answers success with no data.
 */
package com.sytetec.llp.view.auth;

import com.sytetec.llp.model.bean.CustFileMsgBean;
import com.sytetec.llp.model.bean.CustMessageBean;
import com.sytetec.llp.model.bean.SaveLicenseMsgResultBean;
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean;

/** The rent auth screens (view.newcar.newauth) as AuthPresenter sees them: photo upload, customer record and files. */
public interface AuthView {
    void uploadAuthPicSuccessed(UploadAuthPicBean data);

    void uploadAuthPicFailed(String msg);

    void saveCustSuccessed(SaveLicenseMsgResultBean data);

    void saveCustFailed(String msg);

    void saveCustFileSuccessed();

    void saveCustFileFailed(String msg);

    void modifyFileSuccessed();

    void modifyFileFailed(String msg);

    void queryCustFileSuccessed(CustFileMsgBean data);

    void queryCustFileFailed(String msg);

    void queryCustMsgSuccessed(CustMessageBean data);

    void queryCustMsgFailed(String msg);
}
