/*
 * Holds a merchant's details as eight strings: code, address, merchant phone and name, type, QR
 * code, region and sales phone. The only constructor takes all eight, so no instance exists
 * without them being passed, though any may be null; each setter later replaces one field.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 商家信息
 */
public class MerchantMsgParam {
    private String code;
    private String detailedAddress;
    private String merchantMobile;
    private String merchantName;
    private String merchantType;
    /**
     * Kept as text exactly as given, with no encoding or check here.
     */
    private String qrCode;
    private String region;
    private String saleMobile;

    /**
     * All eight parameters are Strings, so arguments in the wrong order still compile and silently
     * land in the wrong fields; callers must keep this exact order.
     */
    public MerchantMsgParam(String code, String detailedAddress, String merchantMobile, String merchantName, String merchantType
            , String qrCode, String region, String saleMobile) {
        this.code = code;
        this.detailedAddress = detailedAddress;
        this.merchantMobile = merchantMobile;
        this.merchantName = merchantName;
        this.merchantType = merchantType;
        this.qrCode = qrCode;
        this.region = region;
        this.saleMobile = saleMobile;
    }

    public String getCode() {
        return code;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRegion() {
        return region;
    }

    public String getSaleMobile() {
        return saleMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSaleMobile(String saleMobile) {
        this.saleMobile = saleMobile;
    }
}
