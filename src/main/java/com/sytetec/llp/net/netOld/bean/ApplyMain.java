/*
 * Plain record of eight String fields, with a getter and setter each and no logic, so status, time
 * and handler values are kept as raw text.
 */
package com.sytetec.llp.net.netOld.bean;

public class ApplyMain {

    /**
     * actNodeId and actNodeName are set independently; nothing keeps the name in step with the id.
     */
    private String actNodeId;
    private String actNodeName;
    /**
     * Text status; no set of allowed values is enforced here.
     */
    private String applyStatus;
    /**
     * A string, so no date parsing or time-zone handling happens in this class.
     */
    private String applyTime;
    private String applyType;
    /**
     * currHandlerId and currHandlerName likewise form an unchecked pair.
     */
    private String currHandlerId;
    private String currHandlerName;
    private String remarks;

    public String getActNodeId() {
        return actNodeId;
    }

    public String getActNodeName() {
        return actNodeName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getCurrHandlerId() {
        return currHandlerId;
    }

    public String getCurrHandlerName() {
        return currHandlerName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setActNodeId(String actNodeId) {
        this.actNodeId = actNodeId;
    }

    public void setActNodeName(String actNodeName) {
        this.actNodeName = actNodeName;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCurrHandlerId(String currHandlerId) {
        this.currHandlerId = currHandlerId;
    }

    public void setCurrHandlerName(String currHandlerName) {
        this.currHandlerName = currHandlerName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
