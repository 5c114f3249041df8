/*
 * Base binding that holds the seven views of the ID card check layout in public final fields, set
 * once by the protected constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * ID card check screen (activity_id_card_verification): card photos, name and number inputs, call and submit.
 */
public abstract class IDCardVerificationBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;

    public final android.widget.ImageView backPhotoView;

    public final android.widget.TextView callButton;

    public final android.widget.ImageView frontPhotoView;

    public final android.widget.EditText idNumberInput;

    public final android.widget.EditText nameInput;

    public final android.widget.TextView submitButton;

    /**
     * Views are passed in the alphabetical order of the field names, not their place on screen; a
     * subclass must pass them in this same order, because swapping the two EditTexts or two
     * ImageViews would compile and bind the wrong view.
     */
    protected IDCardVerificationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView backButton, android.widget.ImageView backPhotoView, android.widget.TextView callButton, android.widget.ImageView frontPhotoView, android.widget.EditText idNumberInput, android.widget.EditText nameInput, android.widget.TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.backPhotoView = backPhotoView;
        this.callButton = callButton;
        this.frontPhotoView = frontPhotoView;
        this.idNumberInput = idNumberInput;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
    }
}
