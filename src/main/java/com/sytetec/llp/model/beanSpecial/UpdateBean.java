/*
 * Describes an update record with a numeric id and isForce plus version texts and a url, all held
 * without validation or logic.
 */
package com.sytetec.llp.model.beanSpecial;

public class UpdateBean {


    /**
     * id : 1
     * isForce : 1
     * version : 1.0.0
     * versionContent : 版本内容
     * versionName : 版本名称测试
     */

    private int id;
    /**
     * isForce is a plain int and nothing here maps its values, so callers decide what counts as
     * forced. A value that was never set stays 0.
     */
    private int isForce;
    /**
     * url is not in the sample above; if it is never set it reads back as null.
     */
    private String url;
    private String version;
    private String versionContent;
    private String versionName;

    public int getId() {
        return id;
    }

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
