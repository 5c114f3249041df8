/*
 * Reply for an uploaded authorisation picture. fileName, path and url are strings, while category,
 * delFlag, fileType, id and type are untyped Objects that the sample reply shows as null.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 上传的授权图片
 */
public class UploadAuthPicBean {

    /**
     * category : null
     * delFlag : null
     * fileName : IEYun/user/yuncheshi.png
     * fileType : null
     * id : null
     * path : 75eeb3d65aad4dd6953753c4b6926ad2.png
     * type : null
     */

    private Object category;
    private Object delFlag;
    private String fileName;
    private Object fileType;
    /**
     * Typed as Object with no declared shape. Callers must test for null and check the runtime
     * type before casting.
     */
    private Object id;
    private String path;
    private Object type;
    /**
     * url does not appear in the sample reply above, so it may stay null when only path and
     * fileName come back.
     */
    private String url;

    public Object getCategory() {
        return category;
    }

    public Object getDelFlag() {
        return delFlag;
    }

    public String getFileName() {
        return fileName;
    }

    public Object getFileType() {
        return fileType;
    }

    public Object getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Object getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(Object fileType) {
        this.fileType = fileType;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
