// Stand-in for the minified name `com.blankj.utilcode.util.f_2` of AndroidUtilCode's ClickUtils.OnDebouncingClickListener: c = onDebouncingClick (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import android.view.View;

public abstract class f_2 extends ClickUtils.OnDebouncingClickListener {
    public abstract void c(View v);
    @Override public void onDebouncingClick(View v) { c(v); }
}
