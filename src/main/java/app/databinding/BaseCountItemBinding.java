/*
 * Abstract data-binding base that holds final references to the views of one row: nine views that
 * every constructor takes, plus four more that only the longer constructor supplies. A subclass
 * passes in views that are already inflated. The views are stored as public final fields and are
 * never changed afterwards, so callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCountItemBinding extends ViewDataBinding{

    /**
     * Supplies null for textTwo, textFour, textFive and textSix, so a binding built this way
     * leaves those four fields null, and any caller that touches them must check for null first.
     */
    protected BaseCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sumTextOne, TextView sumTextTwo, View dividerView, TextView integralText, TextView integralNum, TextView integralIcon, TextView prestoreText, TextView prestoreCount, TextView prestoreIcon
    ) {
        this(_bindingComponent, _root, _localFieldCount, sumTextOne, sumTextTwo, dividerView, integralText, integralNum, integralIcon, prestoreText, prestoreCount, prestoreIcon, null, null, null, null);
    }

    /** With the order query row's views (mine.adapter.OrderQueryAdapter, layout base_count_item). */
    protected BaseCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sumTextOne, TextView sumTextTwo, View dividerView, TextView integralText, TextView integralNum, TextView integralIcon, TextView prestoreText, TextView prestoreCount, TextView prestoreIcon
        , TextView textTwo, TextView textFour, TextView textFive, View textSix
    ) {
        // The three leading arguments go unchanged to ViewDataBinding, and each remaining view is
        // stored by position, so swapping two TextView arguments binds the wrong view with no
        // error.
        super(_bindingComponent, _root, _localFieldCount);
            this.textTwo = textTwo;
            this.textFour = textFour;
            this.textFive = textFive;
            this.textSix = textSix;
            this.sumTextOne = sumTextOne;
            this.sumTextTwo = sumTextTwo;
            this.dividerView = dividerView;
            this.integralText = integralText;
            this.integralNum = integralNum;
            this.integralIcon = integralIcon;
            this.prestoreText = prestoreText;
            this.prestoreCount = prestoreCount;
            this.prestoreIcon = prestoreIcon;
    }
    public final TextView sumTextOne;
    public final TextView sumTextTwo;
    public final View dividerView;
    public final TextView integralText;
    public final TextView integralNum;
    public final TextView integralIcon;
    public final TextView prestoreText;
    public final TextView prestoreCount;
    public final TextView prestoreIcon;
    public final TextView textTwo;
    public final TextView textFour;
    public final TextView textFive;
    public final View textSix;
}
