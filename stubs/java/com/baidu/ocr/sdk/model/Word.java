package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's Word (not served by any registry): one recognised text field. */
public class Word {
    private String words = "";

    public String getWords() { return words; }
    public void setWords(String words) { this.words = words; }
}
