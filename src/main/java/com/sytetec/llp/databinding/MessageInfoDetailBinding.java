/*
 * Holds the three text views of the message detail screen in final public fields, so callers reach
 * them directly instead of looking them up. The subclass finds the views and passes them up
 * through the protected constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_message_detail (view.home.MessageInfoDetailActivity): the views the screen reaches through bindingView.
 */
public abstract class MessageInfoDetailBinding extends ViewDataBinding {
    protected MessageInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView time
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public final android.widget.TextView title;
    public final android.widget.TextView time;
    public final android.widget.TextView content;
}
