/*
 * The school detail and the user's driving info arrive separately; certifyUserSuccess carries no
 * data, and one argument-less onError covers failures.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.DriveUserBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;

/** The driving-school sign-up confirm screen as DriveOrderDetailPresenter sees it. */
public interface DrivingSchoolView {
    void getSchoolDetail(DriveSchoolDetailBean bean);

    void getUserInfo(DriveUserBean bean);

    void certifyUserSuccess();

    void onError();
}
