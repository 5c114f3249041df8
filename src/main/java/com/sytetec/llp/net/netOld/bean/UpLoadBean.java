package com.sytetec.llp.net.netOld.bean;

/**
 * 上传文件返回结果
 */
public class UpLoadBean {

    /**
     * name : 8k5uhV81IP6zZWP1584949455888
     * path : 75ad0a0d7e5c4ad2918a5e27b940b1f4.png
     */

    public String name;
    /**
     * In the sample, path is a bare file name with an extension, not a full URL.
     */
    public String path;
}
