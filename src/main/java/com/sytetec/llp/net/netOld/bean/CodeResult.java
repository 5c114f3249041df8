/*
 * Serializable pair of a public int status and a message string.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CodeResult implements Serializable {

    /**
     * msg：附加信息
     * status：状态
     */
    public String msg;
    public int status;

}
