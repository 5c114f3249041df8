/*
 * Composite view that inflates a car card layout into itself and fills the image, type label and
 * divider from XML attributes. Everything is set once in the constructor, and the class offers no
 * setters for changing the content later.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetec.llp.R;

public class SaleCarView extends FrameLayout {

    public SaleCarView(Context context) {
        this(context, null);
    }


    public SaleCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout directly and returns this view, so the
        // lookups below search the inflated children.
        View v = inflater.inflate(R.layout.layout_onsale_carview, this);
        initViews(v, context, attrs);
    }


    private void initViews(View v, Context context, AttributeSet attrs) {
        ImageView img = v.findViewById(R.id.iv_car);
        TextView tvType = v.findViewById(R.id.tv_car_type);
        View vDiver = v.findViewById(R.id.v_diver);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaleCarView);
        // Index 2 gives the label text (null when absent), index 1 the image resource
        // (ic_car_default by default), and index 0 the divider flag (shown by default).
        String carType = typedArray.getString(2);
        int carRes = typedArray.getResourceId(1, R.mipmap.ic_car_default);
        boolean diverVisible = typedArray.getBoolean(0, true);
        typedArray.recycle();
        img.setImageResource(carRes);
        tvType.setText(carType);
        // The divider is only ever hidden here; when the flag is true, its visibility from the
        // layout file is left as is.
        if (!diverVisible)
            vDiver.setVisibility(View.GONE);
    }
}
