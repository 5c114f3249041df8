/*
 * A TextView that removes its hint whenever non-empty text is set and puts the same hint back once
 * the text is set empty, so the hint shows only while the view is blank.
 */
package com.sytetec.llp.wigdet;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public class SmartHintTextView extends TextView {

        // The hint last removed by setText; null until the first non-empty text meets a hint, and
        // kept after restoring so every later empty text can reuse it.
        private CharSequence mSmartHint;

        public SmartHintTextView(Context context) {
            super(context);
        }


        @Override
        public void setText(final CharSequence text, final BufferType type) {
            super.setText(text, type);
            // Hide the hint while text is shown and restore it once the text is cleared
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(mSmartHint)) {
                // Example: hint "Name", setText("abc") saves "Name" and clears the hint;
                // setText("") then finds text and hint empty and restores "Name".
                setHint(mSmartHint);
            } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())) {
                // This runs on each non-empty setText that finds a hint, so a hint set while text
                // is shown replaces the saved one.
                mSmartHint = getHint();
                setHint(null);
            }
        }

        public SmartHintTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
}
