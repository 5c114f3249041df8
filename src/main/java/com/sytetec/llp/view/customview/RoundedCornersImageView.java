/*
 * Image view that clips its drawing to a rectangle whose four corners can have different radii.
 * Corner sizes are read from XML attributes at construction, and a shared radius fills any corner
 * left at zero. onLayout records the current size, and onDraw uses the radii and that size to
 * build a clip path before the image is drawn. When the view is too small for its corners, no clip
 * is applied and the image draws as a plain rectangle.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytetec.llp.R;

/**
 * 圆角图片
 */
public class RoundedCornersImageView extends AppCompatImageView {

    private int topLeftRadius;
    private int bottomLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * Reused across draws and reset each time the clip is rebuilt, so no path is allocated per
     * frame.
     */
    private Path clipPath;

    public RoundedCornersImageView(Context context) {
        this(context, null);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipPath = new Path();
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView);
        // Attributes are read by position in the styleable array: index 2 feeds the shared radius,
        // 3 top-left, 4 top-right, 1 bottom-right and 0 bottom-left.
        int radius = a.getDimensionPixelOffset(2, 0);
        topLeftRadius = a.getDimensionPixelOffset(3, 0);
        topRightRadius = a.getDimensionPixelOffset(4, 0);
        bottomRightRadius = a.getDimensionPixelOffset(1, 0);
        bottomLeftRadius = a.getDimensionPixelOffset(0, 0);

        // A corner left at zero falls back to the shared radius, so an explicit 0 cannot square
        // one corner while the others stay rounded. For example, radius 16 with top-left 0 gives
        // top-left 16.
        if (topLeftRadius == 0)
            topLeftRadius = radius;
        if (topRightRadius == 0)
            topRightRadius = radius;
        if (bottomRightRadius == 0)
            bottomRightRadius = radius;
        if (bottomLeftRadius == 0)
            bottomLeftRadius = radius;

        // The TypedArray must not be read after recycle.
        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // This is the smallest size that fits the corners: across, the wider left corner plus the
        // wider right one; down, the taller top corner plus the taller bottom one. Radii 20, 10,
        // 30, 5 (TL, BL, TR, BR) need 20 + 30 = 50 wide and 30 + 10 = 40 high.
        int maxWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int maxHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= maxWidth && viewHeight > maxHeight) {
            clipPath.reset();
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with the rectangle's corner point as control, so the rounding is
            // close to, but not exactly, a circular arc.
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
            // Clipping before super.onDraw is what rounds the image; anything the superclass draws
            // outside the path is cut off.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw. Before the first layout both are 0, so no clip is made.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
