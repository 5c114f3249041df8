/*
 * Holds the go-to-pay screen's eleven views as public final fields, passed in by a subclass
 * constructor and never reassigned. The rent card is topLayout, the deposit card is middleLayout,
 * and infoLayout holds details. Amounts, states and dates go into the TextViews. The constructor
 * takes the views in alphabetical order of field name, and the subclass must cast its slots in
 * that same order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The go-to-pay screen (GoToPayActivity): rent card (top) and deposit card (middle) with amounts, states and actions.
 */
public abstract class OrderItemBinding extends ViewDataBinding {

    public final android.widget.TextView countText;
    public final android.widget.TextView dateText;
    /**
     * A plain View with no text, used as a separator between the cards.
     */
    public final android.view.View dividerView;
    public final android.widget.ImageView firstImage;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countText, android.widget.TextView dateText, android.view.View dividerView, android.widget.ImageView firstImage, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout middleLayout, android.widget.TextView priceText, android.widget.TextView statusText, android.widget.TextView subtitleText, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout topLayout) {
        // The field count passed in sets how many observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.firstImage = firstImage;
        this.infoLayout = infoLayout;
        this.middleLayout = middleLayout;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }
}
