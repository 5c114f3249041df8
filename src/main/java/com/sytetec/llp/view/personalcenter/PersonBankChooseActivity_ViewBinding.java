/*
 * Binds PersonBankChooseActivity's views to its fields and sends clicks on the two choose images,
 * the submit text and the back image to onViewClicked through debouncing listeners. Every lookup
 * is a required one, so a layout that lacks any of these ids fails when this constructor runs, not
 * later. unbind does nothing, so the fields and listeners stay set.
 */
package com.sytetec.llp.view.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytetec.llp.R;

public class PersonBankChooseActivity_ViewBinding implements Unbinder {
    public PersonBankChooseActivity_ViewBinding(final PersonBankChooseActivity target, View source) {
        target.mTextBankNo = Utils.findRequiredViewAsType(source, R.id.text_bank_no, "field 'mTextBankNo'", TextView.class);
        target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
        target.mEditBankNo = Utils.findRequiredViewAsType(source, R.id.edit_bank_no, "field 'mEditBankNo'", EditText.class);
        target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'mEditBankName'", EditText.class);
        View view;
        // A single lookup serves both the field and the click listener. The description string
        // names both, so a failure message says what needed the view.
        view = Utils.findRequiredView(source, R.id.img_bank_choose_1, "field 'mImgBankChoose1' and method 'onViewClicked'");
        target.mImgBankChoose1 = Utils.castView(view, R.id.img_bank_choose_1, "field 'mImgBankChoose1'", ImageView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked is
        // called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bank_choose_2, "field 'mImgBankChoose2' and method 'onViewClicked'");
        target.mImgBankChoose2 = Utils.castView(view, R.id.img_bank_choose_2, "field 'mImgBankChoose2'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        // Submit and back have no fields; they only route clicks.
        view = Utils.findRequiredView(source, R.id.text_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Empty, so views and listeners remain attached after unbind.
     */
    @Override
    public void unbind() {
    }

}
