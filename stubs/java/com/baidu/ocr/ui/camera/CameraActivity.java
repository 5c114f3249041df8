package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Baidu OCR ui module's CameraActivity (shipped with the vendor's demo, not
 * served by any registry), which frames a card and saves the photo to the "outputFilePath" extra.
 * It takes no photo here: it closes at once with RESULT_CANCELED, as when the user backs out.
 */
public class CameraActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
