package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPopup 2.x ImageViewerPopupView (not served): shows the pictures full window on black
 * in a ViewPager, loads each through the XPopupImageLoader, tells the OnSrcViewUpdateListener which
 * page is shown, and closes on a tap. No caller turns the save button on, so none is drawn.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private XPopupImageLoader loader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    /**
     * Kept but never read in this stub, so the viewer opens and closes without animating from the
     * thumbnail; XPopup's viewer zooms out of and back into the source view, and updateSrcView
     * retargets that animation.
     */
    private ImageView srcView;
    private int position;
    private boolean showSaveButton = true;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        box.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        box.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.showSaveButton = show;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return urls.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dismiss());
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Only loadImage is called here; getImageFile, which XPopup uses when saving a
                // picture, is never called.
                if (loader != null) loader.loadImage(pos, urls.get(pos), iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        box.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setCurrentItem(position, false);
    }

    @Override
    public BasePopupView show() {
        BasePopupView v = super.show();
        setBackgroundColor(0xFF000000);
        return v;
    }
}
