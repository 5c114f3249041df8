/*
 * Builds the web fragment binding by id. The static table assigns the page, progress bar and
 * feedback button to slots 1 to 3, and mapBindings fills a four-slot array. The private
 * constructor passes those slots to the base in that order and keeps the LinearLayout root from
 * slot 0. It then clears the root's tag, attaches itself and schedules a rebind, which only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/** Binding of fragment_webview: root in slot 0, the page, the progress bar and the feedback button in 1 to 3; no variables. */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.feedback_button, 3);
    }

    public FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
