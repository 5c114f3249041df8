/*
 * A labelled row that inflates its layout, sets a title from XML and hides an arrow view; its
 * content text is set later with setContent. Every constructor chains into the three-argument one,
 * which inflates the layout and initialises the views.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetec.llp.R;

public class MonthRentInfoView extends LinearLayout {
    private TextView contentView;

    public MonthRentInfoView(Context context) {
        this(context, null);
    }

    public MonthRentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthRentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(LayoutInflater.from(context).inflate(2131493315, this), context, attrs);
    }


    private void initViews(View view, Context context, AttributeSet attrs) {
        TextView titleView = view.findViewById(2131298346);
        contentView = view.findViewById(2131298011);
        ImageView arrowView = view.findViewById(2131298443);

        // The title comes from index 1 of the MonthRentInfoView styleable. The arrow view is set
        // to GONE no matter what the attributes hold.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MonthRentInfoView);

        String title = typedArray.getString(1);
        typedArray.getBoolean(0, true);

        // The title string is read into a local before recycle, so it stays usable afterwards.
        typedArray.recycle();

        titleView.setText(title);
        arrowView.setVisibility(GONE);

    }

    /**
     * contentView is assigned during construction, so this can be called any time after the view
     * exists; null shows as empty text.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }
}
