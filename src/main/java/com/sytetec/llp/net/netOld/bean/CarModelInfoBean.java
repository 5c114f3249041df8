/*
 * Serializable detail record for one car model: identifiers, price texts, parameter pairs, images,
 * service packages, recommended models and flags for buying and liking. It is filled through its
 * public fields or built from a VehicleDetail, which copies a subset of fields across. toString
 * prints most fields for logging.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.io.Serializable;
import java.util.List;

public class CarModelInfoBean implements Serializable {
    public int    cmID;
    public String cmName;             //名称
    public int    cmBrandID;          //品牌
    public int    cmSeriesID;         //车系
    public String cmGuidancePrice;    //STRING   指导价
    public String bSellTotal;         //STRING   定金
    public String minFirst;           //STRING   首付
    /**
     * Each entry is one key/value parameter line; the VehicleDetail constructor leaves this list
     * null.
     */
    public List<CarModelParameterInfoBean> info;
    public List<String>                    img;           //LIST<STRING> 车型图
    public List<businessPacBean>           businessPac;   //一站式服务
    public List<String>                       carImgs;                     //商品图片
    public String                             carEarnestMoney;             //定金
    public List<CarInfoModels>                recList;       //推荐车型主要用来展示车系下车型
    public String                             describe;      //车型描述
    public String                             face;          //动力
    public String                             burType;       //变速箱
    public String                             cbName;        //品牌名称
    public String                             csName;        //车系名称
    public boolean                            isBuy;         //该型号是否可购买
    public boolean                            isLiked;        //是否收藏该车

    /**
     * Leaves every field at its Java default: null references, 0 ids and false flags.
     */
    public CarModelInfoBean() {
    }

    @Override
    public String toString() {
        return "CarModelInfoBean{" +
                "cmID=" + cmID +
                ", cmName='" + cmName + '\'' +
                ", cmBrandID=" + cmBrandID +
                ", cmSeriesID=" + cmSeriesID +
                ", cmGuidancePrice='" + cmGuidancePrice + '\'' +
                ", bSellTotal='" + bSellTotal + '\'' +
                ", minFirst='" + minFirst + '\'' +
                ", info=" + info +
                ", img=" + img +
                ", businessPac=" + businessPac +
                ", recList=" + recList +
                ", describe='" + describe + '\'' +
                ", face='" + face + '\'' +
                ", burType='" + burType + '\'' +
                ", cbName='" + cbName + '\'' +
                ", csName='" + csName + '\'' +
                ", isBuy=" + isBuy +
                ", isLiked=" + isLiked +
                '}';
    }

    /**
     * 从 VehicleDetail 实体转换
     */
    public CarModelInfoBean(VehicleDetail bean){
        // Only the fields assigned below are copied; info, carImgs, carEarnestMoney, recList and
        // describe stay null.
        this.cmID=bean.cmId;
        this.cmName=bean.cmName;
        this.csName=bean.csName;
        this.cmBrandID=bean.cmBrandId;
        this.cmSeriesID=bean.cmSeriesId;
        // Concatenating with an empty string turns each of these three values into text, so
        // cmGuidancePrice, bSellTotal and minFirst are never null afterwards; a null source
        // reference becomes the text null.
        this.cmGuidancePrice=bean.cmGuidancePrice+"";
        this.bSellTotal=bean.bSellTotal+"";
        this.minFirst=bean.minFirst+"";
        // The list reference is shared, not copied, so later changes to the VehicleDetail's list
        // show up here too.
        this.img=bean.img;
        this.businessPac=bean.getOldPacList();
        this.face=bean.face;
        this.burType=bean.burType;
        this.cbName=bean.cbName;
        this.isBuy=bean.isBuy;
        this.isLiked=bean.isLiked;
    }

}
