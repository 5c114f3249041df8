package com.baidu.ocr.sdk.model;

import java.io.File;

/** Stand-in for the Baidu OCR SDK's BankCardParams (not served by any registry). */
public class BankCardParams {
    private File imageFile;

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public File getImageFile() { return imageFile; }
}
