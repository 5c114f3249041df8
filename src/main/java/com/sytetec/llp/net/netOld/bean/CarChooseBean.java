package com.sytetec.llp.net.netOld.bean;

public class CarChooseBean {
    public String name;
    /**
     * type holds the code as text, so compare it with strings such as "-1".
     */
    public String type;//0裸车出租 1月末 2首付 3等级 4品牌 5排序 -1分期租赁
}
