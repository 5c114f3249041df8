/*
 * Serializable vehicle detail filled in one of two ways: field by field, or by the constructor
 * that copies from a VehicleDetail. That copy turns several detail values into strings and takes
 * the business list from getOldPacList. toString prints the fields for debugging.
 */
package com.sytetec.llp.model.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.net.netOld.bean.businessPacBean;

import java.io.Serializable;
import java.util.List;

public class CarModelInfoBean implements Serializable {
    //车型id
    public int cmID;
    //车型名
    public String cmName;
    //品牌id
    public int cmBrandID;
    //车系id
    public int cmSeriesID;
    //厂商指导价
    public String cmGuidancePrice;
    //已卖数量
    public String bSellTotal;
    //最小首付
    public String minFirst;
    //参数
    public List<CarModelParameterInfoBean> info;
    //图片
    public List<String> img;
    //商业活动划分
    public List<businessPacBean> businessPac;
    //同级别的推荐车型
    public List<CarInfoModels> recList;
    //描述
    public String describe;
    public String carEarnestMoney;

    public List<String> carImgs;
    //轮廓图片
    public String face;
    //购买类型
    public String burType;
    public String cbName;
    public String csName;
    public boolean isBuy;
    public boolean isLiked;

    /**
     * Needed because declaring the VehicleDetail constructor removes the implicit no-arg one, so
     * fields can still be set one by one.
     */
    public CarModelInfoBean() {
    }

    /**
     * carEarnestMoney and carImgs are left out. The nested lists print through their elements' own
     * toString, so info entries appear as CarModelParameterInfoBean{key='…', value='…'}.
     */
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
     * Copies only part of the detail: info, recList, describe, carEarnestMoney and carImgs stay
     * null after this constructor. A null mData throws NullPointerException on the first read.
     */
    public CarModelInfoBean(VehicleDetail mData) {

        this.cmID = mData.cmId;
        this.cmName = mData.cmName;
        this.csName = mData.csName;
        this.cmBrandID = mData.cmBrandId;
        this.cmSeriesID = mData.cmSeriesId;
        // Appending "" turns the value into text. A null reference becomes the string "null", and
        // a double 1999 would become "1999.0".
        this.cmGuidancePrice = mData.cmGuidancePrice + "";
        this.bSellTotal = mData.bSellTotal + "";
        this.minFirst = mData.minFirst + "";
        // Assigns the same list reference rather than copying it, so a change made through either
        // object shows in both.
        this.img = mData.img;
        // The business entries come from getOldPacList, which supplies them as businessPacBean
        // items for this field.
        this.businessPac = mData.getOldPacList();
        this.face = mData.face;
        this.burType = mData.burType;
        this.cbName = mData.cbName;
        this.isBuy = mData.isBuy;
        this.isLiked = mData.isLiked;

    }

}
