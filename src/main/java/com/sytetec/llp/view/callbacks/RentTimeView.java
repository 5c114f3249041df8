/*
 * Seven answers share this view: a city's day-rent time and the rent limit times, each with a
 * failure callback, then banners and the day and month city lists without one. RentCarFragment
 * uses only getCitys and getRentLimitTime.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.net.netOld.bean.HomeBannerBean;
import com.sytetec.llp.net.netOld.bean.RentDayLimitTime;

import java.util.List;

/** The day-rent time limits as DayRenewDateSelectPresenter answers them (DayOrderRenewalActivity). */
public interface RentTimeView {
    void getDayRentTime(RentCityBean city, boolean gotoSelectDate);

    void getDayRentTimeFailed(String msg);

    void getRentLimitTime(RentDayLimitTime limitTime, boolean gotoSelectDate);

    void getRentLimitTimeFailed(String msg);

    void getBannerData(List<HomeBannerBean> data);

    void getCitys(List<RentCityBean> cityData, boolean onlyOpen);

    void getMonthRentCitys(List<RentCityBean> cityData, boolean onlyOpen);
}
