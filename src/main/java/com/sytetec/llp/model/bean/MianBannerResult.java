/*
 * Wraps a message, an int status and a list of MianBannerBean entries.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class MianBannerResult {
    public String msg;
    public int status;
    public List<MianBannerBean> data;

}
