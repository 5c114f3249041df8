/*
 * A row with an icon and a title read from XML attributes, using the same MainBottomView attribute
 * indexes as the bottom-bar buttons; the title can be replaced later with setText. The constructor
 * inflates the layout and finds the icon and title before initAttributes writes to them.
 * Layout-editor preview stops before inflation, which leaves the view fields null.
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

import com.baidu.ocr.ui.R;

public class PersonIconView extends LinearLayout {
    View rootView;
    ImageView iconView;
    TextView titleView;

    String text;
    int iconRes;


    public PersonIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(2131493272, this);
        iconView = (ImageView) rootView.findViewById(2131296917);
        titleView = (TextView) rootView.findViewById(2131297812);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // A missing icon falls back to the launcher mipmap. A missing text makes getString return
        // null, so the title starts empty.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.sytetec.llp.R.styleable.MainBottomView);
        text = ta.getString(3);
        iconRes = ta.getResourceId(0, R.mipmap.ic_launcher);
        iconView.setImageResource(iconRes);
        titleView.setText(text);
    }


    /**
     * 设置显示文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        titleView.setText(text);
    }

}
