/*
 * Public-field record of one payment option, with its charge held as a BigDecimal.
 */
package com.sytetec.llp.net.netOld.bean;

import java.math.BigDecimal;

public class PaymentBean {
    public String isUsed;
    public String name;
    public BigDecimal charger;
    public String css;
    public String tag;
    public String img;
}
