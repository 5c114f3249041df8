/*
 * Carries one quick-fix order across Android component boundaries as a Parcelable. It holds the
 * chosen item's name, price and id plus the person's name, phone, location fields, address, time
 * and car type, all as strings. writeToParcel and the protected Parcel constructor move the twelve
 * fields in one fixed order. CREATOR is what the framework calls to rebuild instances from a
 * Parcel, and the rest is getters and setters with no checks.
 */
package com.sytetec.llp.net.netOld.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarLifeQuickFixDetailEntity implements Parcelable {
    /**
     * All twelve fields are Strings declared on one line; any of them may be null, since Parcel
     * string writes and reads carry null through.
     */
    private String fixItemName, fixItemPrice, fixItemSid, personName, personPhone, personCity, province, county, city, personAddress, personTime, personCarType;

    /**
     * Leaves every field null; fill it with setters before parceling.
     */
    public CarLifeQuickFixDetailEntity() {
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getFixItemName() {
        return fixItemName;
    }

    public String getFixItemPrice() {
        return fixItemPrice;
    }

    public String getFixItemSid() {
        return fixItemSid;
    }

    public String getPersonAddress() {
        return personAddress;
    }

    public String getPersonCarType() {
        return personCarType;
    }

    public String getPersonCity() {
        return personCity;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public String getPersonTime() {
        return personTime;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setFixItemName(String fixItemName) {
        this.fixItemName = fixItemName;
    }

    public void setFixItemPrice(String fixItemPrice) {
        this.fixItemPrice = fixItemPrice;
    }

    public void setFixItemSid(String fixItemSid) {
        this.fixItemSid = fixItemSid;
    }

    public void setPersonAddress(String personAddress) {
        this.personAddress = personAddress;
    }

    public void setPersonCarType(String personCarType) {
        this.personCarType = personCarType;
    }

    public void setPersonCity(String personCity) {
        this.personCity = personCity;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public void setPersonTime(String personTime) {
        this.personTime = personTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Android needs this public static field under exactly this name to unparcel the class;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * typed array.
     */
    public static final Creator<CarLifeQuickFixDetailEntity> CREATOR = new Creator<CarLifeQuickFixDetailEntity>() {
        @Override
        public CarLifeQuickFixDetailEntity createFromParcel(Parcel source) {
            return new CarLifeQuickFixDetailEntity(source);
        }

        @Override
        public CarLifeQuickFixDetailEntity[] newArray(int size) {
            return new CarLifeQuickFixDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches since only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format and must match the read order in the Parcel constructor
        // field for field. Swapping price and id here but not there would put the id into
        // fixItemPrice.
        dest.writeString(this.fixItemName);
        dest.writeString(this.fixItemPrice);
        dest.writeString(this.fixItemSid);
        dest.writeString(this.personName);
        dest.writeString(this.personPhone);
        dest.writeString(this.personCity);
        dest.writeString(this.province);
        dest.writeString(this.county);
        dest.writeString(this.city);
        dest.writeString(this.personAddress);
        dest.writeString(this.personTime);
        dest.writeString(this.personCarType);
    }

    /**
     * Reads in exactly the writeToParcel order; a new field must be added at the same position in
     * both methods.
     */
    protected CarLifeQuickFixDetailEntity(Parcel in) {
        this.fixItemName = in.readString();
        this.fixItemPrice = in.readString();
        this.fixItemSid = in.readString();
        this.personName = in.readString();
        this.personPhone = in.readString();
        this.personCity = in.readString();
        this.province = in.readString();
        this.county = in.readString();
        this.city = in.readString();
        this.personAddress = in.readString();
        this.personTime = in.readString();
        this.personCarType = in.readString();
    }
}
