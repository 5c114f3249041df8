package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's OcrResponseResult (not served by any registry): the JSON answer. */
public class OcrResponseResult {
    private final String jsonRes;
    public OcrResponseResult(String jsonRes) { this.jsonRes = jsonRes; }

    public String getJsonRes() { return jsonRes; }
}
