/*
 * Detail and inquiry success come through their own callbacks; a single onError without arguments
 * covers failures.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;

/** The driving-school detail screen as DriveOrderDetailPresenter sees it. */
public interface DrivingSchoolDetailView {
    void getSchoolDetail(DriveSchoolDetailBean data);

    void inquireSchoolSuccess(String msg);

    void onError();
}
