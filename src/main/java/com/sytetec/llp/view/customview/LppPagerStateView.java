/*
 * Row of page-indicator dots inflated from a layout, where setCurState highlights one dot.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class LppPagerStateView extends LinearLayout {
   Context context;
    int count;
    View[] dots;
    public LppPagerStateView(Context context) {
        super(context);
    }

    public LppPagerStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(2131493316, this);

    }

    /**
     * Gives dots[index] the first background and every other dot among the first count the second;
     * an index outside 0 to count-1 leaves all of them with the second.
     */
    public void setCurState(int index) {
        for (int i = 0; i < count; i++) {
            if (i==index){
                dots[i].setBackgroundResource(2131623946);
            } else {
                dots[i].setBackgroundResource(2131623947);
            }
        }
    }


}
