/*
 * Abstract data-binding base with no bound fields of its own. It only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of layout web_view (view/webview/MyWebViewActivity). The screen shows the layout
 * with setContentView and finds its views by id, so it declares no fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
