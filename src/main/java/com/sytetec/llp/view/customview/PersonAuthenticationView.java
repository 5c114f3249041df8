/*
 * A row with an icon and a title taken from XML attributes, plus verified and unverified labels,
 * of which setBoolean shows exactly one. The constructor inflates the layout and finds all four
 * child views before initAttributes fills the icon and title. In layout-editor preview it returns
 * before inflating. Until setBoolean is called, both labels keep the visibility set in the layout.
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

public class PersonAuthenticationView extends LinearLayout {
    View rootView;
    ImageView iconView;
    TextView titleView;
    TextView verifiedView;
    TextView unverifiedView;

    String text;
    int iconRes;

    public PersonAuthenticationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(2131493268, this);
        iconView = (ImageView) rootView.findViewById(2131296917);
        titleView = (TextView) rootView.findViewById(2131297812);
        unverifiedView = (TextView) rootView.findViewById(2131297784);
        verifiedView = (TextView) rootView.findViewById(2131297861);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // This reuses the MainBottomView styleable: index 3 gives the title text, and index 0
        // gives the icon, with the launcher mipmap as fallback.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.sytetec.llp.R.styleable.MainBottomView);
        text = ta.getString(3);
        iconRes = ta.getResourceId(0, R.mipmap.ic_launcher);
        iconView.setImageResource(iconRes);
        titleView.setText(text);
    }

    /**
     * true shows the verified label and hides the unverified one; false does the reverse. GONE
     * also removes the hidden label from the layout, so the row does not keep space for it.
     */
    public void setBoolean(boolean b) {
        try {
            if (b) {
                unverifiedView.setVisibility(GONE);
                verifiedView.setVisibility(VISIBLE);
            } else {
                unverifiedView.setVisibility(VISIBLE);
                verifiedView.setVisibility(GONE);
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
}
