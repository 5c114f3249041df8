/*
 * Serializable holder of five public lists that all share the CarTransferBean element type; each
 * stays null until assigned.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyDataBean implements Serializable{
    public List<CarTransferBean> annualInspection;
    public List<CarTransferBean> carTransfer;
    public List<CarTransferBean> claim;
    public List<CarTransferBean> complaint;
    public List<CarTransferBean> illegalProcess;
}
