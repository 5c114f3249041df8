package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's BankCardResult (not served by any registry). */
public class BankCardResult {
    public enum BankCardType { Unknown, Debit, Credit }

    private String bankCardNumber = "", bankName = "";
    private BankCardType bankCardType = BankCardType.Unknown;

    public String getBankCardNumber() { return bankCardNumber; }
    public String getBankName() { return bankName; }
    public BankCardType getBankCardType() { return bankCardType; }
}
