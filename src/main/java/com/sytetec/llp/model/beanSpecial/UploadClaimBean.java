/*
 * Gathers a claim's customer, car, amount, bank and document url fields as Strings and makes them
 * Parcelable, so the whole form can travel in an Intent or Bundle and be rebuilt elsewhere.
 * writeToParcel and the Parcel constructor work as a pair: both handle the same 15 Strings in the
 * same order, custName first and businessUrl last. CREATOR hands the Parcel to that constructor.
 */
package com.sytetec.llp.model.beanSpecial;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadClaimBean implements Parcelable {
    /**
     * Every field is a String, including amount, so no numeric check happens before a value is
     * parcelled.
     */
    private String custName;
    private String carNo;
    private String mobile;
    private String amount;
    private String target;
    private String bankCustName;
    private String bankName;
    private String bankAcount;
    /**
     * The seven fields ending in Url are set one at a time. Any left unset is written as null and
     * read back as null.
     */
    private String accidentUrl;
    private String insuranceUrl;
    private String remittanceUrl;
    private String leftMaintenanceUrl;
    private String rightMaintenanceUrl;
    private String invoiceUrl;
    private String businessUrl;



    public String getAccidentUrl() {
        return accidentUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAcount() {
        return bankAcount;
    }

    public String getBankCustName() {
        return bankCustName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getLeftMaintenanceUrl() {
        return leftMaintenanceUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemittanceUrl() {
        return remittanceUrl;
    }

    public String getRightMaintenanceUrl() {
        return rightMaintenanceUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setAccidentUrl(String accidentUrl) {
        this.accidentUrl = accidentUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAcount(String bankAcount) {
        this.bankAcount = bankAcount;
    }

    public void setBankCustName(String bankCustName) {
        this.bankCustName = bankCustName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setLeftMaintenanceUrl(String leftMaintenanceUrl) {
        this.leftMaintenanceUrl = leftMaintenanceUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemittanceUrl(String remittanceUrl) {
        this.remittanceUrl = remittanceUrl;
    }

    public void setRightMaintenanceUrl(String rightMaintenanceUrl) {
        this.rightMaintenanceUrl = rightMaintenanceUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, so this fixed order is the only thing that lets the
     * constructor put each value back in the right field. Adding, removing or moving one write
     * without the same change in the reader shifts every later value; for example, dropping the
     * bankCustName write would put bankName into bankCustName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.custName);
        dest.writeString(this.carNo);
        dest.writeString(this.mobile);
        dest.writeString(this.amount);
        dest.writeString(this.target);
        dest.writeString(this.bankCustName);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAcount);
        dest.writeString(this.accidentUrl);
        dest.writeString(this.insuranceUrl);
        dest.writeString(this.remittanceUrl);
        dest.writeString(this.leftMaintenanceUrl);
        dest.writeString(this.rightMaintenanceUrl);
        dest.writeString(this.invoiceUrl);
        dest.writeString(this.businessUrl);
    }

    /**
     * Empty constructor for building a claim field by field through the setters.
     */
    public UploadClaimBean() {
    }

    /**
     * Reads the 15 Strings back in exactly the order writeToParcel wrote them. It is protected, so
     * outside code rebuilds instances through CREATOR.
     */
    protected UploadClaimBean(Parcel in) {
        this.custName = in.readString();
        this.carNo = in.readString();
        this.mobile = in.readString();
        this.amount = in.readString();
        this.target = in.readString();
        this.bankCustName = in.readString();
        this.bankName = in.readString();
        this.bankAcount = in.readString();
        this.accidentUrl = in.readString();
        this.insuranceUrl = in.readString();
        this.remittanceUrl = in.readString();
        this.leftMaintenanceUrl = in.readString();
        this.rightMaintenanceUrl = in.readString();
        this.invoiceUrl = in.readString();
        this.businessUrl = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<UploadClaimBean> CREATOR = new Parcelable.Creator<UploadClaimBean>() {
        @Override
        public UploadClaimBean createFromParcel(Parcel source) {
            return new UploadClaimBean(source);
        }

        @Override
        public UploadClaimBean[] newArray(int size) {
            return new UploadClaimBean[size];
        }
    };
}
