package com.blankj.utilcode.util;

import android.view.View;

/** Minified name of AndroidUtilCode's ClickUtils.OnDebouncingClickListener: c = onDebouncingClick. */
public abstract class f_2 extends ClickUtils.OnDebouncingClickListener {
    public abstract void c(View v);
    @Override public void onDebouncingClick(View v) { c(v); }
}
