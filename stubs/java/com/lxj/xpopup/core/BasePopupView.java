package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for XPopup 2.x BasePopupView (not served by any registry): a full-window view shown in a
 * Dialog; it inflates getImplLayoutId() into a content box (placed by the subclass), calls onCreate()
 * once, onShow() on show, onDismiss() and the callback's onDismiss() on dismiss, onDestroy() when the
 * host activity is destroyed. Back press and a touch outside the box dismiss when allowed (a
 * click-through popup hands outside touches on to the activity); the shadow dims the rest of the
 * window; autoOpenSoftInput focuses the first EditText and opens the keyboard.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created, showing;
    private Runnable afterDismissTask;
    protected final FrameLayout box;

    public BasePopupView(Context context) {
        super(context);
        box = new FrameLayout(context) {
            @Override
            protected void onMeasure(int w, int h) {
                int mw = getMaxWidth(), mh = getMaxHeight();
                if (mw > 0) w = MeasureSpec.makeMeasureSpec(Math.min(mw, MeasureSpec.getSize(w)), MeasureSpec.AT_MOST);
                if (mh > 0) h = MeasureSpec.makeMeasureSpec(Math.min(mh, MeasureSpec.getSize(h)), MeasureSpec.AT_MOST);
                super.onMeasure(w, h);
            }
        };
        addView(box, new LayoutParams(boxWidth(), LayoutParams.WRAP_CONTENT, boxGravity()));
    }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return 0; }
    protected int getMaxHeight() { return 0; }
    int boxGravity() { return Gravity.CENTER; }
    int boxWidth() { return LayoutParams.WRAP_CONTENT; }

    protected void onCreate() {}
    protected void onShow() {}
    protected void onDismiss() {}
    protected void onDestroy() {}

    public boolean isShow() { return showing; }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            onCreate();
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner owner) { dismiss(); destroy(); }
                });
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setSoftInputMode((popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : 0)
                    | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : 0));
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText et = firstEditText(box);
            if (et != null) et.requestFocus();
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setOnDismissListener(d -> afterDismiss());
        showing = true;
        dialog.show();
        if (popupInfo.animated) { box.setAlpha(0f); box.animate().alpha(1f).setDuration(200).start(); }
        onShow();
        return this;
    }

    public void dismiss() {
        if (showing && dialog != null) dialog.dismiss();
    }

    /** Dismisses, then runs the task once the popup is gone. */
    public void dismissWith(Runnable task) {
        afterDismissTask = task;
        dismiss();
    }

    private void afterDismiss() {
        if (!showing) return;
        showing = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable task = afterDismissTask;
        afterDismissTask = null;
        if (task != null) task.run();
    }

    private void destroy() {
        if (!created) return;
        onDestroy();
        box.removeAllViews();
        created = false;
    }

    private static EditText firstEditText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            EditText e = c instanceof EditText ? (EditText) c : c instanceof ViewGroup ? firstEditText((ViewGroup) c) : null;
            if (e != null) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Rect r = new Rect();
        box.getHitRect(r);
        if (!r.contains((int) ev.getX(), (int) ev.getY())) {
            if (popupInfo.isClickThrough && getContext() instanceof Activity) ((Activity) getContext()).dispatchTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss();
        }
        return true;
    }
}
