/*
 * Binds BusinessServiceActivity's annotated fields to views found under the given source view. It
 * also wires three clickable ids to the activity's onViewClicked handler. Every lookup goes
 * through Utils.findRequiredView or findRequiredViewAsType, which throw when the id is missing or
 * the view has an unexpected class. Clicks are routed through DebouncingOnClickListener, which
 * drops a click that arrives right after a previous one. unbind has an empty body, so the field
 * references stay set after it is called.
 */
package com.sytetec.llp.view.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytetec.llp.R;

public class BusinessServiceActivity_ViewBinding implements Unbinder {


    public BusinessServiceActivity_ViewBinding(BusinessServiceActivity target, View source) {
        // The quoted description strings are used only in the exception message raised when a
        // required view cannot be found or cast.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'mTextTitle'", TextView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextCarNo = Utils.findRequiredViewAsType(source, R.id.text_carNo, "field 'mTextCarNo'", TextView.class);
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", EditText.class);
        target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
        target.mViewAnnual = Utils.findRequiredView(source, R.id.view_annual, "field 'mViewAnnual'");
        View view;
        // A single local variable is reused for each clickable view, because only the listener
        // needs it after lookup.
        view = Utils.findRequiredView(source, R.id.siv_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHeaderBack, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewAfter, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
