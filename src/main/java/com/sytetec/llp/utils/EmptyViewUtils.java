/*
 * Two old names for EmptyViewHelper.setEmptyState, each passing the adapter, context, icon
 * resource and text through unchanged. As a subclass, it also exposes every inherited static
 * helper.
 */
package com.sytetec.llp.utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.EmptyViewHelper;

/** app.util.EmptyViewHelper under the old screens' names: an adapter's empty view with an icon and a text. */
public class EmptyViewUtils extends EmptyViewHelper {

    public static void setEmptyView(BaseQuickAdapter adapter, Context context, int iconId, String desc) {
        setEmptyState(adapter, context, iconId, desc);
    }

    public static void showEmptyView(BaseQuickAdapter adapter, Context context, int iconId, String desc) {
        setEmptyState(adapter, context, iconId, desc);
    }
}
