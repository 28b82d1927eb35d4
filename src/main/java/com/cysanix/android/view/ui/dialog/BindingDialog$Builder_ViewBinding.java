/*
 * Connects the views of the inflated binding dialog layout to the fields of BindingDialog.Builder
 * and routes clicks on btn_sure to Builder.onViewClicked. The constructor finds each view by id
 * and fails if it is missing or of the wrong type. unbind reverses the work once, nulling the
 * Builder's fields and detaching the click listener.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class BindingDialog$Builder_ViewBinding implements Unbinder {
  private BindingDialog.Builder target;

  private View btnSureView;

  public BindingDialog$Builder_ViewBinding(BindingDialog.Builder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, and the view is kept in
    // btnSureView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener guards against a rapid double tap calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindingDialog.Builder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
