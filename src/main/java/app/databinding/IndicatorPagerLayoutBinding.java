/*
 * Builds an IndicatorPagerBinding from an inflated view tree. mapBindings gathers four views by
 * id, and the private constructor casts slots 1 to 3 into the parent's fields and keeps slot 0 as
 * the root ConstraintLayout. Nothing is bound from data, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IndicatorPagerLayoutBinding extends IndicatorPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 1, 2 and 3 in table order. The constructor reads them back as indicator,
     * divider and viewPager respectively.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296813, 1);
        viewsWithIds.put(2131296892, 2);
        viewsWithIds.put(2131297823, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public IndicatorPagerLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus the three listed ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 4, includes, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads dirtyFlags under this object's lock, the same lock invalidateAll and executeBindings
     * use, so the answer reflects the latest write from any thread.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private IndicatorPagerLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Here slot order matches parameter order. The divider is cast only to View, so any view
        // class with that id is accepted.
        super(__bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }


}
