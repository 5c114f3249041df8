/*
 * Public String fields only. Being serializable, a whole entry can be put in an Intent or Bundle.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

/** One customer entry of AfterSalesBean.cstInfo: the fields BusinessServiceActivity shows and sends. */
public class cstInfoBean implements Serializable {
    public String plateNo;
    public String name;
    public String phone;
}
