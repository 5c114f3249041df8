/*
 * Stand-in for androidx.databinding.ViewStubProxy (the data binding runtime is not served): holds a
 * data-bound layout's ViewStub until it is inflated, then the binding of the inflated layout (bound
 * through the registry by its root tag). getViewStub() answers null once inflated, as the real one.
 */
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private ViewDataBinding viewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        // Unlike the real proxy, no caller's inflate listener is chained here.
        viewStub.setOnInflateListener((stub, inflated) -> {
            viewDataBinding = DataBindingUtil.bind(inflated);
            this.viewStub = null;
        });
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }
}
