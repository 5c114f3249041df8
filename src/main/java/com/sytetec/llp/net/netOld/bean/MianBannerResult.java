/*
 * Response envelope: status, msg and a list of MianBannerBean items.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class MianBannerResult {
    public int status;
    public String msg;
    public List<MianBannerBean> data;
}
