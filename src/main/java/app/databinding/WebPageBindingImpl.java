/*
 * Resolves the root and twelve views of a web page layout in one mapBindings pass, among them
 * three header layouts, a progress bar and a WebView. It hands them to BaseWebPageBinding in slot
 * order. There are no bound expressions: invalidateAll sets one flag bit and requests a rebind,
 * and executeBindings clears it. hasPendingBindings reports whether the rebind is still due, all
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_my_web_view: root slot 0 plus the 12 ids below.
 */
public class WebPageBindingImpl extends BaseWebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers fix the argument order: img_back at 1 is the first view argument and
     * wv_jlc_page at 12 is the last. A new id must be inserted here and in the casts at the same
     * position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_share, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.pb_jlc_page, 4);
        sViewsWithIds.put(R.id.rl_web_normal_header, 5);
        sViewsWithIds.put(R.id.rl_web_small_header, 6);
        sViewsWithIds.put(R.id.rl_web_large_header, 7);
        sViewsWithIds.put(R.id.rl_web_content, 8);
        sViewsWithIds.put(R.id.tv_web_title, 9);
        sViewsWithIds.put(R.id.tv_web_title_large, 10);
        sViewsWithIds.put(R.id.ll_web_content, 11);
        sViewsWithIds.put(R.id.wv_jlc_page, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are thirteen slots: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout. Slot 4 must be a ProgressBar and
        // slot 12 a WebView, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.webkit.WebView) bindings[12]
        );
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
            return mDirtyFlags != 0;
        }
    }
}
