package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu OCR SDK's OcrRequestParams (not served by any registry). */
public class OcrRequestParams {
    private File imageFile;
    private final Map<String, Object> params = new HashMap<>();

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public File getImageFile() { return imageFile; }

    public void putParam(String key, Object value) { params.put(key, value); }
}
