/*
 * Holds seven views of one screen as final fields assigned once in the constructor: an edit field,
 * an image view, three text views, a layout and a plain divider view. A subclass supplies them and
 * callers read them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The verify-old-number screen (VerifyOldPhoneNumberActivity): hint text, code input, resend area with its countdown text, back and verify buttons.
 */
public abstract class SearchBinding2 extends ViewDataBinding {

    public final android.widget.TextView cancelText;
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.EditText keywordInput;
    public final android.widget.ImageView searchButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView verifyButton;

    /**
     * The parameters come in alphabetical order of field name, not screen order, and a subclass
     * must match that order. cancelText, titleText and verifyButton are all TextViews, so swapping
     * two of them would compile without error.
     */
    protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText, android.widget.LinearLayout contentLayout, android.view.View divider, android.widget.EditText keywordInput, android.widget.ImageView searchButton, android.widget.TextView titleText, android.widget.TextView verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.keywordInput = keywordInput;
        this.searchButton = searchButton;
        this.titleText = titleText;
        this.verifyButton = verifyButton;
    }
}
