/*
 * Draws the hint itself, right-aligned against the right padding and centered vertically, instead
 * of letting the EditText draw it. init stores the hint from XML and clears the real one. onDraw
 * paints the stored text whenever the field is empty.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.baidu.ocr.ui.R;

public class FixedCursorEditText extends AppCompatEditText {

    private Paint hintPaint;
    private int hintColor;
    /**
     * 获取hint的文本
     */
    private CharSequence hintText;

    public FixedCursorEditText(Context context) {
        this(context, null);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){
        // The hint must be read before setHint clears it; it is captured only once, here.
        hintText = getHint();   //先获取设置的hint
        setHint("");    //让hint不显示

        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG |
                        Paint.DITHER_FLAG);
        hintPaint.setTextSize(getTextSize());
        // With RIGHT alignment the x passed to drawText marks the hint's right edge.
        hintPaint.setTextAlign(Paint.Align.RIGHT);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(TextUtils.isEmpty(hintText)){
            return;
        }
        if(TextUtils.isEmpty(getText())){
            // Adding getScrollX to x cancels the canvas scroll offset, so the hint stays at the
            // right edge.
            canvas.save();
            ColorStateList states = getHintTextColors();
            if(states != null){
                // The color is chosen for the current drawable state and cached in hintColor, so
                // the paint changes only when the state color changes.
                int testColor = states.getColorForState(getDrawableState(), 0);
                if(testColor != hintColor){
                    hintColor = testColor;
                    //如果获取到了hint的颜色，设置画笔
                    hintPaint.setColor(hintColor);
                }
            }
            // Example: height 100, top -40, bottom 10 gives (100 - 10 - 40) / 2 + 40 = 65, so the
            // text spans 25 to 75, centered on 50.
            Paint.FontMetricsInt fontMetricsInt = hintPaint.getFontMetricsInt();
            //计算竖直方向居中的baseline
            int baseline = ((getHeight() - fontMetricsInt.bottom) + fontMetricsInt.top)/2 - fontMetricsInt.top;
            //画出hint
            canvas.drawText(hintText, 0, hintText.length(),
                            getWidth() - getPaddingRight() + getScrollX(),
                            baseline, hintPaint);
            canvas.restore();
        }
    }
}
