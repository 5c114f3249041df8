/*
 * Holds the five views of a two-column cancel policy row as final public fields. A generated
 * subclass finds the views and passes them to the protected constructor in parameter order. The
 * constructor only forwards the component, root and observable-field count to ViewDataBinding
 * before storing the views. Nothing is bound or updated here, so callers set the texts themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of InfoItemBinding: a cancel policy row with two text columns (CancelPravcyAdapter reads tvFirst/tvSecond).
 */
public abstract class CancelPolicyItemBinding extends ViewDataBinding {

    public final android.view.View bottomLine;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final android.widget.TextView line;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;

    protected CancelPolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.TextView line, android.widget.TextView tvFirst, android.widget.TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.clContent = clContent;
        this.line = line;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
