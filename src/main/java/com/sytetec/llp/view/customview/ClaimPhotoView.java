/*
 * A compound view that inflates a fixed layout holding a title, an optional hint and subtitle, and
 * one or two image slots, each with a delete icon. Its constructors all end in the three-argument
 * form, which inflates the layout into this view and then reads the ClaimPhotoView styleable
 * attributes once to set texts and visibility. After that, callers work through the getters and
 * listener setters, which simply hand out or wire the inner views. No image loading or photo state
 * is held here.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;

public class ClaimPhotoView extends LinearLayout {

    /**
     * Assigned once in initView and never reassigned, so the getters always return the same inner
     * views.
     */
    private ImageView imageView, imageView2, ivdel1, ivdel2;
    private RelativeLayout contentLayout;

    public ClaimPhotoView(Context context) {
        // A null AttributeSet yields default styled values: title null, hint shown, subtitle not
        // shown, second image left as laid out.
        this(context, null);
    }

    public ClaimPhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClaimPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // this, so contentView is the view itself.
        View contentView = inflater.inflate(2131493313, this);
        initView(contentView, context, attrs);
    }

    private void initView(View contentView, Context context, @Nullable AttributeSet attrs) {

        TextView tvTitle = contentView.findViewById(R.id.tv_my_car);
        TextView tvHint = contentView.findViewById(R.id.tv_car_change);
        TextView tvSub = contentView.findViewById(R.id.tvClaimHint);
        contentLayout = contentView.findViewById(R.id.rlClaimConent);
        imageView = contentView.findViewById(R.id.clickv1);
        imageView2 = contentView.findViewById(R.id.clickv2);
        ivdel1 = contentView.findViewById(R.id.iv_del);
        ivdel2 = contentView.findViewById(R.id.iv_del2);

        // Values are read by raw index into the ClaimPhotoView styleable array, so they depend on
        // its attribute order: title 4, subtitle 3, hint flag 2 defaulting to true, subtitle flag
        // 1 and multi flag 0 defaulting to false.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ClaimPhotoView);
        String title = attributes.getString(4);
        String subTitle = attributes.getString(3);
        boolean showHint = attributes.getBoolean(2, true);
        boolean showSub = attributes.getBoolean(1, false);
        boolean multi = attributes.getBoolean(0, false);
        // Every read happens before recycle, since the TypedArray may not be used after it is
        // recycled.
        attributes.recycle();

        // A missing title attribute gives null, which leaves the title view empty.
        tvTitle.setText(title);

        if (showSub) {
            tvSub.setVisibility(VISIBLE);
            // The subtitle is set only when ObjectUtils.isNotEmpty(subTitle) is true. Otherwise the layout's own text
            // stays.
            if (ObjectUtils.isNotEmpty(subTitle)) {
                tvSub.setText(subTitle);
            }
        }
        // The hint is only ever hidden here; with showHint true its laid-out visibility stays.
        if (!showHint) {
            tvHint.setVisibility(GONE);
        }
        // multi can only make the second image visible; when false, its visibility is whatever the
        // layout sets.
        if (multi)
            imageView2.setVisibility(VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getImageView2() {
        return imageView2;
    }

    public ImageView getIvdel1() {
        return ivdel1;
    }

    public ImageView getIvdel2() {
        return ivdel2;
    }

    /**
     * This toggles the contentLayout container, not imageView2 directly, so everything inside that
     * container shows or hides together.
     */
    public void setImage2Visibale(boolean visibale) {
        if (visibale) {
            contentLayout.setVisibility(VISIBLE);
        } else {
            contentLayout.setVisibility(GONE);
        }
    }

    /**
     * Each of these setters replaces any click listener already on that inner view.
     */
    public void setOnDelete2Listener(OnClickListener listener) {
        ivdel2.setOnClickListener(listener);
    }

    public void setOnDeleteListener(OnClickListener listener) {
        ivdel1.setOnClickListener(listener);
    }

    public void setOnImage2ClickListener(OnClickListener listener) {
        imageView2.setOnClickListener(listener);
    }

    public void setOnImageClickListener(OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }
}
