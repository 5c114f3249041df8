/*
 * Holds the parameters of one payment request as a serializable object graph: top-level order,
 * customer, contract, coupon and amount fields, a BizContentDTO with a coupon reference and a list
 * of balance entries, and a PayOrgParamDTO of string options. Values are set and read through
 * plain accessors with no validation, so every reference field is null and txnAmt is 0.0 until a
 * setter runs. The outer class and both nested classes implement Serializable, so a whole
 * instance, including its BalanceListDTO entries, can be written out as one unit.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class PayParameterBean implements Serializable {
    /**
     * A fixed version id keeps the serialized form of the outer class stable across builds; the
     * nested classes declare none, so the runtime derives theirs from their current shape.
     */
    public static final long serialVersionUID = 1L;

    /**
     * couponRefNo : 代金券编号
     */

    private BizContentDTO bizContent;

    private String couponId;
    private String payOrgCode;
    private String payOrgName;
    /**
     * Stored as a binary double, so an amount such as 0.1 is held only approximately; round when
     * formatting or comparing.
     */
    private double txnAmt;
    private String txnType;

    private String remark;

    private PayOrgParamDTO payOrgParam;

    private String userPayStr;


    public BizContentDTO getBizContent() {
        return bizContent;
    }

    public String getContrNo() {
        return contrNo;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCustId() {
        return custId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public PayOrgParamDTO getPayOrgParam() {
        return payOrgParam;
    }

    public String getRemark() {
        return remark;
    }

    public double getTxnAmt() {
        return txnAmt;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getUserPayStr() {
        return userPayStr;
    }

    public void setBizContent(BizContentDTO bizContent) {
        this.bizContent = bizContent;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public void setPayOrgParam(PayOrgParamDTO payOrgParam) {
        this.payOrgParam = payOrgParam;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTxnAmt(double txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setUserPayStr(String userPayStr) {
        this.userPayStr = userPayStr;
    }

    /**
     * These three fields sit after the accessors; their place in the class body has no effect on
     * the getters and setters above that use them.
     */
    private String contrNo;
    private String custId;
    private String orderId;

    /**
     * An instance serializes only if the list passed to setBalanceList is itself serializable,
     * because the list object is stored as given.
     */
    public static class BizContentDTO implements Serializable {
        private String couponRefNo;
        private List<BalanceListDTO> balanceList;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * object.
         */
        public List<BalanceListDTO> getBalanceList() {
            return balanceList;
        }

        public String getCouponRefNo() {
            return couponRefNo;
        }

        public void setBalanceList(List<BalanceListDTO> balanceList) {
            this.balanceList = balanceList;
        }

        public void setCouponRefNo(String couponRefNo) {
            this.couponRefNo = couponRefNo;
        }

        /**
         * One balance entry; its orderId is separate from the outer order id, and each entry
         * carries its own amount.
         */
        public static class BalanceListDTO implements Serializable {
            private String orderId;
            private double amt;
            private String refOrderNo;
            private String txnCode;

            public double getAmt() {
                return amt;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getRefOrderNo() {
                return refOrderNo;
            }

            public String getTxnCode() {
                return txnCode;
            }

            public void setAmt(double amt) {
                this.amt = amt;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setRefOrderNo(String refOrderNo) {
                this.refOrderNo = refOrderNo;
            }

            public void setTxnCode(String txnCode) {
                this.txnCode = txnCode;
            }
        }
    }

    /**
     * All fields are plain strings with no defaults; any field left unset stays null.
     */
    public static class PayOrgParamDTO implements Serializable {
        private String body;
        private String goodsTag;
        private String feeType;
        private String subject;
        private String tradeType;
        private String spbillCreateIp;

        public String getBody() {
            return body;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getGoodsTag() {
            return goodsTag;
        }

        public String getSpbillCreateIp() {
            return spbillCreateIp;
        }

        public String getSubject() {
            return subject;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setGoodsTag(String goodsTag) {
            this.goodsTag = goodsTag;
        }

        public void setSpbillCreateIp(String spbillCreateIp) {
            this.spbillCreateIp = spbillCreateIp;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
