/*
 * Stand-in for ZoomPreviewPicture's GPreviewBuilder and its IndicatorType (ycjiang, not served): from(activity),
 * setData(list), setCurrentIndex(i), setSingleFling(b), setType(type), start(): a full-screen dialog pages through
 * the pictures (Glide loads them), a "n/N" counter shows the position, and with single fling a tap closes it.
 */
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType { Number }

    private final Activity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int index;
    private boolean singleFling;
    private IndicatorType type = IndicatorType.Number;

    private GPreviewBuilder(Activity activity) { this.activity = activity; }

    public static GPreviewBuilder from(Activity activity) { return new GPreviewBuilder(activity); }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) { data.clear(); data.addAll(list); return this; }

    public GPreviewBuilder setCurrentIndex(int currentIndex) { index = currentIndex; return this; }

    public GPreviewBuilder setSingleFling(boolean single) { singleFling = single; return this; }

    public GPreviewBuilder setType(IndicatorType indicatorType) { type = indicatorType; return this; }

    /**
     * getBounds is never read in this stub, so the pictures appear in a plain dialog without
     * ZoomPreviewPicture's zoom from each thumbnail's on-screen bounds.
     */
    public void start() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return data.size(); }
            @Override public boolean isViewFromObject(@NonNull View v, @NonNull Object o) { return v == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (singleFling) image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(data.get(position).getUrl()).into(image);
                container.addView(image);
                return image;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
                container.removeView((View) o);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { counter.setText((position + 1) + "/" + data.size()); }
        });
        pager.setCurrentItem(index, false);
        counter.setText((pager.getCurrentItem() + 1) + "/" + data.size());
        counter.setVisibility(type == IndicatorType.Number ? View.VISIBLE : View.GONE);
        root.addView(pager);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = 48;
        root.addView(counter, lp);
        dialog.setContentView(root);
        dialog.show();
    }
}
