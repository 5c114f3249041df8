/*
 * Holds the two ImageViews of an image-pair layout as final fields, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;

    /**
     * Stores the images in argument order and passes the remaining arguments straight to
     * ViewDataBinding.
     */
    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView firstImage, android.widget.ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }


}
