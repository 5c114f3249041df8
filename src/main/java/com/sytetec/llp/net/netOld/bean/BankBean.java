/*
 * Pairs a bank's dId, dName, letter and logo with the index library's base bean so a list of banks
 * can be grouped in an alphabetical index bar.
 */
package com.sytetec.llp.net.netOld.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class BankBean extends BaseIndexPinyinBean {
    public String dId;
    public String dName;
    public String letter;
    public String logo;

    @Override
    public String getTarget() {
        return letter;
    }
}
