/*
 * Builds an ImagePairBinding from an inflated view tree. mapBindings collects three views into an
 * array, and the private constructor casts them into the parent's two ImageView fields plus a
 * private root, then schedules the first rebind. With no variables and no observed fields,
 * setVariable and onFieldChange always return false, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImagePairLayoutBinding extends ImagePairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Keys are view ids and values are array slots 1 and 2. Slot 0 holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296800, 1);
        viewsWithIds.put(2131296763, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImagePairLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two ids listed in viewsWithIds.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 3, includes, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private ImagePairLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are swapped here: slot 2 becomes firstImage and slot 1 becomes secondImage, so the
        // second id in viewsWithIds ends up in the first field.
        super(__bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


}
