package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's IDCardResult (not served by any registry): the fields the app reads. */
public class IDCardResult {
    private Word name = new Word(), idNumber = new Word(), address = new Word(), gender = new Word(), ethnic = new Word(), issueAuthority = new Word();

    public Word getName() { return name; }
    public Word getIdNumber() { return idNumber; }
    public Word getAddress() { return address; }
    public Word getGender() { return gender; }
    public Word getEthnic() { return ethnic; }
    public Word getIssueAuthority() { return issueAuthority; }
}
