/*
 * Binds a tabbed page with a LinearLayout root to TabPageBinding: a RelativeLayout header, an
 * ImageView, a TabLayout, a ViewPager and a TextView, found by id in slots 1 through 5.
 * mapBindings fills a six-slot array, and the private constructor casts each slot into the
 * superclass parameters and keeps the root privately. A lock-guarded dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding2 extends TabPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296381, 1);
        sViewsWithIds.put(2131296886, 2);
        sViewsWithIds.put(2131297436, 3);
        sViewsWithIds.put(2131297017, 4);
        sViewsWithIds.put(2131297018, 5);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    public TabLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TabLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Traced through TabPageBinding's parameters: headerLayout is slot 1, iconView 2,
        // tabLayout 4, viewPager 5 and titleView 3.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2],
                (TabLayout) bindings[4], (ViewPager) bindings[5], (TextView) bindings[3]);
        final LinearLayout hiddenCameraLayout0 = (LinearLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
