/*
 * A bottom-bar button that inflates a layout holding an icon and a title, reads its look once from
 * XML attributes, and then switches between a normal and a selected pair of icon and text color.
 * The constructor inflates the layout and finds both child views before calling initAttributes,
 * because initAttributes writes to those views. Afterwards, updateState swaps the icon and color
 * pair, and setText replaces the title.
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
 * 用车底部按钮
 */
public class MainDriveBottomView extends LinearLayout {
    View rootView;
    ImageView iconView;
    TextView titleView;

    String text;
    int normalIconRes;
    int selectedIconRes;
    int normalColor;
    int selectedColor;

    public MainDriveBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout-editor preview the constructor returns here, so rootView, iconView and
        // titleView stay null in that mode.
        if (isInEditMode()) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(2131493256, this);
        iconView = (ImageView) rootView.findViewById(2131296918);
        titleView = (TextView) rootView.findViewById(2131297802);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Attributes are read by index from the MainBottomView styleable: 0 normal icon, 1
        // selected icon, 3 text, 4 normal color and 5 selected color. A missing icon falls back to
        // the launcher mipmap, and a missing color falls back to one shared color resource.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.sytetec.llp.R.styleable.MainBottomView);
        text = ta.getString(3);
        normalIconRes = ta.getResourceId(0, R.mipmap.ic_launcher);
        selectedIconRes = ta.getResourceId(1, R.mipmap.ic_launcher);
        normalColor = ta.getColor(4, this.getResources().getColor(2131099658));
        selectedColor = ta.getColor(5, this.getResources().getColor(2131099658));
        iconView.setImageResource(normalIconRes);
        titleView.setText(text);
        // The starting title color comes from the shared fallback resource, not from normalColor,
        // so a custom normal color first shows after updateState is called.
        titleView.setTextColor(getResources().getColor(2131099658));
    }

    /**
     * The num argument is not read; only isSelected decides which icon and color pair is applied.
     */
    public void updateState(boolean isSelected, int num) {
        try {
            if (isSelected) {
                iconView.setImageResource(selectedIconRes);
                titleView.setTextColor(selectedColor);
            } else {
                iconView.setImageResource(normalIconRes);
                titleView.setTextColor(normalColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
