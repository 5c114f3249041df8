/*
 * Payment option fields; charger is a BigDecimal, and every other field, isUsed included, is a
 * String.
 */
package com.sytetec.llp.model.bean;

import java.math.BigDecimal;

public class PaymentBean {
    public String name;
    public String tag;
    public String img;
    public BigDecimal charger;
    public String isUsed;
    public String css;
}
