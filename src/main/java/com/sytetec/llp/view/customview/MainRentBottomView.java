/*
 * A bottom-bar button for the rent entry that inflates its own layout with an icon and a title and
 * fills them from the same MainBottomView attribute indexes as the drive button. It keeps a single
 * icon and has no selected state. The title can be replaced later through setText.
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

/**
 * 租车底部按钮
 */
public class MainRentBottomView extends LinearLayout {
    View rootView;
    ImageView iconView;
    TextView titleView;

    String text;
    int iconRes;


    public MainRentBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout-editor preview returns before inflation, which leaves every view field null in
        // that mode.
        if (isInEditMode()) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(2131493258, this);
        iconView = (ImageView) rootView.findViewById(2131296918);
        titleView = (TextView) rootView.findViewById(2131297802);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.sytetec.llp.R.styleable.MainBottomView);
        text = ta.getString(3);
        iconRes = ta.getResourceId(0, R.mipmap.ic_launcher);
        ta.getResourceId(1, R.mipmap.ic_launcher);
        ta.getColor(4, this.getResources().getColor(2131099658));
        ta.getColor(5, this.getResources().getColor(2131099658));
        // Only the icon at index 0 and the text at index 3 reach the views. The title color always
        // comes from the shared fallback color resource.
        iconView.setImageResource(iconRes);
        titleView.setText(text);
        titleView.setTextColor(getResources().getColor(2131099658));
    }


    /**
     * 设置显示文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        titleView.setText(text);
    }

    public void setNoticeShowState(boolean isShow) {
    }
}
