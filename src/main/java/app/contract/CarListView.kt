/*
 * Callback contract a view implements for car-list and single-car-detail results, each reported as
 * a failed/succeeded pair.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.CarItemBean

interface CarListView : BaseView {
    //获取车型列表
    fun getCarListFailed(error: String?)
    fun getCarListSuccessed(list: MutableList<CarItemBean>?)

    //查询单个车型详细
    fun getCarInfoFailed(error: String?)
    fun getCarInfoSuccessed(list: MutableList<CarItemBean>?)
}
