/*
 * Carries three text values, balComptID, term and amt, through an Android Parcel so the object can
 * be passed between components. The constructor or setters fill the fields. writeToParcel flattens
 * them in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order to rebuild an equal object.
 */
package com.sytetec.llp.net.netOld.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceListBean implements Parcelable {
    private String balComptID; //还款计划收入ID
    private String term; //还款了第几期
    private String amt; //欠款金额

    /**
     * Sets all three fields at once; null arguments are stored as given and are written to the
     * Parcel as null strings.
     */
    public BalanceListBean(String balComptID, String term, String amt) {
        this.balComptID = balComptID;
        this.term = term;
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getTerm() {
        return term;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balComptID);
        dest.writeString(this.term);
        dest.writeString(this.amt);
    }

    /**
     * No-argument constructor leaves all three fields null.
     */
    public BalanceListBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them.
     */
    protected BalanceListBean(Parcel in) {
        this.balComptID = in.readString();
        this.term = in.readString();
        this.amt = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances when reading from a Parcel;
     * without it, unparcelling this class fails at runtime.
     */
    public static final Creator<BalanceListBean> CREATOR = new Creator<BalanceListBean>() {
        @Override
        public BalanceListBean createFromParcel(Parcel source) {
            return new BalanceListBean(source);
        }

        @Override
        public BalanceListBean[] newArray(int size) {
            return new BalanceListBean[size];
        }
    };
}
