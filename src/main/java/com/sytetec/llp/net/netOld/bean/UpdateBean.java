/*
 * Describes an available app update: download url, version strings, release notes, a record id,
 * and an isForce flag stored as an int.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * APP 新版本更新 service
 */
public class UpdateBean {


    /**
     * isForce : 1
     * url : 123456
     * version : 1.005
     * versionContent : 1.修改非常多的bug
     * versionName : nvx8tumoe
     * id : 40
     */

    private int isForce;
    private String url;
    /**
     * The version is kept as a string, so comparing versions needs parsing. In plain string order
     * "1.10" sorts before "1.9", because '1' is less than '9'.
     */
    private String version;
    private String versionContent;
    private String versionName;
    private int id;

    public int getId() {
        return id;
    }

    /**
     * Returns the raw int. This class gives its values no meaning, and 0 is what an unset field
     * yields.
     */
    public int getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
