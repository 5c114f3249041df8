/*
 * Has no view fields, so the screen reaches its content only through getRoot(), and the
 * constructor just passes its three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Points for attention screen (activity_points_for_attention); the screen reads no bound view.
 */
public abstract class ActivityPointsForAttentionBinding extends ViewDataBinding {

    protected ActivityPointsForAttentionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
