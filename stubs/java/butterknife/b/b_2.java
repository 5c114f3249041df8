// Stand-in for the minified name `butterknife.b.b_2` of ButterKnife's internal DebouncingOnClickListener (served):
// a = doClick.
package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);
    @Override public void doClick(View v) { a(v); }
}
