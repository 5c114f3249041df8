package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

/**
 * Serializable, so the held DetailsBean must be serializable too or writing fails at runtime.
 */
public class CaseChoseBean implements Serializable {

    public DetailsBean mDetailsBean;

    /**
     * position is stored as given and is not checked against any range.
     */
    public int position;

    public CaseChoseBean(DetailsBean detailsBean, int position) {
        mDetailsBean = detailsBean;
        this.position = position;
    }
}
