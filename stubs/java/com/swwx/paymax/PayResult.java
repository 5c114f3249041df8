package com.swwx.paymax;

/** Stand-in for Paymax's PayResult (not served): a result code (PaymaxSDK.CODE_*) and its text. */
public class PayResult {
    private final int code;
    private final String desc;

    public PayResult(int code, String desc) { this.code = code; this.desc = desc; }

    public int getCode() { return code; }
    public String getDesc() { return desc; }
}
