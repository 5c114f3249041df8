/*
 * Wires PersonCustomerNumberActivity's fields to views found by id under a layout root, and routes
 * taps on the OK, cancel, pass and back views to its onViewClicked. Utils.findRequiredView raises
 * an error naming the field when an id is missing, and DebouncingOnClickListener ignores further
 * taps that arrive before the pending one has been handled.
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

public class PersonCustomerNumberActivity_ViewBinding implements Unbinder {
  /**
   * source must already hold the inflated layout; the back view is only given a click listener and
   * is stored in no field.
   */
  public PersonCustomerNumberActivity_ViewBinding(PersonCustomerNumberActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.text_ok, "field 'mTextOk' and method 'onViewClicked'");
    target.mTextOk = Utils.castView(view, R.id.text_ok, "field 'mTextOk'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditCustomer = Utils.findRequiredViewAsType(source, R.id.edit_customer, "field 'mEditCustomer'", EditText.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'mImgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'onViewClicked'");
    target.mImgCancel = Utils.castView(view, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    // mViewBottom is kept as a plain View, so no cast step is needed.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    view = Utils.findRequiredView(source, R.id.text_pass, "field 'mTextPass' and method 'onViewClicked'");
    target.mTextPass = Utils.castView(view, R.id.text_pass, "field 'mTextPass'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextNoCustomer = Utils.findRequiredViewAsType(source, R.id.text_no_customer, "field 'mTextNoCustomer'", TextView.class);
    Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears nothing; the fields and listeners set in the constructor remain in place.
   */
  public void unbind() {
  }
}
