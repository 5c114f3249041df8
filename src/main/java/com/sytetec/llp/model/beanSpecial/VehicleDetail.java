/*
 * Models one vehicle's detail data: brand, model and series ids and names, guidance price, earnest
 * money, image and text lists, key/value info rows and a list of package groups. Each
 * BusinessPacBean groups DetailsBean plans under one bpdType. Both nested classes are Parcelable,
 * but VehicleDetail itself is not. getOldPacList, getOldPac and getOldDetail convert these beans
 * into the types of the netOld bean package by passing each bean to that type's constructor, so
 * the results can go wherever those types are expected.
 */
package com.sytetec.llp.model.beanSpecial;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytetec.llp.net.netOld.bean.businessPacBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class VehicleDetail {

    /**
     * businessPac : [{"bpdType":"A","bpdTypeTxt":"租车无忧包","details":[{"amtPerTerm":4200,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2200","bpdTailPay":"1000","bpdTotal":"7200","bpdLeaseTerm":12,"bpdLeaseTermTxt":"12个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":2,"termName":"2期"},{"amtPerTerm":2060,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2060","bpdTailPay":"1000","bpdTotal":"7640","bpdLeaseTerm":9,"bpdLeaseTermTxt":"9个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":2260,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2050","bpdTailPay":"1000","bpdTotal":"7150","bpdLeaseTerm":6,"bpdLeaseTermTxt":"6个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":4200,"baseTermAmt":70,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":12,"bpdLeaseTermTxt":"12个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":2,"termName":"2期"},{"amtPerTerm":2260,"baseTermAmt":70,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":6,"bpdLeaseTermTxt":"6个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":940,"baseTermAmt":35,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":3,"bpdLeaseTermTxt":"3个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":6000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":3,"termName":"3期"}]}]
     * bSellTotal : 4
     * basicEquityList : ["1年3S店保养一次","1年2次1L汽油赠送","1至2人","18岁","1年免费意外险一份","每年或15000公里最高","","","","","","","","","","","","2座Isofix接口","80公里"]
     * basicLabelList : ["常规精品","优敏乐动","超燃优享","法朗威尔","紫气东来","铂金尊享","液晶触碰虚拟数字","液晶触碰屏应用程序"]
     * carEarnestMoney : 2000
     * cbName : 吉利汽车
     * cmId : 1
     * cmName : 帝豪
     * csName : 吉利汽车（成都总部）
     * info : [{"key":"指导价","value":"7.18万"},{"key":"首付","value":"0.2万～0.4万"},{"key":"租期","value":"3～6个月；最低3万公里"},{"key":"归还方式","value":"到期免费以租代购；远程车贷、配合好车无忧可续租或回购"},{"key":"是否可以充电","value":"是"},{"key":"受限城市","value":"北京、天津、香港、上海、深圳、广州"},{"key":"提车时间","value":"2个工作日；常规门店无需预约"},{"key":"城际可用","value":"需远途，按天计价50公里免费"},{"key":"租后服务","value":"自动投保；365天上门取车（暂停3月）"},{"key":"提车地点","value":"成都市区100家门店"}]
     * isBuy : false
     * isLiked : true
     * cmBrandId : 2
     * cmGuidancePrice : 71800
     * cmSeriesId : 2
     * minFirst : 2000
     */

    public int bSellTotal;
    public String burType;
    public int carEarnestMoney;
    public boolean isBuy;
    public boolean isLiked;
    public int cmBrandId;
    public int cmId;
    public String cmName;
    public int cmSeriesId;
    /**
     * cmGuidancePrice is a double, unlike the int amounts around it, so a value such as 71800 is
     * held as 71800.0.
     */
    public double cmGuidancePrice;
    public String cbName;
    public String csName;
    public int minFirst;
    public String face;
    /**
     * carImgs and recList are single Strings, not lists like img and describe below.
     */
    public String carImgs;
    public String recList;
    public List<BusinessPacBean> businessPac;
    public List<String> basicEquityList;
    public List<String> basicLabelList;
    public List<String> carAdvertisementImg;
    public List<String> carNoticeImg;
    public List<String> carTechnologicalImg;
    public List<String> img;
    public List<String> describe;
    public List<InfoBean> info;

    /**
     * Builds a new ArrayList by calling getOldPac on each BusinessPacBean in order, one entry per
     * group. businessPac must not be null, or the for-each loop throws NullPointerException; an
     * empty list gives an empty result. Because each call returns a fresh list, changing it does
     * not touch businessPac.
     */
    public List<businessPacBean> getOldPacList() {
        ArrayList<businessPacBean> list = new ArrayList<>();
        for (BusinessPacBean bean : businessPac) {
            list.add(bean.getOldPac());
        }
        return list;
    }

    /**
     * Returns the int count as text: 4 becomes "4", and an unset count gives "0" rather than null.
     */
    public String getbSellTotal() {
        return String.valueOf(bSellTotal);
    }

    /**
     * One package group made of a type code, its text label and the DetailsBean plans under it. It
     * is Parcelable, so a group can be passed between Android components with its details
     * included.
     */
    public static class BusinessPacBean implements Parcelable {


        /**
         * bpdType : A
         * bpdTypeTxt : 租车无忧包
         * details : [{"amtPerTerm":4200,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2200","bpdTailPay":"1000","bpdTotal":"7200","bpdLeaseTerm":12,"bpdLeaseTermTxt":"12个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":2,"termName":"2期"},{"amtPerTerm":2060,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2060","bpdTailPay":"1000","bpdTotal":"7640","bpdLeaseTerm":9,"bpdLeaseTermTxt":"9个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":2260,"baseTermAmt":70,"bpdFirst":"2000","bpdBond":"0","bpdMonthly":"2050","bpdTailPay":"1000","bpdTotal":"7150","bpdLeaseTerm":6,"bpdLeaseTermTxt":"6个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"2000","preTerm":3,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":4200,"baseTermAmt":70,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":12,"bpdLeaseTermTxt":"12个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":2,"termName":"2期"},{"amtPerTerm":2260,"baseTermAmt":70,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":6,"bpdLeaseTermTxt":"6个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":12000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":3,"termName":"3期"},{"amtPerTerm":940,"baseTermAmt":35,"bpdFirst":"4000","bpdBond":"0","bpdMonthly":"0","bpdTailPay":"1000","bpdTotal":"4000","bpdLeaseTerm":3,"bpdLeaseTermTxt":"3个月","bpdOriginalTotal":"1000","bpdType":"A","depositAmt":6000,"downPayment":"4000","preTerm":4,"rfeId":"1","term":3,"termName":"3期"}]
         */

        public String bpdType;
        public String bpdTypeTxt;
        public List<DetailsBean> details;


        /**
         * Wraps this group by passing it to the businessPacBean constructor of the netOld package.
         * Each call makes a new object.
         */
        public businessPacBean getOldPac() {
            return new businessPacBean(this);
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bpdTypeTxt);
            dest.writeString(this.bpdType);
            dest.writeTypedList(this.details);
        }

        public BusinessPacBean() {
        }

        /**
         * Reads the two Strings in written order, then rebuilds details through
         * DetailsBean.CREATOR. createTypedArrayList returns null if a null list was written.
         */
        protected BusinessPacBean(Parcel in) {
            this.bpdTypeTxt = in.readString();
            this.bpdType = in.readString();
            this.details = in.createTypedArrayList(DetailsBean.CREATOR);
        }

        public static final Parcelable.Creator<BusinessPacBean> CREATOR = new Parcelable.Creator<BusinessPacBean>() {
            @Override
            public BusinessPacBean createFromParcel(Parcel source) {
                return new BusinessPacBean(source);
            }

            @Override
            public BusinessPacBean[] newArray(int size) {
                return new BusinessPacBean[size];
            }
        };
    }

    /**
     * One plan inside a package group. It holds money amounts in mixed types (some int, some
     * String, baseTermAmt a double), lease and term counts, text labels, and extra ids and state
     * flags that the sample above does not show.
     */
    public static class DetailsBean implements Parcelable {
        /**
         * amtPerTerm : 4200
         * baseTermAmt : 70
         * bpdFirst : 2000
         * bpdBond : 0
         * bpdMonthly : 2200
         * bpdTailPay : 1000
         * bpdTotal : 7200
         * bpdLeaseTerm : 12
         * bpdLeaseTermTxt : 12个月
         * bpdOriginalTotal : 1000
         * bpdType : A
         * depositAmt : 12000
         * downPayment : 2000
         * preTerm : 3
         * rfeId : 1
         * term : 2
         * termName : 2期
         */

        public int amtPerTerm;
        public double baseTermAmt;
        public int bpdLeaseTerm;
        public String bpdLeaseTermTxt;
        /**
         * bpdBond through downPayment hold amounts as Strings, while amtPerTerm and depositAmt are
         * ints. One plan therefore mixes text and numeric money values.
         */
        public String bpdBond;
        public String bpdFirst;
        public String bpdMonthly;
        public String bpdTailPay;
        public String bpdTotal;
        public String downPayment;
        /**
         * bpdId and bpdService are not in the sample above; they stay 0 and null unless set.
         */
        public int bpdId;
        public String bpdService;
        public String bpdOriginalTotal;
        public String bpdType;
        public int depositAmt;
        public int preTerm;
        public String rfeId;
        public int term;
        public String termName;
        public int countTerm;
        //参考期数: 1
        public String correspondingTerm;
        //理赔车损：月减免租金30%、理赔车损停保月，月减免租金100%、
        public String reductionTerm;
        //远程充电：6个月享受50公里，充电自驾，免费以租代购，上门服务，超公里不退，
        public String rechargeTerm;
        /**
         * The fields from oilbagId down to isClickable are also missing from the sample. Beyond
         * Java's defaults, they take a value only from the no-arg constructor, a caller or a
         * Parcel.
         */
        public int oilbagId;
        public String oilSrc;
        public int lease;
        public int recharge;
        /**
         * isChecked and isCheck are separate flags, each parcelled on its own; setting one never
         * changes the other.
         */
        public boolean isChecked;
        public boolean isShow;
        public int amount;
        public boolean isCheck;
        public boolean isClickable;

        /**
         * Starts a plan as not checked through isCheck, not shown, and clickable, with isChecked
         * left false. These defaults apply only to beans made with this constructor; a bean
         * rebuilt from a Parcel takes its flags from the stream.
         */
        public DetailsBean() {
            isCheck = false;
            this.isClickable = true;
            isShow = false;
        }

        /**
         * Formats baseTermAmt with a new default-locale NumberFormat on each call, with grouping
         * turned off. A whole value loses its trailing .0 and a large value gets no thousands
         * separator. In an English locale, 70.0 gives "70" and 12345.5 gives "12345.5" rather than
         * "12,345.5". The decimal sign follows the device locale.
         */
        public String getBaseTermAmt() {
            NumberFormat instance = NumberFormat.getInstance();
            instance.setGroupingUsed(false);

            return instance.format(baseTermAmt);
        }

        /**
         * Returns term as text: 3 becomes "3", and an unset term gives "0".
         */
        public String getTerm() {
            return String.valueOf(term);
        }


        /**
         * Passes this plan to the DetailsBean constructor of the netOld package. That name is
         * written out in full because this nested DetailsBean shadows the simple name. Each call
         * makes a new object.
         */
        public com.sytetec.llp.net.netOld.bean.DetailsBean getOldDetail() {
            return new com.sytetec.llp.net.netOld.bean.DetailsBean(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.preTerm);
            dest.writeInt(this.bpdId);
            dest.writeInt(this.amtPerTerm);
            dest.writeDouble(this.baseTermAmt);
            dest.writeInt(this.term);
            dest.writeString(this.rfeId);
            dest.writeInt(this.countTerm);
            dest.writeInt(this.depositAmt);
            dest.writeString(this.termName);
            dest.writeString(this.correspondingTerm);
            dest.writeString(this.reductionTerm);
            dest.writeString(this.rechargeTerm);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeInt(this.bpdLeaseTerm);
            dest.writeString(this.bpdLeaseTermTxt);
            dest.writeString(this.bpdBond);
            dest.writeString(this.bpdFirst);
            dest.writeString(this.bpdMonthly);
            dest.writeString(this.downPayment);
            dest.writeString(this.bpdService);
            dest.writeString(this.bpdTailPay);
            dest.writeString(this.bpdTotal);
            dest.writeString(this.bpdOriginalTotal);
            dest.writeString(this.bpdType);
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isClickable ? (byte) 1 : (byte) 0);
            dest.writeInt(this.amount);
            dest.writeInt(this.oilbagId);
            dest.writeInt(this.lease);
            dest.writeInt(this.recharge);
            dest.writeString(this.oilSrc);
            dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the 32 values in writeToParcel's order and turns each flag byte into true when it
         * is non-zero. The no-arg constructor is not called, so isClickable is whatever was
         * written, not the default true.
         */
        protected DetailsBean(Parcel in) {
            this.preTerm = in.readInt();
            this.bpdId = in.readInt();
            this.amtPerTerm = in.readInt();
            this.baseTermAmt = in.readDouble();
            this.term = in.readInt();
            this.rfeId = in.readString();
            this.countTerm = in.readInt();
            this.depositAmt = in.readInt();
            this.termName = in.readString();
            this.correspondingTerm = in.readString();
            this.reductionTerm = in.readString();
            this.rechargeTerm = in.readString();
            this.isChecked = in.readByte() != 0;
            this.bpdLeaseTerm = in.readInt();
            this.bpdLeaseTermTxt = in.readString();
            this.bpdBond = in.readString();
            this.bpdFirst = in.readString();
            this.bpdMonthly = in.readString();
            this.downPayment = in.readString();
            this.bpdService = in.readString();
            this.bpdTailPay = in.readString();
            this.bpdTotal = in.readString();
            this.bpdOriginalTotal = in.readString();
            this.bpdType = in.readString();
            this.isCheck = in.readByte() != 0;
            this.isClickable = in.readByte() != 0;
            this.amount = in.readInt();
            this.oilbagId = in.readInt();
            this.lease = in.readInt();
            this.recharge = in.readInt();
            this.oilSrc = in.readString();
            this.isShow = in.readByte() != 0;
        }

        /**
         * The CREATOR that createTypedArrayList in BusinessPacBean uses to rebuild each plan.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }

    /**
     * An inner class, not static, so creating one needs an enclosing VehicleDetail, as in
     * vehicleDetail.new InfoBean(). Each entry is one key/value text pair.
     */
    public class InfoBean {
        public String key;
        public String value;
    }

}
