/*
 * A two-thumb range slider drawn entirely on a canvas. It paints a background bar, a highlighted
 * track between the thumbs, seven labeled ticks, the two thumbs, and a value bubble above
 * whichever thumb is pressed. The thumb positions are pixel offsets from the bar's left edge:
 * onTouchEvent sets them from the finger's x, and onDraw clamps them with clampThumbs and adds the
 * centering offset. valueAt maps an x to the displayed value on a piecewise scale. On release, the
 * listener receives the converted values of both thumbs. All sizes are fixed in init from the
 * display metrics rather than from the view's measured width.
 */
package com.sytetec.llp.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytetec.llp.R;

@SuppressLint("DrawAllocation")
public class RangePaymentsBar extends View {

    /**
     * holds onto the left and right sliders
     */
    private SliderThumb leftThumb, rightThumb;

    /**
     * The position of the left and right sliders respectively
     */
    private int leftPosition = 5, rightPosition = 18;

    /**
     * to interact with the layout elements
     */
    private Paint paint;
    /**
     * the bitmaps for the elements in the layout
     */
    private Bitmap barBitmap, trackBitmap, bubbleBitmap;
    /**
     * Screen x of each thumb's drawn left edge. onDraw recomputes these and passes them to
     * drawBubbles.
     */
    private int leftThumbX;
    private int rightThumbX;
    /**
     * True while a bubble is being drawn for a pressed thumb. After release the bubble is drawn
     * one more frame, the flag is cleared, and a delayed redraw removes it.
     */
    private boolean leftBubbleVisible;
    private boolean rightBubbleVisible;
    /**
     * Pixels subtracted from each thumb's x. On screens with density exactly 1.5, onDraw replaces
     * it with one density unit.
     */
    private int thumbGap;
    private int barWidth;
    /**
     * Top of the bar area, placed below the bubble bitmap plus 2 density units so the bubble fits
     * above it.
     */
    private int barTop;
    private int thumbHeight;
    private int thumbWidth;
    private float density;
    /**
     * sets the value levels
     */
    private String[] labels = {"0", "1", "2", "3", "4", "5", "不限"};

    /**
     * the listener notified with the slider values
     */
    private RangeBarChangeListener rangeListener;

    /**
     * Height of both bar bitmaps and length of each tick line.
     */
    private int tickHeight;
    private float tickStrokeWidth;
    /**
     * Vertical offsets below the bar for each tick's dot and label baseline.
     */
    private int dotY;
    private int textY;
    private int dotRadius;
    private int textSize;
    /**
     * min distance between the two sliders
     */
    private int minGap;

