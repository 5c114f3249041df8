/*
 * Holds three String fields, bpId, cmId and provider, with plain accessors; because the ids are
 * Strings, they pass on as text with no number conversion.
 */
package com.sytetec.llp.net.netOld.bean;

public class HCarDetailBean {

    private String bpId;
    private String cmId;
    private String provider;

    public String getBpId() {
        return bpId;
    }

    public String getCmId() {
        return cmId;
    }

    public String getProvider() {
        return provider;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
