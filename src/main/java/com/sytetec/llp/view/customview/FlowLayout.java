/*
 * Lays children out left to right and wraps to a new line when the next child would not fit the
 * width, like words in a paragraph. onMeasure and onLayout walk the children with the same
 * wrapping rule: one sizes the view and the other places the children, so the rule must change in
 * both. Margins count toward a child's size and GONE children are skipped. verticalSpacing
 * separates lines, while only margins separate children on a line. onLayout also records in
 * lineCounts how many children landed on each line.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sytetec.llp.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Gap between lines in pixels, from the FlowLayout2 styleable, default 0.
     */
    private int verticalSpacing = 0;


    /**
     * One entry per line, rebuilt on each onLayout; the last entry is the final line's count,
     * which is 0 when no child is visible.
     */
    List<Integer> lineCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout2);
        verticalSpacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Width is taken as the spec's size whatever its mode; only the height shrinks to fit.
        int resultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int resultHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A line starts at the horizontal padding. Example: width 300, padding 10 on each side,
        // children 100 wide: 120, then 220, then 320 > 300 moves the third child to a new line.
        int currentLineWidth = paddingLeft + paddingRight;
        int currentLineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = 0;
            int childHeight = 0;
            ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();

            if (layoutParams2 instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) layoutParams2;
                // heightUsed is paddingTop, which grows with each finished line, so children on
                // later lines are measured against less remaining height.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop);
                childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
            }

            if (currentLineWidth + childWidth > resultWidth) {
                // From here on paddingTop holds the top of the current line, not the padding.
                paddingTop += (currentLineHeight + verticalSpacing);
                currentLineWidth = paddingLeft + paddingRight;
                currentLineHeight = 0;
            }
            currentLineHeight = Math.max(currentLineHeight, childHeight);
            currentLineWidth += childWidth;


        }
        // Unless the height is exact, it ends at the last line: that line's top plus its tallest
        // child plus the bottom padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            resultHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            resultHeight = paddingTop + currentLineHeight + paddingBottom;
        }
        setMeasuredDimension(resultWidth, resultHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        // Uses the bounds from the parent; when they match the measured width, lines break at the
        // same children as in onMeasure.
        int maxWidth = r - l;

        int currentLineWidth = paddingLeft + paddingRight;
        int currentLineHeight = 0;
        int currentLineTop = paddingTop;
        int currentLeft = paddingLeft;
        int currentLineChildCount = 0;
        int childLeft;
        int childTop;
        int childRight;
        int childBottom;
        lineCounts.clear();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;

            if (layoutParams2 instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) layoutParams2;
                leftMargin = layoutParams.leftMargin;
                topMargin = layoutParams.topMargin;
                bottomMargin = layoutParams.bottomMargin;
                rightMargin = layoutParams.rightMargin;

                // This position assumes the child stays on the current line; the wrap branch below
                // recomputes it.
                childLeft = currentLeft + leftMargin;
                childTop = currentLineTop + topMargin;
                childRight = childLeft + childWidth;
                childBottom = childTop + childHeight;
            } else {
                childLeft = currentLeft;
                childTop = currentLineTop;
                childRight = childLeft + childWidth;
                childBottom = childTop + childHeight;
            }
            // From here the sizes include margins, for the fit test and for advancing along the
            // line; the child itself is laid out without them.
            childWidth += leftMargin + rightMargin;
            childHeight += topMargin + bottomMargin;

            // On wrap the finished line's count is saved and the child starts the next line at the
            // left padding, below the previous line's tallest child plus verticalSpacing.
            if (currentLineWidth + childWidth > maxWidth) {
                lineCounts.add(currentLineChildCount);
                currentLineChildCount = 0;
                currentLineTop += currentLineHeight + verticalSpacing;
                currentLineWidth = paddingLeft + paddingRight;
                currentLeft = paddingLeft;
                currentLineHeight = 0;
                if (layoutParams2 instanceof MarginLayoutParams) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) layoutParams2;
                    leftMargin = layoutParams.leftMargin;
                    topMargin = layoutParams.topMargin;
                    bottomMargin = layoutParams.bottomMargin;
                    rightMargin = layoutParams.rightMargin;

                    childLeft = paddingLeft + leftMargin;
                    childTop = currentLineTop + topMargin;
                    childRight = childLeft + child.getMeasuredWidth();
                    childBottom = childTop + child.getMeasuredHeight();
                } else {
                    childLeft = paddingLeft;
                    childTop = currentLineTop;
                    childRight = childLeft + child.getMeasuredWidth();
                    childBottom = childTop + child.getMeasuredHeight();
                }
            }
            child.layout(childLeft, childTop, childRight, childBottom);
            currentLineChildCount++;
            currentLineHeight = Math.max(currentLineHeight, childHeight);
            currentLineWidth += childWidth;
            currentLeft += childWidth;
        }
        // A line's count is stored only when a later child wraps, so the last line is added here.
        lineCounts.add(currentLineChildCount);
    }

    /**
     * These overrides give MarginLayoutParams to children added from XML or without params, so the
     * margin branches above read their margins; the default keeps the base width and height with
     * zero margins.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
