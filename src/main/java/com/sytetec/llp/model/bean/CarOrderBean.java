/*
 * Order payload: a CarModelParameterInfoBean key/value list plus isPay, conid and contractUrl.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class CarOrderBean {
    public List<CarModelParameterInfoBean> info;
    public boolean isPay;
    public String conid;
    public String contractUrl;
}
