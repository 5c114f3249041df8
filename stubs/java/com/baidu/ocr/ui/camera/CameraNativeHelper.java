package com.baidu.ocr.ui.camera;

/**
 * Stand-in for the Baidu OCR ui module's CameraNativeHelper (not served by any registry), which
 * loads and frees the native quality-check library. The stand-in loads none, so release frees
 * nothing.
 */
public class CameraNativeHelper {
    public static void release() {}
}
