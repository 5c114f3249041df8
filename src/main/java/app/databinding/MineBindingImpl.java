/*
 * Wraps the personal centre tab for data binding. Its views carry ids instead of binding tags, so
 * a static id-to-slot table tells mapBindings where each view goes. The public constructor fills a
 * 38-slot array, and the private constructor casts slots 1 to 37 into the base constructor and
 * keeps slot 0, the root. One synchronized dirty bit is set by invalidateAll and cleared by
 * executeBindings. hasPendingBindings reports whether that bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sytetec.llp.R;

/**
 * The registry's binding for mine (layout/mine_0), the personal centre tab: a LinearLayout root
 * holding the title, the refresh layout with the header, the counts and the entries. No values are
 * bound, so binding only clears the dirty flags.
 */
public class MineBindingImpl extends MineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Each put pairs a view id with its array slot. mapBindings searches the inflated tree for
        // each id and stores the view at that slot, so every slot number must stay below the array
        // size of 38.
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the base constructor's parameter order: 1 is the title TextView and
        // 2 to 17 are the sixteen item ConstraintLayouts.
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.item_layout_1, 2);
        viewsWithIds.put(R.id.item_layout_2, 3);
        viewsWithIds.put(R.id.item_layout_3, 4);
        viewsWithIds.put(R.id.item_layout_4, 5);
        viewsWithIds.put(R.id.item_layout_5, 6);
        viewsWithIds.put(R.id.item_layout_6, 7);
        viewsWithIds.put(R.id.item_layout_7, 8);
        viewsWithIds.put(R.id.item_layout_8, 9);
        viewsWithIds.put(R.id.item_layout_9, 10);
        viewsWithIds.put(R.id.item_layout_10, 11);
        viewsWithIds.put(R.id.item_layout_11, 12);
        viewsWithIds.put(R.id.item_layout_12, 13);
        viewsWithIds.put(R.id.item_layout_13, 14);
        viewsWithIds.put(R.id.item_layout_14, 15);
        viewsWithIds.put(R.id.item_layout_15, 16);
        viewsWithIds.put(R.id.item_layout_16, 17);
        // Slots 18 to 30 are the thirteen ImageViews, cast in the same order below.
        viewsWithIds.put(R.id.image_view_1, 18);
        viewsWithIds.put(R.id.image_view_2, 19);
        viewsWithIds.put(R.id.image_view_3, 20);
        viewsWithIds.put(R.id.image_view_4, 21);
        viewsWithIds.put(R.id.image_view_5, 22);
        viewsWithIds.put(R.id.image_view_6, 23);
        viewsWithIds.put(R.id.image_view_7, 24);
        viewsWithIds.put(R.id.image_view_8, 25);
        viewsWithIds.put(R.id.image_view_9, 26);
        viewsWithIds.put(R.id.image_view_10, 27);
        viewsWithIds.put(R.id.image_view_11, 28);
        viewsWithIds.put(R.id.image_view_12, 29);
        viewsWithIds.put(R.id.image_view_13, 30);
        // Slot 31 is a plain View cast as android.view.View, and slot 32 is the header TextView.
        viewsWithIds.put(R.id.divider, 31);
        viewsWithIds.put(R.id.header_text, 32);
        // Slot 33 must be a SmartRefreshLayout, and slots 34 to 37 are the four count TextViews.
        // The highest slot, 37, is why the array has 38 entries.
        viewsWithIds.put(R.id.refresh_layout, 33);
        viewsWithIds.put(R.id.first_text, 34);
        viewsWithIds.put(R.id.second_text, 35);
        viewsWithIds.put(R.id.third_text, 36);
        viewsWithIds.put(R.id.fourth_text, 37);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1L has every bit set. The constructor's invalidateAll replaces it with 0x1 before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 38 is the root at slot 0 plus the 37 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includes, viewsWithIds));
    }

    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variable is watched. The casts throw
        // ClassCastException if a view with a mapped id has another type.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.view.View) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, so that setRootTag can store this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, and requestRebind runs outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writers. It is true until executeBindings
            // runs and again after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No value is bound, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
