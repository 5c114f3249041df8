/*
 * Uses the same Parcel scheme as BalanceListBean, with orderId in place of term. The fields go out
 * in writeToParcel and come back in the Parcel constructor, both in the order balComptID, orderId,
 * amt. Android rebuilds instances through CREATOR.
 */
package com.sytetec.llp.net.netOld.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBalanceListBean implements Parcelable {
    private String balComptID; //还款计划收入ID
    private String orderId;
    private String amt; //欠款金额

    /**
     * Sets all three fields; nulls are kept and are parcelled as null strings.
     */
    public CarBalanceListBean(String balComptID, String orderId, String amt) {
        this.balComptID = balComptID;
        this.orderId = orderId;
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balComptID);
        dest.writeString(this.orderId);
        dest.writeString(this.amt);
    }

    /**
     * No-argument constructor leaves every field null.
     */
    public CarBalanceListBean() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected CarBalanceListBean(Parcel in) {
        this.balComptID = in.readString();
        this.orderId = in.readString();
        this.amt = in.readString();
    }

    /**
     * Android requires this static CREATOR to recreate the class from a Parcel.
     */
    public static final Creator<CarBalanceListBean> CREATOR = new Creator<CarBalanceListBean>() {
        @Override
        public CarBalanceListBean createFromParcel(Parcel source) {
            return new CarBalanceListBean(source);
        }

        @Override
        public CarBalanceListBean[] newArray(int size) {
            return new CarBalanceListBean[size];
        }
    };
}
