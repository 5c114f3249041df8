/*
 * Binding with two slots: the FrameLayout root in slot 0 and the ViewPager in slot 1, which goes
 * up to the ActivityGuideBinding constructor. It declares no variables, so setVariable rejects
 * every id and field changes never cause a rebind. The dirty flag goes from -1 to 1 through
 * invalidateAll and back to 0 in executeBindings.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActivityGuideBinding;

import com.sytetec.llp.R;

/**
 * The registry's binding for activity_guide (layout/activity_guide_0): a FrameLayout root holding
 * the ViewPager. No values are bound, so binding only clears the dirty flags.
 */
public class GuideBinding extends ActivityGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match bindings[1], which the constructor casts to ViewPager.
        viewsWithIds.put(R.id.viewPager, 1);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public GuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells callers that no variable with this id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means a change to an observed field never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
