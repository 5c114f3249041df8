/*
 * Builds an auto-scrolling carousel. setViews puts the given views into a ViewPager backed by
 * LoopPagerAdapter and adds a row of dot indicators along the bottom edge. init reads the XML
 * attributes once and prebuilds the selected and unselected dot drawables that all dots share. A
 * Handler message advances the page every autoPlayInterval ms and re-posts itself, while touches
 * and window visibility stop and restart it. The pager's scroll speed is set by swapping its
 * internal Scroller through reflection. Nothing is shown until setViews is called with a non-empty
 * list.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetec.llp.R;

import java.lang.reflect.Field;
import java.util.List;

public class BannerLayout extends RelativeLayout {


    /**
     * The indicatorShape attribute is matched by ordinal, so the order here matters: rect is 0 and
     * oval is 1.
     */
    private enum Shape {
        rect, oval
    }

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private int pageCount;
    private Drawable selectedDrawable, unselectedDrawable;

    /**
     * The 'what' code of the auto-scroll tick; it is also used to remove pending ticks.
     */
    private int scrollMessage = 1000;

    private boolean autoPlay = true;

    @ColorInt
    private int selectedColor = 0xffff0000;

    @ColorInt
    private int unselectedColor = 0x88888888;

    @ColorInt
    private int borderColor = 0x55000000;

    @ColorInt
    private int tintColor = 0xffffffff;

    private int backgroundResId;

    private Shape indicatorShape = Shape.oval;

    /**
     * Dot sizes in pixels, used unless the XML supplies dimensions.
     */
    private int selectedHeight = 20;
    private int selectedWidth = 20;
    private int unselectedHeight = 20;
    private int unselectedWidth = 20;

    /**
     * The delay between auto-scroll ticks and the length of the page animation, both in
     * milliseconds.
     */
    private int autoPlayInterval = 4000;
    private int scrollDuration = 900;
    /**
     * Padding around each dot and margin around the dot row, both in pixels.
     */
    private int indicatorPadding = 15;
    private int indicatorMargin = 15;

    public interface OnBannerItemClickListener{

    }

    /**
     * Fakes an endless pager by reporting Integer.MAX_VALUE pages and mapping each virtual
     * position onto the real list with position % items.size(). With fewer than three views each
     * view is its own single page, since neighbouring virtual pages would otherwise share a View.
     */
    public class LoopPagerAdapter extends PagerAdapter {

        private List<View> items;

        public LoopPagerAdapter(List<View> items){
            this.items = items;
        }

        @Override
        public int getCount(){
            // Below three views the count is the real size, so nothing loops and the auto-scroll
            // tick wraps by itself. From three views up the count is effectively unbounded.
            return items.size() < 3 ? items.size() : Integer.MAX_VALUE;
        }
        @Override
        public boolean isViewFromObject(View view, Object o){
            return view == o;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position){
            View view = null;
            if(items.size() > 0) {
                // Maps the virtual position to a view index; for example, with 4 views position
                // 1073741825 gives index 1.
                view = items.get(position % items.size());
                // Many virtual positions share one View, so a view already in the container is
                // detached before being added for its new position, because adding a child that is
                // still attached throws.
                if(container.equals(view.getParent()))
                    container.removeView(view);
                container.addView(view);
            }
            // Returns null for an empty list, but setViews never builds the adapter in that case.
            return view;
        }

        /**
         * Views are not removed here, so they stay in the container until instantiateItem moves
         * them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

    }

    public BannerLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener){

    }

    /**
     * Each tick moves one page forward and schedules the next, so a single posted message keeps
     * auto-scroll running until stopAutoPlay removes it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@androidx.annotation.NonNull Message msg) {

            if (msg.what == scrollMessage && viewPager != null) {
                int item = viewPager.getCurrentItem() + 1;
                // Without looping the index wraps here; for example, with two pages at item 1 the
                // next item is 2 % 2 = 0.
                if (pageCount < 3 && viewPager.getAdapter() != null)
                    item %= pageCount;
                viewPager.setCurrentItem(item,true);
                handler.sendEmptyMessageDelayed(scrollMessage, autoPlayInterval);
            }
            return false;
        }
    });

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BannerLayoutStyle, defStyle, 0);

        selectedColor = a.getColor(R.styleable.BannerLayoutStyle_indicatorSelectedColor, selectedColor);
        unselectedColor = a.getColor(R.styleable.BannerLayoutStyle_indicatorUnselectedColor, unselectedColor);

        borderColor = a.getColor(R.styleable.BannerLayoutStyle_indicatorBorderColor, borderColor);
        tintColor = a.getColor(R.styleable.BannerLayoutStyle_indicatorTintColor, tintColor);

        // An integer that matches no Shape ordinal leaves the oval default in place.
        int indicatorShapeValue = a.getInt(R.styleable.BannerLayoutStyle_indicatorShape, Shape.oval.ordinal());
        for(Shape shape: Shape.values()){
            if(shape.ordinal() == indicatorShapeValue){
                indicatorShape = shape;
                break;
            }
        }

        // getDimension returns pixels as a float and the cast truncates, so 12.7 becomes 12.
        selectedWidth = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorSelectedWidth, selectedWidth);
        selectedHeight = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorSelectedHeight, selectedHeight);

        unselectedWidth = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorUnselectedWidth, unselectedWidth);
        unselectedHeight = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorUnselectedHeight, unselectedHeight);

        indicatorPadding = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorPadding, indicatorPadding);
        indicatorMargin = (int) a.getDimension(R.styleable.BannerLayoutStyle_indicatorMargin, indicatorMargin);

        autoPlayInterval = a.getInt(R.styleable.BannerLayoutStyle_autoPlayInterval, autoPlayInterval);
        scrollDuration = a.getInt(R.styleable.BannerLayoutStyle_scrollDuration, scrollDuration);
        autoPlay = a.getBoolean(R.styleable.BannerLayoutStyle_autoPlay,autoPlay);

        backgroundResId = a.getResourceId(R.styleable.BannerLayoutStyle_backgroundDrawable, backgroundResId);

        a.recycle();

        // Two separate drawables are needed because selected and unselected dots differ in color
        // and size.
        GradientDrawable backgroundDrawable = new GradientDrawable();//创建drawable
        GradientDrawable backgroundDrawable2 = new GradientDrawable();
        switch (indicatorShape){
            case rect:
                backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                backgroundDrawable2.setShape(GradientDrawable.RECTANGLE);
                break;
            case oval:
                backgroundDrawable.setShape(GradientDrawable.OVAL);
                backgroundDrawable2.setShape(GradientDrawable.OVAL);
                break;
        }



        backgroundDrawable.setColor(unselectedColor);//设置颜色
        backgroundDrawable.setSize(unselectedWidth, unselectedHeight);

        // This one LayerDrawable is shared by every unselected dot. setSize fixes its intrinsic
        // size, so each WRAP_CONTENT dot takes that size plus its padding.
        unselectedDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable});

        backgroundDrawable2.setColor(selectedColor);//设置颜色
        backgroundDrawable2.setSize(selectedWidth, selectedHeight);

        selectedDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable2});


    }

    /**
     * Marks the child at position as selected and all others as unselected, and a position outside
     * the child range leaves all of them unselected. It needs indicatorLayout, so it is only
     * called after setViews has built it.
     */
    private void updateIndicator(int position){
        for(int i = 0; i < indicatorLayout.getChildCount(); i++){
            ImageView iv = (ImageView) indicatorLayout.getChildAt(i);
            if(i == position){
                iv.setImageDrawable(selectedDrawable);
            }else{
                iv.setImageDrawable(unselectedDrawable);
            }
        }
    }

    public class SliderScroller extends Scroller {

        /**
         * This default applies only when the two-argument constructor is used.
         */
        private int duration = 1000;

        public SliderScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public SliderScroller(Context context, Interpolator interpolator, int duration) {
            this(context, interpolator);
            this.duration = duration;
        }

        /**
         * Ignores the duration the pager passes in and uses this.duration, so every animated
         * scroll the pager starts takes the configured time.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    /**
     * Replaces ViewPager's private mScroller field with a SliderScroller. If the reflection fails,
     * the exception is printed and the pager keeps its default scroller. Call it only after
     * viewPager exists.
     */
    private void setSliderTransformDuration(int dur) {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            SliderScroller scroller = new SliderScroller(viewPager.getContext(), null, dur);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches pass through here before reaching the pager, so auto-scroll pauses while a finger is
     * down and restarts with a full interval on release or cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                startAutoPlay();
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void startAutoPlay(){
        // Removing any pending tick first keeps at most one queued, so repeated calls do not speed
        // up paging.
        stopAutoPlay();
        if(autoPlay)
        handler.sendEmptyMessageDelayed(scrollMessage, autoPlayInterval);
    }
    public void stopAutoPlay(){
        // When autoPlay is false nothing is ever posted, so there is nothing to remove.
        if(autoPlay)
        handler.removeMessages(scrollMessage);
    }

    /**
     * Pauses while the window is hidden and resumes when it becomes visible again.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE)
            startAutoPlay();
        else
            stopAutoPlay();
    }


    public void setViews(List<View> items) {
        // The field is replaced even for a null or empty list, but the pager is added and filled
        // only when there are items.
        viewPager = new ViewPager(getContext());
        int size = items == null ? 0 : items.size();
        if(size != 0){
            pageCount = items.size();
            addView(viewPager);
            // The scroller is swapped before the adapter is set and before any page change, so
            // every animation uses scrollDuration.
            setSliderTransformDuration(scrollDuration);
            indicatorLayout = new LinearLayout(getContext());
            indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
            // Places the dot row centered horizontally at the bottom, inset by indicatorMargin on
            // all sides.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_HORIZONTAL);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            addView(indicatorLayout, layoutParams);

            // Creates one dot per real view, all unselected until updateIndicator marks the
            // starting page.
            for(int i = 0; i < pageCount; i++) {
                ImageView indicatorImage = new ImageView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                indicatorImage.setLayoutParams(lp);

                indicatorImage.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);

                indicatorImage.setImageDrawable(unselectedDrawable);

                indicatorLayout.addView(indicatorImage);
            }



            LoopPagerAdapter adapter = new LoopPagerAdapter(items);
            viewPager.setAdapter(adapter);
            // Starts near the middle of the virtual range, rounded down to a multiple of pageCount
            // so the first page is item 0 and the user can swipe far in either direction. With 3
            // pages: 2147483646 / 2 = 1073741823, / 3 * 3 = 1073741823, and 1073741823 % 3 = 0.
            // With fewer than three pages the pager is not looped and starts at item 0.
            int i = pageCount < 3 ? 0 : ((Integer.MAX_VALUE - 1) / 2) / pageCount * pageCount;
            viewPager.setCurrentItem(i);
            updateIndicator(i % pageCount);
            // Maps the virtual page to its dot; for example, with 3 pages position 1073741825
            // lights dot 1073741825 % 3 = 2.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateIndicator(position % pageCount);
                }
            });

            // Starts ticking right away, and later window visibility changes can stop and restart
            // it.
            startAutoPlay();


        }
    }




}