    /**
     * to hide the bubble view after a delay
     */
    private Handler bubbleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message being handled is no longer queued, so this redraws only when no later
            // 120 message is pending. After several quick releases, only the last one clears the
            // bubble.
            if (!bubbleHandler.hasMessages(120)) {
                invalidate();
            }
        }
    };
    /**
     * Separate paint for the bubble number; drawBubble resets its size and color on every call.
     */
    private Paint textPaint;
    /**
     * Stretches the drawable to exactly width by height, whatever its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        //声明将要创建的bitmap
        Bitmap bitmap = null;
        //创建一个width * height像素的bitmap,    如果Drawable透明的话就是使用ARGB8888，否则使用RGB565
        bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        //创建一个bitmap
        Canvas canvas = new Canvas(bitmap);
        //设置Drawable的start、top、right、bottom
        drawable.setBounds(0, 0, width, height);
        //将Drawable绘制到Canvas
        drawable.draw(canvas);
        //返回bitmap
        return bitmap;
    }
    /**
     * Ticks sit at the centers of cells of width wholeSplit: tick 0 at split_2, each next one
     * wholeSplit further right. With barWidth 900, wholeSplit is 100 and tick 6 lands at x + 650.
     */
    private void drawTick(Canvas canvas, int index, int x, int y, float wholeSplit, float split_2) {
        float tickX = x + split_2 + index * wholeSplit;
        paint.setColor(Color.parseColor("#9c9c9c"));
        paint.setTextSize(textSize);
        //小圆点
        canvas.drawCircle(tickX, y + dotY, dotRadius, paint);
        //数字
        float w = paint.measureText(labels[index]);
        paint.setColor(Color.parseColor("#444444"));
        canvas.drawText(labels[index], tickX - w / 2.0f, textY + y, paint);
        //小刻度
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(tickStrokeWidth);
        // The line is shifted left by half the stroke width. It runs from tickHeight above y down
        // to y, which callers pass as the bar's bottom, so it crosses the bar itself.
        canvas.drawLine(tickX - tickStrokeWidth / 2.0f, y - tickHeight, tickX - tickStrokeWidth / 2.0f, y, paint);
    }

    /**
     * Values below 10 move right 6 density units, and values up to 100 move a further 4 units, so
     * 5 shifts by 10 and 45 by 4. Values over 100, which valueAt returns only as 110 at the far
     * end, get the last label text at 12 units with no extra shift.
     */
    private void drawBubble(int d, Canvas canvas, int x, int y) {
        int realX = valueAt(d);
        String text = String.valueOf(realX);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#ffffff"));
        if (realX < 10) {
            x+=6*density;
        }
        if (realX>100) {
            textPaint.setTextSize(12 * density);
            text ="不限";
        }else{
            x+=4*density;
        }
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * The bubble's left edge is aligned with the thumb's x, and it overlaps the bar top by 5
     * density units. The number is drawn about half a bubble above barTop, plus 8 units.
     */
    private void drawBubbles(Canvas canvas, int leftThumbX, int rightThumbX) {
        int bubbleDef=(int)( 5*density);//气泡的间距
        int numDef=(int)( 8*density);//数字的偏移距离
        //是否点击
        if (leftThumb.isPressed()) {
            canvas.drawBitmap(bubbleBitmap, leftThumbX, barTop - bubbleBitmap.getHeight() + bubbleDef, paint);
            drawBubble(leftThumb.getValue(), canvas, leftThumbX, barTop - bubbleBitmap.getHeight() / 2 + numDef);
            leftBubbleVisible = true;
        } else if (rightThumb.isPressed()) {
            canvas.drawBitmap(bubbleBitmap, rightThumbX, barTop - bubbleBitmap.getHeight() + bubbleDef, paint);
            drawBubble(rightThumb.getValue(), canvas, rightThumbX, barTop - bubbleBitmap.getHeight() / 2 + numDef);
            rightBubbleVisible = true;
        } else {
            /*
             * to remove the bubble image after a short delay,
             * post a message
             * */
            if (leftBubbleVisible) {
                canvas.drawBitmap(bubbleBitmap, leftThumbX, barTop - bubbleBitmap.getHeight() + bubbleDef, paint);
                drawBubble(leftThumb.getValue(), canvas, leftThumbX, barTop - bubbleBitmap.getHeight() / 2 + numDef);
                leftBubbleVisible = false;
                Message message = Message.obtain();
                message.what = 120;
                bubbleHandler.sendMessageDelayed(message, 1000);
            } else if (rightBubbleVisible) {
                canvas.drawBitmap(bubbleBitmap, rightThumbX, barTop - bubbleBitmap.getHeight() + bubbleDef, paint );
                drawBubble(rightThumb.getValue(), canvas, rightThumbX, barTop - bubbleBitmap.getHeight() / 2 + numDef);
                rightBubbleVisible = false;
                Message message = Message.obtain();
                message.what = 120;
                bubbleHandler.sendMessageDelayed(message, 1000);
            }
        }
    }

    public RangePaymentsBar(Context context) {
        this(context, null);
    }

    public RangePaymentsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangePaymentsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs once from the constructor; none of these sizes are recomputed when the view is measured
     * or resized.
     */
    private void init() {
        density = getResources().getDisplayMetrics().density;
        // The cast truncates density before multiplying, so at density 2.75 the inset is 2*42 = 84
        // px, not 115. The same pattern sets the other density-based sizes below.
        barWidth = getResources().getDisplayMetrics().widthPixels - (int) density * 42;
        leftThumb = new SliderThumb(density, getContext(), R.drawable.shape_payment_thumb);
        rightThumb = new SliderThumb(density, getContext(), R.drawable.shape_payment_thumb);
        tickHeight = (int) density * 3;

        // Both bar images are rasterized at barWidth by tickHeight. barBitmap is drawn whole,
        // while trackBitmap is cropped between the thumbs in onDraw.
        trackBitmap = drawableToBitmap(getContext().getResources().getDrawable(R.drawable.shape_payment_bar_bg), barWidth, tickHeight);
        // The cast requires this resource to load as a NinePatchDrawable.
        barBitmap = drawableToBitmap((NinePatchDrawable) getContext().getResources().getDrawable(R.drawable.shape_payment_left_bar_bg), barWidth, tickHeight);
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        thumbGap = (int) density * 9;
        dotY =(int) density * 22;
        textY = (int) density * 46;
        textSize = getContext().getResources().getDimensionPixelSize(R.dimen.font_normal);
        tickStrokeWidth = (int) density * 2;
        minGap = (int) density * 40;
        dotRadius =(int) density * 2;
        // Both thumbs use the same drawable, so the left thumb's size stands for both.
        thumbWidth = leftThumb.getIntrinsicWidth();
        thumbHeight = leftThumb.getIntrinsicHeight();

        textPaint = new Paint();
        paint.setAntiAlias(true);
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shape_payment_bubble);
        // Bubble height plus 2 density units, so the bubble fits above the bar.
        barTop = (int) (bubbleBitmap.getHeight() + 2 * density);
        // Starting positions are the centers of cells 1 and 6 of the nine, since 3/18 and 13/18
        // equal 1.5/9 and 6.5/9. With barWidth 900 that is 150 and 650, before the fixed density
        // and half-thumb adjustments.
        leftPosition =barWidth * 3 / 18 + (int) density * 21 - leftThumb.getIntrinsicWidth() / 2+dotRadius;
        rightPosition = barWidth * 13 / 18 + (int) density * 21 - leftThumb.getIntrinsicWidth() / 2+dotRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given whatever their mode, so wrap_content receives the full
        // size the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // Nothing is drawn until the view has a non-zero size.
        if (height > 0 && width > 0) {
            int start = (width - barWidth) / 2;//居中
            // A fifth of the view height, used as the bar's vertical offset below barTop.
            int split = (int) (height / 5);

            // Clamping first means the track, thumbs, bubble and later valueAt calls all use
            // corrected positions.
            clampThumbs();
            //画背景
            canvas.drawBitmap(barBitmap, start, barTop + split, paint);

            //画两个滑块之间的进度
            final int right = rightPosition - leftPosition > 0 ? rightPosition - leftPosition : 1;
            // createBitmap also throws when the crop runs past trackBitmap's edge. That frame then
            // simply omits the highlighted track.
            try {
                canvas.drawBitmap(Bitmap.createBitmap(trackBitmap, leftPosition, 0, right, tickHeight), leftPosition + start, barTop + split, paint);
            } catch (Exception e) {

            }
            // Nine cells but only seven labels, so the labels occupy the centers of the first
            // seven cells.
            float wholeSplit = barWidth / 9f;//每格宽度
            float split_2 = wholeSplit / 2.0f;

            //画刻度和数字
            for (int index = 0; index < labels.length; index++) {
                drawTick(canvas, index, start, barTop + split + tickHeight, wholeSplit, split_2);
            }
            if (density == 1.5) {
                thumbGap = (int) (1 * density);
            }

            leftThumbX = (leftPosition + start) - thumbWidth / 2 - thumbGap;
            rightThumbX = (rightPosition + start) - thumbWidth / 2 - thumbGap;
            // Integer division happens before multiplying: a thumbHeight of 50 gives 12*3 = 36.
            int thumbY = (split) - thumbHeight / 4 * 3;

            // The left thumb is never drawn more than a third of a thumb left of the bar start.
            // The right thumb has no such limit.
            if (leftThumbX < start - thumbWidth / 3) {
                leftThumbX = start - thumbWidth / 3;
            }
            leftThumb.draw(leftThumbX, barTop + thumbY, canvas);
            rightThumb.draw(rightThumbX, barTop + thumbY, canvas);
            drawBubbles(canvas, leftThumbX, rightThumbX);
        }
    }

    /**
     * Keeps the thumbs at least minGap apart by moving the thumb that is not being dragged, then
     * bounds both to 0..barWidth. Example: with minGap 120 on a 900 bar, dragging left to 800 sets
     * right to 920. That is past barWidth, so left becomes 780 and the final check sets right to
     * 900. When neither thumb is pressed, only the bounds apply.
     */
    private void clampThumbs() {
        if (rightPosition - leftPosition < minGap) {
            if (leftThumb.isPressed()) {
                rightPosition = leftPosition + minGap;
                if (rightPosition > barWidth) {
                    leftPosition = barWidth - minGap;
                }
            } else if (rightThumb.isPressed()) {
                leftPosition = rightPosition - minGap;
                if (leftPosition < 0) {
                    rightPosition = minGap;
                }
            }
        }
        if (leftPosition < 0) {
            leftPosition = 0;
        }
        if (rightPosition > barWidth) {
            rightPosition = barWidth;
        }
    }

    /**
     * a method to convert the x position of the slider to the corresponding values
     *
     * @param x the x position of the slider
     * @return the corresponding value of the slider
     */
    public int valueAt(int x) {
        // Converts x back to a bar-relative offset at the thumb's center, then maps it piecewise.
        // The result is 0 before the first cell center and 110 past the last half cell. Between
        // those, it rises 5 per cell over cells 0 to 4 (5 to 30), then 10, 20 and 40 per cell up
        // to 100. Example: barWidth 900 and v 600 give index 5, so 30 + (600-50-500)*10/100 = 35.
        int start = (getWidth() - barWidth) / 2;
        float v = x - start + thumbWidth / 2;
        int percent = 100;

        float split = barWidth / 9f;
        float split_2 = split / 2.0f;

        if (v < split_2) {
            return 0;
        } else if (v > barWidth - split_2) {
            return 110;
        } else {
            int index = (int) ((v - split_2) / split);
            switch (index) {
                case 0:
                    return (int) ((v - split_2) * 25 / (split * 5)) + 5;
                case 1:
                    return (int) ((v - split_2) * 25 / (split * 5)) + 5;
                case 2:
                    return (int) ((v - split_2) * 25 / (split * 5)) + 5;
                case 3:
                    return (int) ((v - split_2) * 25 / (split * 5)) + 5;
                case 4:
                    return (int) ((v - split_2) * 25 / (split * 5)) + 5;
                case 5:
                    return 30 + (int) ((v - split_2 - 5 * split) * 10 / split);
                case 6:
                    return 40 + (int) ((v - split_2 - 6 * split) * 20 / split);
                case 7:
                    return 60 + (int) ((v - split_2 - 7 * split) * 40 / split);
                default:
                    // Reached only when v equals barWidth minus split_2 exactly, which yields 100.
                    return (int) (v * percent / (barWidth - split_2));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bar bitmap is barWidth wide, so this equals the start offset onDraw uses to center
        // the bar.
        int offset = (getWidth() - barBitmap.getWidth()) / 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both thumbs become pressed if both contain the touch point.
                if (leftThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    leftThumb.press();
                }
                if (rightThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    rightThumb.press();
                }
                invalidate();
                // Stops parents such as scrolling containers from taking over the gesture while a
                // thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (leftThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    // A thumb follows the finger only while isTouched still passes for the new
                    // point.
                    leftPosition = (int) (event.getX() - offset);
                }
                if (rightThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    rightPosition = (int) (event.getX() - offset);
                }
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (leftThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    leftPosition = (int) (event.getX() - offset);
                }
                leftThumb.release();
                if (rightThumb.isTouched((int) event.getX(), (int) event.getY())) {
                    rightPosition = (int) (event.getX() - offset);
                }

                rightThumb.release();
                invalidate();
                if (rangeListener != null) {
                    // Each thumb's getValue goes through the same valueAt conversion the bubble
                    // displays.
                    rangeListener.onRangeChanged(this, valueAt(leftThumb.getValue()), valueAt(rightThumb.getValue()));
                }
                // Hands touch interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event is consumed, including ones that touch neither thumb.
        return true;
    }

    public void setOnRangeBarChangeListener(RangeBarChangeListener rangeSeekBarChangeListener) {
        rangeListener = rangeSeekBarChangeListener;
    }

    public interface RangeBarChangeListener {
        void onRangeChanged(RangePaymentsBar rangeSeekBar, int leftValue, int rightValue);
    }
}
