package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

/**
 * [
 *  "100301": "撤销",
 *  "100302": "成功",
 *  "100303": "回退",
 *  "100304": "处理中",
 *  "100305": "待处理",
 *  "100306": "新创建",
 *  "100307": "待确认"
 * ],
 */
public class CarTransferBean implements Serializable {
    /**状态code*/
    public String type;
    /**数据*/
    public String status;
}
