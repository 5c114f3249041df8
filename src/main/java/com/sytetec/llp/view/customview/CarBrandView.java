/*
 * Draws a vertical letter index, A to Z unless replaced, and turns touches on it into letter
 * selections. dispatchTouchEvent maps the finger's y position to a letter, notifies the item
 * listener only when the letter changes, and highlights that letter. Lifting the finger clears the
 * highlight and calls the finish listener. onDraw paints each letter in an equal-height slot, over
 * a grey background while pressed.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytetec.llp.R;

public class CarBrandView extends View {
    // 26个字母
    private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z" };
    /**
     * A value of -1 means no letter is highlighted.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private OnSelectFinishListener selectFinishListener;
    private OnItemClickListener itemClickListener;

    /**
     * True between finger down and finger up; onDraw uses it to paint the pressed background.
     */
    boolean pressed =false;

    public CarBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public CarBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }



    public CarBrandView(Context context) {
        super(context);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY(); // 当前手指的y坐标
        int oldSelectedIndex = selectedIndex;// 以前选取的某一项
        float delta = y / getHeight(); // 当前手指触摸屏幕位置与字母栏高度的比率
        // For example, with height 520 and y = 110: 110 / 520 = 0.2115, times 26 is 5.5, which
        // truncates to index 5, "F". A y beyond the height gives an index of letters.length or
        // more, which the range checks below ignore.
        int i = (int) (delta * letters.length);
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // Only a new, in-range letter notifies and redraws, so holding a finger on one
                // letter fires once.
                if (oldSelectedIndex != i && 0 <= i && i < letters.length) {
                    notifyLetterSelected(i);
                    selectedIndex = i;
                    invalidate();

                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != i && 0 <= i && i < letters.length) {
                    notifyLetterSelected(i);
                    selectedIndex = i;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Clears the highlight. The finish listener must be set before the first touch
                // ends, because it is called without a null check.
                pressed = false;
                selectedIndex = -1;
                selectFinishListener.onFinished(true);
                invalidate();
                break;
            default:
                break;
        }
        // Returns true for every event so the whole gesture comes to this view.
        // super.dispatchTouchEvent is skipped, so onTouchEvent is not called from here.
        return true;
    }

    private void notifyLetterSelected(int index) {
        if (itemClickListener != null) {
            itemClickListener.onLetterSelected(letters[index]);
        }
    }

    public interface OnItemClickListener {
        void onLetterSelected(String letter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed){
            canvas.drawColor(Color.parseColor("#ebedf3"));
        }
        // 获取控件的高度
        int height = getHeight();
        // 获取控件的宽度
        int width = getWidth();
        // 根据宽高计算出每个字母所占的高度
        int singleTextHeight = height / letters.length;

        // 遍历字母，挨个将其绘制到设定的区域
        for (int i = 0; i < letters.length; i++) {
            // 设置画笔颜色
            paint.setColor(Color.parseColor("#ff2f2f2f"));
            // 设置字体大小
            paint.setTextSize(getResources().getDimensionPixelSize(  R .dimen.t13 ));
            paint.setFakeBoldText(true);
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#6f6f6f"));
            if (i == selectedIndex) {
                // 设置选取位置的文字颜色
                paint.setColor(Color.parseColor("#3399ff"));
            }
            // 计算要绘制文字的x坐标
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline is the slot top plus a fixed 40 px; for example, height 520 gives 20 px
            // slots, so letter 2 is drawn at 80.
            canvas.drawText(letters[i], x, singleTextHeight * i + 40, paint);
            // reset clears the color, size, bold and anti-alias settings, so each letter is drawn
            // with settings applied fresh above.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never reached through touches, because dispatchTouchEvent does not call super.
        return super.onTouchEvent(event);
    }

    public void setB(String[] b) {
        this.setVisibility(GONE);
        // A null or empty array keeps the current letters. Switching visibility to GONE and back
        // makes the view lay out and redraw with the new letters.
        if (b != null && b.length > 0) {
            letters = b;
        }
        this.setVisibility(VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnSelectFinishListener {
        void onFinished(boolean temp);
    }
    public void setOnSelectFinishListener(
            OnSelectFinishListener onSelectFinishListener) {
        this.selectFinishListener = onSelectFinishListener;
    }
}
