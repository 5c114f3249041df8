/*
 * The city list, each city's school pages and the recommend result come back through separate
 * callbacks. getSchools echoes the request's cityId and pageIndex, so a result can be matched to
 * its city and page; noCities and onError report the other outcomes.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolBean;

import java.util.List;

/** The driving-school screen's learning tab as DriveOrderDetailPresenter sees it. */
public interface DrivingLearnView {
    /** The driving-school cities; choose: asked for the city popup, else for the tab's first city. */
    void getCities(List<DriveCityBean> cities, boolean choose);

    void noCities();

    /** One page of the schools of a city (null: the request failed). */
    void getSchools(int cityId, int pageIndex, List<DriveSchoolBean> list, int total);

    void recommendSchoolBack(boolean success, String msg);

    void onError(String msg);
}
