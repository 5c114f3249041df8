/*
 * Activity base that nests each screen's layout inside a shared frame holding a title bar, a
 * loading view, a retry view and the panel that setNoData reveals, and switches between them.
 * onCreate stores the context and runs the initPresenter hook, where subclasses register
 * presenters through addPresenter; onDestroy releases every registered one. After
 * setContentView(int) the screen starts in the loading state. Subclasses call hideLoading once
 * data arrives, or call setNoData before hideLoading to keep the content hidden.
 */
package com.sytetec.llp.base.fragment;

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

import com.sytetec.llp.R;
import com.sytetec.llp.base.BasePresenter;
import app.databinding.BaseMainLayoutBinding;
import app.callback.DebouncedClickListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps each screen in the activity_base_binding frame. The content goes into its container, and the loading,
 * retry and no-data views sit beside it. The title bar setters need setContentView(int) to have
 * run first, because titleBarBinding is only assigned there.
 */
public class BaseBindingActivity<SV extends ViewDataBinding> extends AppCompatActivity {
	protected SV contentBinding;
	private LinearLayout loadingLayout;
	private AnimationDrawable loadingAnimation;
	private View retryView;
	private BaseMainLayoutBinding titleBarBinding;
	/**
	 * A HashSet, so adding an equal presenter again has no effect and each distinct presenter is
	 * released once in onDestroy.
	 */
	public Set<BasePresenter> mPresenters = new HashSet<BasePresenter>();
	
	public Context mContext;
	
	public void addPresenter(BasePresenter basePresenter) {
		mPresenters.add(basePresenter);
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
		for (BasePresenter mPresenter : mPresenters) {
			mPresenter.release();
		}
	}
	
	/**
	 * Wires the mainPanelThree area, not the mainIconFour icon that setBackArrow changes.
	 */
	public void setBack(View.OnClickListener onClickListener) {
		titleBarBinding.mainPanelThree.setOnClickListener(onClickListener);
	}
	
	
	public void setBackArrow(int drawableId) {//设置左边图标
		titleBarBinding.mainIconFour.setImageResource(drawableId);
	}
	
	public void setBackArrowView() {//隐藏左边图标
		titleBarBinding.mainIconFour.setVisibility(View.GONE);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// 绑定标题
		titleBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_binding, null, false);
		
		// 绑定布局
		contentBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
		// The content fills the frame's container, and the frame rather than the content becomes
		// the window content, so findView searches both.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		contentBinding.getRoot().setLayoutParams(layoutParams);
		((RelativeLayout) titleBarBinding.getRoot().findViewById(R.id.container)).addView(contentBinding.getRoot());
		
		// inflate 进去界面
		getWindow().setContentView(titleBarBinding.getRoot());
		
		// 绑定加载界面
		loadingLayout = findView(R.id.ll_loading);
		retryView = findView(R.id.view_retry);
		ImageView loadingImage = findView(R.id.img_loading);
		// img_loading must hold an AnimationDrawable or this cast throws ClassCastException; the
		// animation starts at once because the screen opens in the loading state.
		loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
		if (!loadingAnimation.isRunning()) {
			loadingAnimation.start();
		}
		// 设置重试点击事件
		retryView.setOnClickListener(new DebouncedClickListener() {
			// The loading state is shown before the onRetry hook runs, so an override of onRetry
			// starts its reload with loading already on screen.
			protected void onViewClick(View v) {
				showLoading();
				onRetry();
			}
		});
		
		// 设置默认页面显示
		contentBinding.getRoot().setVisibility(View.GONE);
	}
	
	public void setNoData() {
		titleBarBinding.mainPanelOne.setVisibility(View.VISIBLE);
	}
	
	public void setRightImage(int drawableId) {
		titleBarBinding.mainIconOne.setVisibility(View.VISIBLE);
		titleBarBinding.mainIconOne.setImageResource(drawableId);
		
	}
	
	public void setRightImageClick(View.OnClickListener onClickListener) {
		titleBarBinding.mainIconOne.setOnClickListener(onClickListener);
	}
	
	public void setTitle(CharSequence title) {
		titleBarBinding.mainLabelOne.setText(title);
	}
	
	public void setTitleColor(int color) {
		titleBarBinding.mainLabelOne.setTextColor(color);
	}
	
	public void setTitleHide() {
		titleBarBinding.mainHeaderLayout.setVisibility(View.GONE);
	}
	
	public void setTitleSecond(CharSequence title) {
		titleBarBinding.mainLabelTwo.setText(title);
	}
	
	public void setTvOther(boolean enable) {
		// Switches between VISIBLE and GONE, so hiding the label also frees its space in the title
		// bar.
		titleBarBinding.mainLabelThree.setVisibility(enable ? View.VISIBLE : View.GONE);
	}
	
	
	public void setTvOtherColor(int color) {
		titleBarBinding.mainLabelThree.setTextColor(color);
	}
	
	public void setTvOtherOnClickListener(
			View.OnClickListener onClickListener) {
		titleBarBinding.mainLabelThree.setOnClickListener(onClickListener);
	}
	
	public void setTvOtherText(String text) {
		titleBarBinding.mainLabelThree.setText(text);
	}
	
	protected void onRetry() {
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int id) {
		// Unchecked cast whose type comes from the assignment target; a mismatch fails with
		// ClassCastException where the result is used.
		return (T) findViewById(id);
	}
	
	/**
	 * Like showLoading, needs setContentView(int) to have run, since the loading fields are
	 * assigned there.
	 */
	protected void hideLoading() {
		if (loadingLayout.getVisibility() != View.GONE) {
			loadingLayout.setVisibility(View.GONE);
		}
		if (loadingAnimation.isRunning()) {
			loadingAnimation.stop();
		}
		if (retryView.getVisibility() != View.GONE) {
			retryView.setVisibility(View.GONE);
		}
		// If setNoData has made mainPanelOne visible, the content stays GONE so only that panel
		// shows; otherwise the content is made visible.
		if (titleBarBinding.mainPanelOne.getVisibility() != View.GONE) {//默认没有
			contentBinding.getRoot().setVisibility(View.GONE);
		} else {
			if (contentBinding.getRoot().getVisibility() != View.VISIBLE) {
				contentBinding.getRoot().setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Hides the content, the retry view and the no-data view.
	 */
	protected void showLoading() {
		if (loadingLayout.getVisibility() != View.VISIBLE) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
		// Clearing mainPanelOne here means a later hideLoading reveals the content unless
		// setNoData is called again.
		if (titleBarBinding.mainPanelOne.getVisibility() != View.GONE) {
			titleBarBinding.mainPanelOne.setVisibility(View.GONE);
		}
		if (!loadingAnimation.isRunning()) {
			loadingAnimation.start();
		}
		if (contentBinding.getRoot().getVisibility() != View.GONE) {
			contentBinding.getRoot().setVisibility(View.GONE);
		}
		if (retryView.getVisibility() != View.GONE) {
			retryView.setVisibility(View.GONE);
		}
	}
	
	public void initPresenter() {
	}
	
	public void removeSubscription() {
	}
}
