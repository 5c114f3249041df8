/*
 * Inflates a row for a personal authentication step with an icon, a label and two status texts,
 * one for finished and one for waiting. The icon and label come from XML attributes read once at
 * construction. setText replaces the label later, and setBoolean switches which status text is
 * visible.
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

import androidx.annotation.Nullable;

import com.sytetec.llp.R;

/**
 * 个人认证 信息填写
 **/
public class PersonAuthenticationView extends LinearLayout {
    private View mView;
    private ImageView mIcon;
    private TextView mText, mTextFinish, mTextWait;

    private String mTextStr;
    private int mImgResDefault;

    private Context mContext;


    public PersonAuthenticationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // In the layout editor preview nothing is inflated and the child views stay null, so the
        // setup below only runs in the real app.
        if (isInEditMode()) {
            return;
        }
        mView = LayoutInflater.from(context).inflate(R.layout.personal_authentication, this);
        mIcon = mView.findViewById(R.id.iv_icon);
        mText = mView.findViewById(R.id.tv_text);
        mTextFinish = mView.findViewById(R.id.tv_text_finsh);
        mTextWait = mView.findViewById(R.id.tv_text_wait);

//        读取配置
        Init(attrs);

    }


    private void Init(AttributeSet attrs) {
        //读取配置
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MainBottomView);
        mTextStr = typedArray.getString(3);
        mImgResDefault = typedArray.getResourceId(0, com.baidu.ocr.sdk.R.mipmap.ic_launcher);

        mIcon.setImageResource(mImgResDefault);
        mText.setText(mTextStr);


    }



    public void setBoolean(boolean b) {
        try {

            // true shows the waiting text and hides the finished one; false does the reverse. Any
            // exception, such as one from children left null in edit mode, is printed instead of
            // thrown.
            if (b) {
                mTextFinish.setVisibility(GONE);
                mTextWait.setVisibility(VISIBLE);
            } else {
                mTextFinish.setVisibility(VISIBLE);
                mTextWait.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText(String text) {
        mText.setText(text);

    }

}
