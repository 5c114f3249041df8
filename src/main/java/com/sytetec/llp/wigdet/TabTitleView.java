/*
 * A title bar configured from XML: the constructor reads title, right-hand text, colours, back
 * icon and a global flag, inflates the bar layout into itself, applies those values and wires the
 * back, right-text and finish taps to optional listeners. The attributes must be read before
 * initView, which pushes them straight into the inflated children, and initEvent must follow
 * initView because it needs those children. After construction the public setters toggle
 * visibility, change the title or swap listeners; listeners are looked up at tap time, so they may
 * be set in any order.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytetec.llp.R;

public class TabTitleView extends RelativeLayout {

    private View view;
    private ConstraintLayout clBg;
    private ImageView imgBack;
    private TextView tvTitle;
    private TextView tvRightTxt;
    private ImageView imgFinish;
    private OnImageFinishClickListener onImageFinishClickListener;
    private OnBackClickListener onBackClickListener;
    private OnRightTxtClickListener onRightTxtClickListener;
    private String title;
    private String rightTxt;
    private boolean isRightTxtVisible;
    private int rightTxtColor;
    private View line;//全局时 line 隐藏
    private int leftIconId;
    private int tabTitleColor;
    private int bgColor;
    private boolean isGlobal = true;

    public TabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each getter falls back to its second argument when the XML omits the attribute; title
        // and rightTxt become null instead, leaving those TextViews empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabTitleView);
        title = array.getString(R.styleable.TabTitleView_tab_title);
        rightTxt = array.getString(R.styleable.TabTitleView_tab_rightTxt);
        isRightTxtVisible = array.getBoolean(R.styleable.TabTitleView_tab_isRightTxtVisible, false);
        rightTxtColor = array.getColor(R.styleable.TabTitleView_tab_rightTxtColor, Color.parseColor("#3A95FF"));
        leftIconId = array.getResourceId(R.styleable.TabTitleView_tab_leftIcon, R.drawable.btn_edit_back);
        tabTitleColor = array.getColor(R.styleable.TabTitleView_tab_TitleColor, Color.parseColor("#000000"));
        bgColor = array.getColor(R.styleable.TabTitleView_tab_bgColor, Color.parseColor("#ffffff"));
        isGlobal = array.getBoolean(R.styleable.TabTitleView_tab_isGlobal, true);
        // Order matters: initView reads the fields filled above, and initEvent dereferences the
        // views initView finds.
        initView(context);
        initEvent();
    }

    private void initEvent() {
        // The listener is read at tap time, so a tap with no listener does nothing and a listener
        // set after construction still takes effect.
        imgBack.setOnClickListener(view -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClickListener();
            }
        });
        tvRightTxt.setOnClickListener(view -> {
            if (onRightTxtClickListener != null) {
                onRightTxtClickListener.onRightTxtClickListener();
            }

        });
        imgFinish.setOnClickListener(view -> {
            if (onImageFinishClickListener != null) {
                onImageFinishClickListener.onFinishClickListener();
            }
        });
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this RelativeLayout and returns it,
        // so the lookups below search this view's own tree.
        view = LayoutInflater.from(context).inflate(R.layout.tab_title_view, this);
        imgBack = view.findViewById(R.id.img_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRightTxt = view.findViewById(R.id.tv_rightTxt);
        imgFinish = view.findViewById(R.id.img_finish);
        clBg = view.findViewById(R.id.cl_bg);
        line = view.findViewById(R.id.line_bottom);

        clBg.setBackgroundColor(bgColor);

        tvTitle.setText(title);
        tvTitle.setTextColor(tabTitleColor);

        tvRightTxt.setText(rightTxt);
        tvRightTxt.setVisibility(isRightTxtVisible ? VISIBLE : GONE);
        tvRightTxt.setTextColor(rightTxtColor);
        // The icon goes in as a background, not an image source, so it is stretched to the
        // ImageView's bounds.
        imgBack.setBackgroundResource(leftIconId);
        // isGlobal defaults to true, so the bottom line is hidden unless the XML sets tab_isGlobal
        // to false.
        if (isGlobal) {
            line.setVisibility(GONE);
        } else {
            line.setVisibility(VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden finish icon gives up its space in the layout.
     */
    public void setImageFinishVisible(boolean visible) {
        if (visible) {
            imgFinish.setVisibility(VISIBLE);
        } else {
            imgFinish.setVisibility(GONE);

        }
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;

    }

    public void setOnImageFinishClickListener(OnImageFinishClickListener onImageFinishClickListener) {
        this.onImageFinishClickListener = onImageFinishClickListener;

    }

    public void setOnRightTxtClickListener(OnRightTxtClickListener onRightTxtClickListener) {
        this.onRightTxtClickListener = onRightTxtClickListener;
    }

    public void setRightTxtVisible(boolean visible) {
        if (visible) {
            tvRightTxt.setVisibility(VISIBLE);
        } else {
            tvRightTxt.setVisibility(GONE);
        }
    }

    /**
     * Null or empty titles are ignored and the current text stays, so this method cannot clear the
     * title.
     */
    public void setTvTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * The callbacks carry no arguments; the bar only reports which control was tapped.
     */
    public interface OnBackClickListener {
        void onBackClickListener();
    }

    public interface OnRightTxtClickListener {
        void onRightTxtClickListener();
    }

    public interface OnImageFinishClickListener {
        void onFinishClickListener();
    }
}
