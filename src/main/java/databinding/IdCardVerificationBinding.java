/*
 * Binding for the ID-card verification screen. mapBindings fills 8 slots: the root in slot 0 and
 * the views with the ids below in slots 1 to 7. The private constructor passes slots 1 to 7, cast
 * to ImageView, TextView or EditText, to the app.databinding.IDCardVerificationBinding constructor
 * in that order, so the id map, the casts and that constructor's parameters must stay aligned.
 * Nothing is bound, so executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_id_card_verification: root slot 0 plus the 7 ids below.
 */
public class IdCardVerificationBinding extends app.databinding.IDCardVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Moving an id to another slot means moving its cast in the constructor as well; for example,
     * edt_idcard_num in slot 5 must be cast to EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.img_upload_back_idcard, 2);
        sViewsWithIds.put(R.id.tv_call, 3);
        sViewsWithIds.put(R.id.img_upload_front_idcard, 4);
        sViewsWithIds.put(R.id.edt_idcard_num, 5);
        sViewsWithIds.put(R.id.edt_idcard_true_name, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IdCardVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the root plus seven ids and must cover the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IdCardVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        // The root LinearLayout stays in this class, its layout tag is cleared, and setRootTag
        // ties it to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings runs after the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }
}
