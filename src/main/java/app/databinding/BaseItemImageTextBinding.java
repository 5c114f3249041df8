/*
 * Binding of one tag row, holding two final views set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A car tag row (CarTagMsgAdapter): a coloured dot (backgroundView) and the tag text.
 */
public abstract class BaseItemImageTextBinding extends ViewDataBinding {

    /**
     * A plain View has no image of its own, so only its background can show anything.
     */
    public final android.view.View backgroundView;
    public final android.widget.TextView tagText;

    protected BaseItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView, android.widget.TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.tagText = tagText;
    }
}
