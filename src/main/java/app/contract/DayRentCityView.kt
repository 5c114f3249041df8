/*
 * Callback contract for daily-rental city lists; the success list is non-nullable.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.CityBean

interface DayRentCityView : BaseView {
    //获取日租城市列表
    fun getDayRentCityFailed(error: String?)
    fun getDayRentCitySuccess(list: MutableList<CityBean>)
}
