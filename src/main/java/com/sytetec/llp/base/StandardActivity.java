/*
 * Base screen that inflates a data-binding layout, can show a loading layout first, and then loads
 * data. onCreate(Bundle) inflates the binding and registers the activity as its own lifecycle
 * observer. The lifecycle then calls onCreate(LifecycleOwner) for initViews, initData and the back
 * view, and later onStart(LifecycleOwner) to start loading. Title and right-side helpers find
 * their views through an overridable getter or a fixed id, and clicks reach onViewClick by view
 * id.
 */
package com.sytetec.llp.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.R;
import com.sytetec.llp.view.BaseActivity;

public abstract class StandardActivity<DataBinding  extends ViewDataBinding> extends BaseActivity
		implements View.OnClickListener,DefaultLifecycleObserver {
	protected DataBinding binding;
	private final String TAG = this.getClass().getSimpleName();
	private final GlobalLayoutOnce layoutListener = new GlobalLayoutOnce();
	
	public interface LoadingCallback{
		void onShowLoading();
	}
	
	protected abstract int getLayoutId();
	protected void initViews(){}
	/**
	 * Uses getTitleView when a subclass overrides it, otherwise the tv_title view inside the
	 * binding root; with neither, the title is quietly left unset.
	 */
	protected void setTitleText(String title){
		TextView textView = getTitleView();
		if(textView == null){
			textView = binding.getRoot().findViewById(R.id.tv_title);
		}
		if(textView != null){
			textView.setText(title);
		}
	}
	protected abstract void initData();
	protected abstract void loadData();
	
	protected TextView getTitleView(){
		return null;
	}
	
	protected View getActionView(){
		return null;
	}
	
	protected View.OnClickListener getActionClickListener(){
		return null;
	}
	
	protected void setTitleRes(int titleRes){
		String title = getResources().getString(titleRes);
		setTitleText(title);
	}
	
	protected TextView getRightTextView(){
		return null;
	}
	
	protected void setRightText(String str){
		TextView right_text = getRightTextView();
		if(right_text == null){
			right_text = binding.getRoot().findViewById(R.id.right_text);
		}
		if(right_text != null){
			// Only GONE is switched to VISIBLE, so a view left INVISIBLE gets new text but stays
			// hidden.
			if(right_text.getVisibility() == View.GONE) {
				right_text.setVisibility(View.VISIBLE);
			}
			right_text.setText(str);
			right_text.setOnClickListener(this);
		}
	}
	
	protected void setRightImageRes(int drawableRes){
		ImageView right_img = getRightImageView();
		if(right_img == null){
			right_img = binding.getRoot().findViewById(R.id.right_img);
		}
		if(right_img != null){
			if(right_img.getVisibility() == View.GONE) {
				right_img.setVisibility(View.VISIBLE);
			}
			right_img.setImageResource(drawableRes);
			right_img.setOnClickListener(this);
		}
	}
	
	protected ImageView getRightImageView(){
		return null;
	}
	
	@Override
	public void onClick(View view) {
		int vid = view.getId();
		onViewClick(vid,view);
	}
	
	protected abstract void onViewClick(int vid,View v);
	
	protected boolean isLoadingEnabled(){
		return false;
	}
	
	protected LoadingCallback getLoadingCallback(){
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent, so the same root can be shown now or held back for
		// applyRootView to show later; views inside it can still be found before it is attached.
		binding = DataBindingUtil.inflate(
				getLayoutInflater(), getLayoutId(), null, false);
		// With loading enabled, the callback fires before the loading layout becomes the content,
		// and the binding root stays detached until onStart swaps it in.
		if(isLoadingEnabled()){
			if(getLoadingCallback()!=null){
				getLoadingCallback().onShowLoading();
			}
			setContentView(R.layout.layout_loading);
		}
		else{
			setContentView(binding.getRoot());
		}
		getLifecycle().addObserver(this);

	}
	
	@Override
	public void onStart(LifecycleOwner owner) {
		// The content view replaces the loading layout 100 ms later, and the global layout
		// listener then sees the binding root laid out and calls loadData, so loading waits until
		// the real content is on screen.
		if (isLoadingEnabled()) {
			binding.getRoot().getViewTreeObserver()
					.addOnGlobalLayoutListener(layoutListener);
			new Handler().postDelayed(() -> {
				applyRootView();
			}, 100);
		} else {
			// Without loading, loadData runs on every onStart, including each return to this
			// activity.
			loadData();
		}
	}
	
	@Override
	public void onResume(LifecycleOwner owner) {
	
	}
	
	@Override
	public void onPause(LifecycleOwner owner) {
	
	}
	
	@Override
	public void onStop(LifecycleOwner owner) {
	
	}
	
	@Override
	public void onDestroy(LifecycleOwner owner) {
	
	}
	
	private void onBackClick(View view) {
		finish();
	}

	@Override
	public void onCreate(LifecycleOwner owner) {
		initViews();
		initData();
		// getActionView takes precedence over the left_img lookup; without a custom click listener
		// the action view finishes the activity.
		View actionView = getActionView();
		if(actionView == null){
			actionView = binding.getRoot().findViewById(R.id.left_img);
		}
		if(actionView != null) {
			if (getActionClickListener() == null) {
				actionView.setOnClickListener(this::onBackClick);
			} else {
				actionView.setOnClickListener(getActionClickListener());
			}
		}
	}
	
	private class GlobalLayoutOnce implements ViewTreeObserver.OnGlobalLayoutListener {
		@Override
		public void onGlobalLayout() {
			// Removing itself right after loadData keeps later layout passes from loading again.
			loadData();
			binding.getRoot().getViewTreeObserver()
					.removeOnGlobalLayoutListener(this);
		}
		
	}
	
	// replaces the loading layout with the real content
	private void applyRootView(){
		setContentView(binding.getRoot());
	}
	
	protected void putStringExtra(String key,String value){
		getIntent().putExtra(key,value);
	}
	
	protected String getStringExtra2(String key){
		// Returns an empty string instead of null when the key is missing or maps to null.
		return getIntent().getStringExtra(key) == null
				? "" : getIntent().getStringExtra(key);
	}
}
