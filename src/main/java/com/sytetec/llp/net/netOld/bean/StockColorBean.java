package com.sytetec.llp.net.netOld.bean;

/**
 * 查库存
 */
public class StockColorBean {
    public String color;    //颜色
    /**
     * Stock arrives as a string, such as "10", so parse it before comparing counts.
     */
    public String stock;    //库存

}
