/*
 * Bottom-navigation item made of an icon and a label. Default and selected icons and colors come
 * from XML attributes, and setButtonSelected swaps between the two sets. setNoticeShowState adds
 * or removes a dot drawable after the label.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetec.llp.R;

public class MainBottomView extends LinearLayout {

    ImageView mIcon;
    TextView mText;

    String mTextStr;

    Context mContext;
    View mView;


    int mImgResSelect, mImgResDefault;
    int mTextColorDefault, mTextColorSelect;


    public MainBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // In the layout editor, inflation and attribute reading are skipped, so mIcon and mText
        // stay null there.
        if (isInEditMode()) {
            return;
        }

        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout.
        mView = LayoutInflater.from(mContext).inflate(2131493080, this);
        mIcon = mView.findViewById(R.id.item_main_bottom_icon);
        mText = mView.findViewById(R.id.item_main_bottom_text);

        Init(attrs);
    }

    private static Boolean isGetImage = false;

    private void inti(Context context) {
    }

    private void Init(AttributeSet attrs) {
        // Attributes are read by index into the styleable array: 3 is the label, 0 and 1 the
        // icons, and 4 and 5 the colors. Index 2 is not read. Missing icons fall back to the
        // system app icon, and missing colors fall back to a shared color resource.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MainBottomView);
        mTextStr = a.getString(3);
        mImgResDefault = a.getResourceId(0, android.R.mipmap.sym_def_app_icon);
        mImgResSelect = a.getResourceId(1, android.R.mipmap.sym_def_app_icon);
        mTextColorDefault = a.getColor(4, getResources().getColor(2131099658));
        mTextColorSelect = a.getColor(5, getResources().getColor(2131099658));

        mIcon.setImageResource(mImgResDefault);
        mText.setText(mTextStr);
        // The initial label color comes from that resource, not from mTextColorDefault, which
        // takes effect only after setButtonSelected(false).
        mText.setTextColor(getResources().getColor(2131099658));
    }


    // 是否选中
    public void setButtonSelected(boolean isSelected, int source) {
        // Any exception while swapping the icon or color is printed and swallowed, so the item
        // keeps its previous look.
        try {
            if (isSelected) {
                // 选中
                mIcon.setImageResource(mImgResSelect);
                mText.setTextColor(mTextColorSelect);
            } else {
                // 未选中
                mIcon.setImageResource(mImgResDefault);
                mText.setTextColor(mTextColorDefault);
            }
        } catch (Exception e) {
            // 异常处理
            e.printStackTrace();
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }

    /** The unread-messages notice: a dot after the label. */
    public void setNoticeShowState(boolean isShow) {
        // The dot is the end (right) compound drawable, and 0 removes it.
        mText.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.drawable.main_bottom_notice : 0, 0);
    }
}
