/*
 * Binds a large page layout with a ConstraintLayout root, locating 67 child views by id and
 * passing them, cast to their declared types, to the HomeDetailBinding superclass. The children
 * include text views, nested ConstraintLayouts, image views, plain divider views, six
 * RecyclerViews, a SmartRefreshLayout and a TabTitleView. The static table maps each view id to a
 * slot in the bindings array; the public constructor fills that array with mapBindings and the
 * private one hands it out. No variables or expressions are bound, so the dirty flag only records
 * whether a rebind request is outstanding, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class PageLayoutBindingImpl extends HomeDetailBinding {

    /**
     * No included sub-layouts, so mapBindings resolves only the views listed in viewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array, running from 1 to 67 with
     * 0 kept for the root; putting the same id twice would overwrite the earlier slot.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * -1L sets all 64 bits, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Kept so the constructor can clear the root's tag; the superclass receives only the child
     * views.
     */
    private final ConstraintLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297320, 1);
        viewsWithIds.put(2131297115, 2);
        viewsWithIds.put(2131296480, 3);
        viewsWithIds.put(2131297623, 4);
        viewsWithIds.put(2131297488, 5);
        viewsWithIds.put(2131297628, 6);
        viewsWithIds.put(2131296475, 7);
        viewsWithIds.put(2131297540, 8);
        viewsWithIds.put(2131297605, 9);
        viewsWithIds.put(2131297647, 10);
        viewsWithIds.put(2131297539, 11);
        viewsWithIds.put(2131296892, 12);
        viewsWithIds.put(2131297045, 13);
        viewsWithIds.put(2131297620, 14);
        viewsWithIds.put(2131296567, 15);
        viewsWithIds.put(2131297538, 16);
        viewsWithIds.put(2131296459, 17);
        // Unlike the other entries, this key is the id constant from the imported com.youth.banner
        // R class, so slot 18 is whichever view in the layout carries that id.
        viewsWithIds.put(R.id.line1, 18);
        viewsWithIds.put(2131296383, 19);
        viewsWithIds.put(2131297183, 20);
        viewsWithIds.put(2131296894, 21);
        viewsWithIds.put(2131296589, 22);
        viewsWithIds.put(2131297196, 23);
        viewsWithIds.put(2131296481, 24);
        viewsWithIds.put(2131297557, 25);
        viewsWithIds.put(2131296747, 26);
        viewsWithIds.put(2131296466, 27);
        viewsWithIds.put(2131296733, 28);
        viewsWithIds.put(2131297496, 29);
        viewsWithIds.put(2131297499, 30);
        viewsWithIds.put(2131297073, 31);
        viewsWithIds.put(2131297658, 32);
        viewsWithIds.put(2131296896, 33);
        viewsWithIds.put(2131297127, 34);
        viewsWithIds.put(2131297675, 35);
        viewsWithIds.put(2131296897, 36);
        viewsWithIds.put(2131297690, 37);
        viewsWithIds.put(2131296898, 38);
        viewsWithIds.put(2131297549, 39);
        viewsWithIds.put(2131297709, 40);
        viewsWithIds.put(2131296476, 41);
        viewsWithIds.put(2131297066, 42);
        viewsWithIds.put(2131297197, 43);
        viewsWithIds.put(2131296495, 44);
        viewsWithIds.put(2131297734, 45);
        viewsWithIds.put(2131296742, 46);
        viewsWithIds.put(2131296461, 47);
        viewsWithIds.put(2131296389, 48);
        viewsWithIds.put(2131297184, 49);
        viewsWithIds.put(2131296500, 50);
        viewsWithIds.put(2131297119, 51);
        viewsWithIds.put(2131297205, 52);
        viewsWithIds.put(2131296514, 53);
        viewsWithIds.put(2131297458, 54);
        viewsWithIds.put(2131296801, 55);
        viewsWithIds.put(2131296491, 56);
        viewsWithIds.put(2131296965, 57);
        viewsWithIds.put(2131296765, 58);
        viewsWithIds.put(2131296465, 59);
        viewsWithIds.put(2131296431, 60);
        viewsWithIds.put(2131297188, 61);
        viewsWithIds.put(2131296503, 62);
        viewsWithIds.put(2131297123, 63);
        viewsWithIds.put(2131296783, 64);
        viewsWithIds.put(2131296482, 65);
        viewsWithIds.put(2131297644, 66);
        viewsWithIds.put(2131297717, 67);
    }

    public PageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 68 is the array length: 67 table slots plus slot 0 for the root. It has to stay larger
        // than the highest slot number in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 68, includes, viewsWithIds));
    }
    private PageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor order, not the slot numbers: slot 19 comes
        // first, and slot 1, the TabTitleView, appears far down. Each cast must match the view's
        // real class in the layout, or construction fails with a ClassCastException; a slot that
        // mapBindings left empty is passed as null.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.sytetec.llp.wigdet.TabTitleView) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[45]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings found on the root before setRootTag associates this
        // binding with the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so a binding pass follows construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values need updating; clearing the flag is the whole binding pass, after
            // which hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x1; callers only test whether
                // the value is nonzero.
                dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding this
        // object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
