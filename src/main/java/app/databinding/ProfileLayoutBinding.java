/*
 * Concrete binding for a large ConstraintLayout screen with no bound expressions. The public
 * constructor has mapBindings walk the inflated view tree into an 83-slot array. The private
 * constructor then casts slots 1 to 82 into the superclass constructor's parameters in an order
 * unrelated to slot number, and keeps slot 0 as the root. After tagging the root, invalidateAll
 * sets one dirty bit and requests a rebind. executeBindings only clears the flags, so this class
 * never sets view content, and hasPendingBindings only tracks whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class ProfileLayoutBinding extends DayOrderConfirmBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind, so every slot comes
     * from this one view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // Entries are added in slot order while their keys are unsorted. SparseIntArray keeps its
        // keys ordered internally, so insertion order does not affect lookups.
        sViewsWithIds.put(2131296729, 1);
        sViewsWithIds.put(2131296727, 2);
        sViewsWithIds.put(2131296513, 3);
        sViewsWithIds.put(2131296733, 4);
        sViewsWithIds.put(2131297499, 5);
        sViewsWithIds.put(2131297494, 6);
        sViewsWithIds.put(2131296662, 7);
        sViewsWithIds.put(2131297690, 8);
        sViewsWithIds.put(2131297549, 9);
        sViewsWithIds.put(2131297709, 10);
        sViewsWithIds.put(2131297073, 11);
        sViewsWithIds.put(2131297658, 12);
        sViewsWithIds.put(2131296777, 13);
        sViewsWithIds.put(2131297127, 14);
        sViewsWithIds.put(2131297675, 15);
        sViewsWithIds.put(2131296784, 16);
        // Slot 17's key comes from a constant in the imported R class rather than a literal, so
        // changing that import changes which key slot 17 is looked up by.
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(2131296481, 18);
        sViewsWithIds.put(2131296841, 19);
        sViewsWithIds.put(2131297558, 20);
        sViewsWithIds.put(2131296746, 21);
        sViewsWithIds.put(2131297673, 22);
        sViewsWithIds.put(2131296782, 23);
        sViewsWithIds.put(2131297498, 24);
        sViewsWithIds.put(2131297497, 25);
        sViewsWithIds.put(2131297149, 26);
        sViewsWithIds.put(2131297569, 27);
        sViewsWithIds.put(2131297562, 28);
        sViewsWithIds.put(2131297686, 29);
        sViewsWithIds.put(2131297242, 30);
        sViewsWithIds.put(2131297684, 31);
        sViewsWithIds.put(2131297128, 32);
        sViewsWithIds.put(2131297676, 33);
        sViewsWithIds.put(2131297025, 34);
        sViewsWithIds.put(2131297608, 35);
        sViewsWithIds.put(2131297024, 36);
        sViewsWithIds.put(2131297607, 37);
        sViewsWithIds.put(2131296892, 38);
        sViewsWithIds.put(2131297722, 39);
        sViewsWithIds.put(2131296802, 40);
        sViewsWithIds.put(2131297721, 41);
        sViewsWithIds.put(2131296531, 42);
        sViewsWithIds.put(2131297570, 43);
        sViewsWithIds.put(2131296509, 44);
        sViewsWithIds.put(2131297703, 45);
        sViewsWithIds.put(2131296799, 46);
        sViewsWithIds.put(2131296510, 47);
        sViewsWithIds.put(2131297705, 48);
        sViewsWithIds.put(2131296810, 49);
        sViewsWithIds.put(2131297672, 50);
        sViewsWithIds.put(2131297541, 51);
        sViewsWithIds.put(2131296505, 52);
        sViewsWithIds.put(2131296860, 53);
        sViewsWithIds.put(2131296861, 54);
        sViewsWithIds.put(2131297687, 55);
        sViewsWithIds.put(2131296468, 56);
        sViewsWithIds.put(2131296830, 57);
        sViewsWithIds.put(2131296831, 58);
        sViewsWithIds.put(2131296912, 59);
        sViewsWithIds.put(2131297521, 60);
        sViewsWithIds.put(2131297528, 61);
        sViewsWithIds.put(2131296838, 62);
        sViewsWithIds.put(2131296491, 63);
        sViewsWithIds.put(2131296965, 64);
        sViewsWithIds.put(2131296765, 65);
        sViewsWithIds.put(2131296465, 66);
        sViewsWithIds.put(2131296431, 67);
        sViewsWithIds.put(2131297188, 68);
        sViewsWithIds.put(2131296503, 69);
        sViewsWithIds.put(2131297123, 70);
        sViewsWithIds.put(2131296783, 71);
        sViewsWithIds.put(2131297711, 72);
        sViewsWithIds.put(2131296464, 73);
        sViewsWithIds.put(2131296480, 74);
        sViewsWithIds.put(2131297121, 75);
        sViewsWithIds.put(2131297671, 76);
        sViewsWithIds.put(2131296567, 77);
        sViewsWithIds.put(2131297538, 78);
        sViewsWithIds.put(2131296676, 79);
        sViewsWithIds.put(2131297561, 80);
        sViewsWithIds.put(2131297556, 81);
        sViewsWithIds.put(2131297644, 82);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings() reports pending work even before the constructor's call to invalidateAll()
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 83 is one root slot plus the 82 entries registered above, whose values run from 1 to 82.
        // A new entry would need slot 83 and this count raised to 84, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private ProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 82 is cast exactly once here, in the superclass's parameter order
        // rather than slot order: slot 67 comes first, then twelve ConstraintLayouts running from
        // slot 73 to slot 42. A wrong slot number still compiles. It fails at run time with a
        // ClassCastException when the view types differ, and silently binds the wrong view when
        // they match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[77]
            , (com.sytetec.llp.view.customview.FlowLayout) bindings[7]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
        );
        // Slot 0 has no entry in sViewsWithIds; mapBindings fills it with the root, so a root of
        // any other type fails this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read during its walk, before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so every field above is assigned before requestRebind() is reached.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view here is bound to data, so the only work is resetting the flags. The lock pairs
        // with the ones in invalidateAll and hasPendingBindings, so a concurrent check sees either
        // 0x1 or 0.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind is called after the monitor is
        // released, so the scheduling call never runs while this binding is locked.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flags are 0x1, so this returns true. Once
        // executeBindings has run they are 0, and it returns false until invalidateAll is called
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is after executeBindings and before the next
        // invalidateAll.
        return false;
    }

}
