/*
 * A View subclass that adds no behaviour; its size and look come only from layout attributes or
 * callers.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
