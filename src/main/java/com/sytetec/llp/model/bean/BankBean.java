/*
 * Index-bar entry whose getTarget returns letter, so grouping follows letter rather than dName.
 */
package com.sytetec.llp.model.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class BankBean extends BaseIndexPinyinBean {
    public String dId;
    public String dName;
    public String logo;
    @Override
    public String getTarget() {
        return letter;
    }
    public String letter;
}
