/*
 * Static, process-wide mutable string that any caller reads and writes directly.
 */
package com.sytetec.llp.net.netOld.bean;

public class Contast {

    /**
     * 登陆成功后将access_token存储起来
     */
    public static String Cookie_my = "";

}
