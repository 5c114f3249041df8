/*
 * All the work happens once in the constructor and nothing is kept, so a screen builds one to set
 * the passed views.
 */
package com.sytetec.llp.view.newcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Marks where a screen stands in the new-car verification (身份证, 驾驶证, 银行卡): the step layouts up to this
 * one are selected, the first mark names this step and the second the step after it.
 */
public class StepIndicator {
    private static final String[] STEPS = {"身份证", "驾驶证", "银行卡"};

    public StepIndicator(String step, ImageView stepImage, TextView stepText, View step1, View step2, View step3,
                         ImageView nextImage, TextView nextText) {
        // Example: "驾驶证" gives index 1, so step1 and step2 are selected, the next text is "银行卡"
        // and nextImage is unselected. "银行卡" gives index 2, which selects all three and nextImage
        // and shows "完成". A step not in STEPS gives -1, so no layout is selected and the next text
        // is "身份证".
        int index = java.util.Arrays.asList(STEPS).indexOf(step);
        View[] layouts = {step1, step2, step3};
        for (int i = 0; i < layouts.length; i++) layouts[i].setSelected(i <= index);
        stepImage.setSelected(true);
        stepText.setText(step);
        boolean last = index == STEPS.length - 1;
        nextImage.setSelected(last);
        nextText.setText(last ? "完成" : STEPS[index + 1]);
    }
}
