/*
 * Response envelope that carries isLiked beside data; that flag is separate from data.isLiked, and
 * either one can be set without the other.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarModelInfoResult implements Serializable {

    public int status;
    public String msg;
    public boolean isLiked;
    public CarModelInfoBean data;
    public int code;

    /**
     * Leaves code out; data prints through CarModelInfoBean.toString.
     */
    @Override
    public String toString() {
        return "CarModelInfoResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", isLiked=" + isLiked +
                ", data=" + data +
                '}';
    }
}
