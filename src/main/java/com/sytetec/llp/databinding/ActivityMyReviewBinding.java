/*
 * Declares the view references the review screen reads through its binding: the days-left, expiry
 * and state texts, the upload layout and button, and the tab strip with its pager. A subclass
 * looks the views up and hands them to the protected constructor. The constructor stores each view
 * in a final field, so the references stay fixed for the life of the binding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_review (review.MyReviewActivity: back, title, the chosen plate (tap to choose); the review days left, expiry and state; the sticker upload; the online / vehicle-office tabs and their pages): the views the screen reaches through its binding.
 */
public abstract class ActivityMyReviewBinding extends ViewDataBinding {
    /**
     * Arguments arrive in the same order as the fields. _localFieldCount goes straight to
     * ViewDataBinding and is the number of observable values the binding watches.
     */
    protected ActivityMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDay
        , android.widget.TextView tvExpiryDate
        , android.widget.TextView tvReviewState
        , android.widget.LinearLayout uploadLayout
        , android.widget.TextView uploadButton
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvExpiryDate = tvExpiryDate;
        this.tvReviewState = tvReviewState;
        this.uploadLayout = uploadLayout;
        this.uploadButton = uploadButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final android.widget.TextView tvDay;
    public final android.widget.TextView tvExpiryDate;
    public final android.widget.TextView tvReviewState;
    public final android.widget.LinearLayout uploadLayout;
    public final android.widget.TextView uploadButton;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
