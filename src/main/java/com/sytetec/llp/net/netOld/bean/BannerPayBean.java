/*
 * Holds a nested set of values for a pay request. The top-level fields are identifiers, codes, an
 * amount and a type. BizContentDTO wraps a list of BalanceListDTO entries, each an amount with an
 * orderId. PayOrgParamDTO holds string parameters. Callers create the nested objects, fill them
 * through setters, and attach them with setBizContent and setPayOrgParam. Nothing here links
 * txnAmt to the sum of the entry amounts.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class BannerPayBean {

    /**
     * Null until setBizContent is called; the getter returns the stored reference itself, so
     * changes made through it show up in this object.
     */
    private BizContentDTO bizContent;
    private String contrNo;
    private String couponId;
    /**
     * custId is an int and defaults to 0 when never set, which cannot be told apart from a real 0.
     */
    private int custId;
    private String payOrgCode;
    private String payOrgName;
    private PayOrgParamDTO payOrgParam;
    private String remark;
    /**
     * txnAmt is a binary double, so decimal amounts are approximate; for example 0.1 + 0.2 yields
     * 0.30000000000000004, and summed amounts may need rounding before comparison.
     */
    private double txnAmt;
    private String txnType;

    public BizContentDTO getBizContent() {
        return bizContent;
    }

    public String getContrNo() {
        return contrNo;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCustId() {
        return custId;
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

    public void setBizContent(BizContentDTO bizContent) {
        this.bizContent = bizContent;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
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

    /**
     * Static nested class, so it can be created with new BannerPayBean.BizContentDTO() without an
     * enclosing BannerPayBean instance.
     */
    public static class BizContentDTO {
        /**
         * Null until set; iterating getBalanceList() on an unset object throws
         * NullPointerException.
         */
        private List<BalanceListDTO> balanceList;

        public List<BalanceListDTO> getBalanceList() {
            return balanceList;
        }

        public void setBalanceList(List<BalanceListDTO> balanceList) {
            this.balanceList = balanceList;
        }

        /**
         * One entry of balanceList: an amount and the orderId it goes with.
         */
        public static class BalanceListDTO {

            /**
             * Same double rounding behaviour as txnAmt applies here.
             */
            private double amt;
            private String orderId;

            public double getAmt() {
                return amt;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setAmt(double amt) {
                this.amt = amt;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }

    /**
     * Every field is a String that defaults to null; setters store values unchanged with no format
     * check.
     */
    public static class PayOrgParamDTO {

        private String body;
        private String feeType;
        private String goodsTag;
        private String spbillCreateIp;
        private String subject;
        private String tradeType;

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
