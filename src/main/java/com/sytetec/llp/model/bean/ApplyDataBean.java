/*
 * Five separate lists of CarTransferBean, each entry only a status and a type string, grouped
 * under one applyData object.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyDataBean implements Serializable {
    public List<CarTransferBean> illegalProcess;
    public List<CarTransferBean> carTransfer;
    public List<CarTransferBean> annualInspection;
    public List<CarTransferBean> complaint;
    public List<CarTransferBean> claim;
}
