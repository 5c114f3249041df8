/*
 * Holds six views of a car list item as final public fields, set once by a subclass that passes
 * them in parameter order after the component, root and observable-field count. No values are
 * bound here, so whoever holds the binding fills the texts, the image and tagLayout itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Car list item (layout_car_list_item): picture, name, configuration, price, price unit and a row of tags.
 */
public abstract class FlowTagsBinding extends ViewDataBinding {

    public final android.widget.TextView countText;

    public final android.widget.TextView hintText;

    public final android.widget.ImageView iconImage;

    public final android.widget.LinearLayout tagLayout;

    public final android.widget.TextView timeText;

    public final android.widget.TextView valueText;

    protected FlowTagsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView countText, android.widget.TextView hintText, android.widget.ImageView iconImage, android.widget.LinearLayout tagLayout, android.widget.TextView timeText, android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
        this.valueText = valueText;
    }
}
