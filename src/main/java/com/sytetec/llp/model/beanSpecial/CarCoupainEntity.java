/*
 * Writes its six String fields to a Parcel in one fixed order, and CREATOR rebuilds it through the
 * protected Parcel constructor. Apart from that constructor it has only getters, with no setters
 * or other constructors.
 */
package com.sytetec.llp.model.beanSpecial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car-life coupon (maintenance, oil, wash): name, picture, price, term, remark and the contract
 * picture; handed between the coupon screens as a Parcelable.
 */
public class CarCoupainEntity implements Parcelable {

    private String name;

    private String image;

    private String price;

    private String term;

    private String remark;

    private String agreementImg;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getTerm() {
        return term;
    }

    public String getRemark() {
        return remark;
    }

    public String getAgreementImg() {
        return agreementImg;
    }

    /**
     * Reads must follow the exact order writeToParcel uses: name, image, price, term, remark, then
     * agreementImg. Adding or reordering a field on only one side shifts every later value into
     * the wrong field.
     */
    protected CarCoupainEntity(Parcel in) {
        name = in.readString();
        image = in.readString();
        price = in.readString();
        term = in.readString();
        remark = in.readString();
        agreementImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeString(term);
        dest.writeString(remark);
        dest.writeString(agreementImg);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel the type, so the name
     * must not change.
     */
    public static final Creator<CarCoupainEntity> CREATOR = new Creator<CarCoupainEntity>() {
        @Override
        public CarCoupainEntity createFromParcel(Parcel in) {
            return new CarCoupainEntity(in);
        }

        @Override
        public CarCoupainEntity[] newArray(int size) {
            return new CarCoupainEntity[size];
        }
    };
}
