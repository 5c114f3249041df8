/*
 * Wraps each subclass layout inside a shared frame that holds a title bar, a loading indicator, a
 * retry view and a no-data panel, and switches which of them is visible. setContentView(int)
 * builds that frame, so it must run before showContent, showLoading or any title setter, because
 * their fields are null until then. After setContentView the loading animation runs and the
 * content is hidden until a subclass calls showContent. A tap on the retry view goes back to
 * loading and calls the onRetry hook. onCreate calls initPresenter, and onDestroy calls destroy on
 * every presenter added with addPresenter.
 */
package com.sytetec.llp.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.DebouncedClickListener;
import app.databinding.BaseMainLayoutBinding;

import app.base.BasePresenter;

import com.sytetec.llp.R;

import java.util.HashSet;
import java.util.Set;

public class BaseBindingActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    protected SV binding;
    public Context mContext;
    public Set<BasePresenter> mPresenters = new HashSet<>();
    private LinearLayout loadingLayout;
    private View retryView;
    private BaseMainLayoutBinding titleBar;
    private AnimationDrawable loadingAnimation;

    /**
     * The type parameter lets callers assign the result to any View subtype without a cast, and a
     * wrong type fails with ClassCastException at the assignment.
     */
    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Hides loading and retry and stops the animation; the content root is shown only while
     * mainPanelOne is gone, so after setNoData the content stays hidden.
     */
    protected void showContent() {
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }

        if (titleBar.mainPanelOne.getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            if (binding.getRoot().getVisibility() != View.VISIBLE) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the loading layout with its animation and hides both the content root and the retry
     * view.
     */
    protected void showLoading() {
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }
    }


    public void initPresenter() {
    }

    public void addPresenter(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BasePresenter presenter : mPresenters) {
            presenter.destroy();
        }
    }

    public void removeSubscription() {
    }

    public void setBack(View.OnClickListener listener) {
        titleBar.mainPanelThree.setOnClickListener(listener);
    }

    public void setBackArrow(int drawableId) {
        titleBar.mainIconFour.setImageResource(drawableId);
    }

    public void setBackArrowView() {
        titleBar.mainIconFour.setVisibility(View.GONE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated first, the subclass layout is added to its container
        // RelativeLayout at match-parent size, and the frame root, not the subclass root, becomes
        // the window content.
        titleBar = (BaseMainLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_binding, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) titleBar.getRoot().findViewById(R.id.container)).addView(binding.getRoot());
        getWindow().setContentView(titleBar.getRoot());

        loadingLayout = findView(R.id.ll_loading);
        retryView = findView(R.id.view_retry);
        // The image in img_loading must hold an AnimationDrawable, or this cast throws.
        loadingAnimation = (AnimationDrawable) ((ImageView) findView(R.id.img_loading)).getDrawable();
        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
        retryView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Loading is shown before onRetry, so the retry view is already hidden while the
                // subclass reloads.
                showLoading();
                onRetry();
            }
        });
        // Content starts hidden behind the running loading animation until showContent is called.
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Once mainPanelOne is visible, later showContent calls keep the content root hidden.
     */
    public void setNoData() {
        titleBar.mainPanelOne.setVisibility(View.VISIBLE);
    }

    public void setRightImage(int drawableId) {
        titleBar.mainIconOne.setVisibility(View.VISIBLE);
        titleBar.mainIconOne.setImageResource(drawableId);
    }

    public void setRightImageClick(View.OnClickListener listener) {
        titleBar.mainIconOne.setOnClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleBar.mainLabelOne.setText(title);
    }

    @Override
    public void setTitleColor(int textColor) {
        titleBar.mainLabelOne.setTextColor(textColor);
    }


    public void setTitleHide() {
        titleBar.mainHeaderLayout.setVisibility(View.GONE);
    }

    public void setTitleSecond(CharSequence title) {
        titleBar.mainLabelTwo.setText(title);
    }

    public void setTvOther(boolean visible) {
        titleBar.mainLabelThree.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTvOtherColor(int color) {
        titleBar.mainLabelThree.setTextColor(color);
    }

    public void setTvOtherOnClickListener(View.OnClickListener listener) {
        titleBar.mainLabelThree.setOnClickListener(listener);
    }

    public void setTvOtherText(String text) {
        titleBar.mainLabelThree.setText(text);
    }

    /**
     * Hook for subclasses that runs after each retry tap, once loading is shown; it does nothing
     * by default.
     */
    protected void onRetry() {

    }
}
