/*
 * Response wrapper for a stock query, pairing code, status and message with the StockBean payload.
 * Nothing here checks that total equals the list size.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 库存
 */
public class StockResult {


    /**
     * code : 200
     * data : {"list":[{"color":"白","stock":"10"},{"color":"黑","stock":"10"},{"color":"灰","stock":"10"},{"color":"红","stock":"10"},{"color":"蓝","stock":"10"},{"color":"绿","stock":"10"},{"color":"紫","stock":"10"}],"total":7}
     * msg : 查询成功
     * status : 1
     */

    public int code;
    public StockBean data;
    public String msg;
    public int status;

}
