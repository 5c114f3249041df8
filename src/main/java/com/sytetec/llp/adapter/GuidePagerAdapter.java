/*
 * Makes each page a centre-cropped ImageView of the next drawable id and gives only the last page
 * a click that ends the guide. The page views themselves are the pager's keys: added on
 * instantiate, removed on destroy.
 */
package com.sytetec.llp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sytetec.llp.MainActivity;
import com.sytetec.llp.view.GuideNewActivity;

import java.util.List;

import data.SpUtils;

/**
 * The guide's pages (GuideActivity, GuideNewActivity): one full-screen picture each, in the order
 * given. A tap on the last page ends the guide: it is marked as seen, the main screen opens and the
 * guide closes. The main screen is the new one (MainActivity) after the launcher's guide, the old one
 * (view/MainActivity) after the old launch screen's GuideNewActivity.
 */
public class GuidePagerAdapter extends PagerAdapter {
    /**
     * Starts the main screen and finishes the guide; the context only builds the page views.
     */
    private final Activity activity;
    private final Context context;
    private final List<Integer> images;

    public GuidePagerAdapter(Activity activity, Context context, List<Integer> images) {
        this.activity = activity;
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives no pages, so instantiateItem never reads it.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(images.get(position));
        // With three images only position 2 gets the click, and a single image makes its only page
        // the last one.
        if (position == getCount() - 1) {
            page.setOnClickListener(v -> enterMain());
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void enterMain() {
        SpUtils.getInstance().put("is_first_in", false);
        // Any activity other than GuideNewActivity, GuideActivity included, opens the new main
        // screen.
        activity.startActivity(new Intent(activity, activity instanceof GuideNewActivity
                ? com.sytetec.llp.view.MainActivity.class : MainActivity.class));
        // Finishing removes the guide from the back stack, so back from the main screen does not
        // return to it.
        activity.finish();
    }
}
