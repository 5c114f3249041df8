package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.BannerItemBean
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.ServiceCircleBean

interface HomeView :BaseView{
    //获取轮播图
    fun getBannerFailed(error:String)
    fun getBannerSuccessed(list:List<BannerItemBean>)

    //获取城市列表
    fun getCityFailed(error:String)
    fun getCitySuccessed(list:List<CityBean>)

    //获取汽车列表
     fun getCarFailed(error:String)
     fun getCarSuccessed(list:List<CarItemBean>)

    //获取优惠活动列表
    fun getPromotionFailed(error:String)
    /**
     * Promotions reuse BannerItemBean, the same type the banner callbacks deliver.
     */
    fun getPromotionSuccessed(list:List<BannerItemBean>)

    //获取服务圈信息
    fun getServiceCircleFailed(error:String)
    fun getServiceCircleSuccessed(result: ServiceCircleBean)

    //获取轮播图
    fun getBannerListFailed(error:String)
    fun getBannerListSuccessed(list:List<BannerItemBean>)


}
