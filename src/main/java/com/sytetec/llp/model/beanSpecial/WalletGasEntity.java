/*
 * Serializable holder for one balance, currBal, kept as a String and returned unparsed.
 */
package com.sytetec.llp.model.beanSpecial;

import java.io.Serializable;

public class WalletGasEntity implements Serializable {


    /**
     * currBal : 8300
     */

    private String currBal;

    public String getCurrBal() {
        return currBal;
    }

    public void setCurrBal(String currBal) {
        this.currBal = currBal;
    }
}
