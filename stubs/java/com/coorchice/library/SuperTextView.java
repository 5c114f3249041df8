/*
 * Stand-in for SuperTextView (chenBingX, not served): a TextView whose background is a solid colour;
 * setSolidColor (minified F in the newer code) repaints it.
 */
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable solid = new GradientDrawable();

    public SuperTextView(Context context) { this(context, null); }

    /**
     * Ignores SuperTextView's own XML attributes (corners, solid, stroke), which the library's
     * view applies.
     */
    public SuperTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SuperTextView setSolidColor(int color) {
        solid.setColor(color);
        setBackground(solid);
        return this;
    }

    public SuperTextView F(int color) { return setSolidColor(color); }
}
