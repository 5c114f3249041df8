/*
 * Holds the car picture item's single ImageView, which a concrete subclass finds in the inflated
 * layout and passes through the protected constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Car picture item (layout_car_pic_item).
 */
public abstract class ItemCarPicBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPic;

    protected ItemCarPicBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivPic) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
    }
}
