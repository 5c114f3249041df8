/*
 * EditText that hides its own text and cursor and paints six cells instead. The length filter and
 * input type limit entry to six digits. onTextChanged forwards every change to the listener and
 * also reports completion when the length reaches six. onDraw reads the current length to decide
 * which cells get a dot and which cell gets the highlighted border.
 */
package com.sytetec.llp.wigdet.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-cell password field of the pay-password screens (the old screens import it as
 * utils.vcedittext.VerificationCodeEditText): digits only, at most six, drawn as six boxes with a
 * dot for each digit entered; reports each change and the sixth digit to its listener.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    /**
     * The filter, the completion check and the cell layout all use this count.
     */
    private static final int FIGURES = 6;
    private VerificationAction.OnVerificationCodeChangedListener listener;
    private Paint paint;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters given in XML, so six is always the limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // onDraw below never calls super.onDraw, so only the boxes and dots are painted.
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setOnVerificationCodeChangedListener(VerificationAction.OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // Changes made before a listener is set, including during construction, are not reported.
        if (listener != null) {
            listener.onVerCodeChanged(text, start, before, count);
            // This fires on every change that leaves six characters. Deleting a digit and typing
            // one again fires it a second time.
            if (text.length() == FIGURES) {
                listener.onInputCompleted(text);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 360 × 60 view gives cells 60 px wide with a 6 px gap on each side, so box 0 spans x 6
        // to 54.
        float cell = getWidth() / (float) FIGURES, h = getHeight(), gap = cell / 10;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < FIGURES; i++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            // The cell at index length is the next one to fill and gets the accent stroke. With
            // all six filled, no cell gets it.
            paint.setColor(i == length ? 0xFFFF6A00 : 0xFFCCCCCC);
            // The 1 px inset at top and bottom keeps the 2 px stroke from being clipped at the
            // view's edges.
            canvas.drawRect(i * cell + gap, 1, (i + 1) * cell - gap, h - 1, paint);
            if (i < length) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF333333);
                // The dot radius is an eighth of the smaller of cell width and height; a 60 × 60
                // cell gives 7.5 px.
                canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, paint);
            }
        }
    }
}
