/*
 * Callback contract for the home screen: banners, cities, cars, promotions and service-circle info
 * each report a message on failure or a payload on success.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.BannerItemBean
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.ServiceCircleBean

interface HomeView :BaseView{
    //获取轮播图
    fun getBannerFailed(message: String?)
    fun getBannerSuccessed(list: MutableList<BannerItemBean>?)

    //获取城市列表
    fun getCityFailed(message: String?)
    /**
     * The only success callback here whose list is non-nullable.
     */
    fun getCitySuccessed(list: MutableList<CityBean>)

    //获取汽车列表
     fun getCarFailed(message: String?)
     fun getCarSuccessed(list: MutableList<CarItemBean>?)

    //获取优惠活动列表
    fun getPromotionFailed(message: String?)
    fun getPromotionSuccessed(list: MutableList<BannerItemBean>?)

    //获取服务圈信息
    fun getServiceCircleFailed(message: String?)
    fun getServiceCircleSuccessed(bean: ServiceCircleBean?)

    //获取轮播图
    fun getBannerListFailed(message: String?)
    fun getBannerListSuccessed(list: MutableList<BannerItemBean>?)


}
