package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's AccessToken (not served by any registry). */
public class AccessToken {
    private String accessToken;

    public String getAccessToken() { return accessToken; }
}
