/*
 * Title bar built from an inflated layout, with a back icon, a title, an optional right-hand text
 * and a close icon that can be hidden. The constructor reads the XML attributes into fields,
 * builds and styles the views from them, then wires three click handlers. Each click goes to its
 * own single-method listener, set through a public setter, and does nothing when no listener is
 * set. Only the attribute-taking constructor is declared, so the view cannot be created from a
 * Context alone.
 */
package com.sytetec.llp.view.customview;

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

/**
 * @explain Android 应用标题栏控件
 **/
public class TabTitleView extends RelativeLayout {
    private ImageView backImage;
    private ImageView finishImage;
    private TextView titleView;
    private TextView rightTxtView;

    private String title;
    private String rightText;
    private boolean rightVisible;
    private int rightTextColor;
    private int backIconRes;
    private int titleColor;
    private int backgroundColor;
    private ConstraintLayout rootLayout;

    // 变换更新自定义样式
    public TabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position: 5 title, 2 right text, 4 right visibility (hidden by
        // default), 3 right text colour (#3A95FF by default), 1 back icon, 6 title colour (#000000
        // by default) and 0 background (#ffffff by default).
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabTitleView);
        title = typedArray.getString(5);
        rightText = typedArray.getString(2);
        rightVisible = typedArray.getBoolean(4, false);
        rightTextColor = typedArray.getColor(3, Color.parseColor("#3A95FF"));
        backIconRes = typedArray.getResourceId(1, R.mipmap.img_back_arrow);
        titleColor = typedArray.getColor(6, Color.parseColor("#000000"));
        backgroundColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        // initView must come after the reads above because it applies these fields to the views it
        // finds. bindClicks must come after initView because it uses the view fields initView
        // assigns.
        initView(context);
        bindClicks();
    }

    private void bindClicks() {
        backImage.setOnClickListener(v -> onBackClick(v));
        rightTxtView.setOnClickListener(v -> onRightTxtClick(v));
        finishImage.setOnClickListener(v -> onImageFinishClick(v));
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.title_tab, this);
        backImage = findViewById(R.id.title_back);
        titleView = findViewById(R.id.title_view);
        rightTxtView = findViewById(R.id.title_right_txt);
        finishImage = findViewById(R.id.title_finish);
        rootLayout = findViewById(R.id.title_root_layout);
        rootLayout.setBackgroundColor(backgroundColor);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        rightTxtView.setText(rightText);
        rightTxtView.setVisibility(rightVisible ? VISIBLE : GONE);
        rightTxtView.setTextColor(rightTextColor);
        // The back icon is set as the view's background, not as its image source.
        backImage.setBackgroundResource(backIconRes);
    }

    private void onBackClick(View view) {
        if (null != backListener)
            backListener.onClick();
    }

    private void onRightTxtClick(View view) {
        if (null != rightTxtListener)
            rightTxtListener.onClick();
    }

    private void onImageFinishClick(View view) {
        if (null != imageFinishListener)
            imageFinishListener.onClick();
    }

    /**
     * 是否显示结束icon
     */
    public void setImageFinishVisible(boolean isVisible) {
        // Hiding uses GONE, so the close icon gives up its space instead of leaving a gap.
        if (isVisible) {
            finishImage.setVisibility(VISIBLE);
        } else {
            finishImage.setVisibility(GONE);
        }
    }

    /**
     * 设置返回icon 监听
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        // Replaces any earlier listener; passing null makes a back tap do nothing.
        this.backListener = listener;
    }

    /**
     * 设置关闭icon 监听
     */
    public void setOnImageFinishClickListener(OnImageFinishClickListener listener) {
        this.imageFinishListener = listener;
    }

    /**
     * 设置右侧文字诶监听
     */
    public void setOnRightTxtClickListener(OnRightTxtClickListener listener) {
        this.rightTxtListener = listener;
    }

    /**
     * 设置 Right Text 是否显示
     *
     * @param visible true:显示 false:不显示
     */
    public void setRightTxtVisible(boolean visible) {
        // Like the attribute-driven visibility in initView, hiding uses GONE and frees the space.
        if (visible) {
            rightTxtView.setVisibility(VISIBLE);
        } else {
            rightTxtView.setVisibility(GONE);
        }
    }

    /**
     * 设置 Title Text
     */
    public void setTvTitle(String titleStr) {
        // A null or empty string is ignored and the current title is kept, so this method cannot
        // clear the title.
        if (!TextUtils.isEmpty(titleStr)) {
            titleView.setText(titleStr);
        }
    }

    // 返回接口
    public interface OnBackClickListener {
        void onClick();
    }

    // 关闭接口
    public interface OnImageFinishClickListener {
        void onClick();
    }

    // 右侧文字接口
    public interface OnRightTxtClickListener {
        void onClick();
    }

    // 返回参数
    private OnBackClickListener backListener;

    // 右侧文字参数
    private OnRightTxtClickListener rightTxtListener;

    // 关闭参数
    private OnImageFinishClickListener imageFinishListener;
}
