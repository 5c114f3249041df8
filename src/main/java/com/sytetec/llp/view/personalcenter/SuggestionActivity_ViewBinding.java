/*
 * Binds SuggestionActivity's three annotated views by id and routes taps on the submit and back
 * views to onViewClicked. findRequiredViewAsType fails with an error naming the field when a view
 * is missing or has the wrong type. Both click listeners extend DebouncingOnClickListener, so a
 * tap that follows another too closely is ignored before it reaches the activity.
 */
package com.sytetec.llp.view.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytetec.llp.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View view) {
    target.mTextTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(view, R.id.grid_view, "field 'mGridView'", GridView.class);
    View clickView = Utils.findRequiredView(view, R.id.tv_submit, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.back_layout, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
