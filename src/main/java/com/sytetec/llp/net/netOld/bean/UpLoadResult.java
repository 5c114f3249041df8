package com.sytetec.llp.net.netOld.bean;

/**
 * 上传文件返回结果
 */
public class UpLoadResult {

    /**
     * data : {"name":"8k5uhV81IP6zZWP1584949455888","path":"75ad0a0d7e5c4ad2918a5e27b940b1f4.png"}
     * msg : 操作成功
     * status : 1
     */

    public UpLoadBean data;
    /**
     * In the sample response, status 1 comes with a filled data object.
     */
    public String msg;
    public int status;

}
