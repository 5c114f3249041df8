/*
 * Response envelope for one car-model detail: status, code and msg, the CarModelInfoBean in data,
 * and a top-level isLiked that sits beside the one inside data.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CarModelInfoResult implements Serializable{
    public int                           status;
    public String                        msg;
    public boolean                       isLiked;//是否收藏该车
    public CarModelInfoBean              data;
    public int code;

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
