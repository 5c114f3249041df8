/*
 * Callback contract for car tags, reported as an error string or a nullable list.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.CarTagItemBean

interface CarTagView: BaseView {
    //获取车型tag
    fun getCarTagFailed(error: String?)
    fun getCarTagSuccessed(list: MutableList<CarTagItemBean>?)
}
