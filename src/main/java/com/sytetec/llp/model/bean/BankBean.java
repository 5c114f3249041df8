package com.sytetec.llp.model.bean;

import com.mcxtzhang.indexlib.a.a.b_2;

public class BankBean extends b_2 {
    public String dId;
    public String dName;
    public String logo;
    /**
     * The index key is the letter field declared below. A null letter gives a null target.
     */
    @Override
    public String getTarget() {
        return letter;
    }
    public String letter;
}
