/*
 * The cancelled result is set before anything else, so every way of leaving, by the back view or
 * the system back key, answers RESULT_CANCELED and the caller gets no recording.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;

import com.sytetec.llp.R;
import com.sytetec.llp.view.BaseActivity;

/**
 * Stand-in for the order video recording screen (a camera recorder, not rebuilt here): started with the order's
 * "orderid", it records nothing; it says so and answers cancelled (RESULT_CANCELED); back closes it.
 */
public class CustomRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_record);
        setResult(RESULT_CANCELED);
        findViewById(R.id.tvBack).setOnClickListener(v -> finish());
    }
}
