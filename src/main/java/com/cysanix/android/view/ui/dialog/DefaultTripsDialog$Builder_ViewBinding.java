/*
 * Connects the views of the default trips dialog layout to DefaultTripsDialog.Builder and sends
 * clicks on both the cancel and the confirm buttons to the same Builder.onViewClicked, which tells
 * them apart by view id. Each view is found by id and checked for type, and a missing view stops
 * construction. unbind may run only once; it clears the four fields and removes both click
 * listeners.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class DefaultTripsDialog$Builder_ViewBinding implements Unbinder {
  private DefaultTripsDialog.Builder target;

  private View btnCancelView;

  private View btnSureView;

  public DefaultTripsDialog$Builder_ViewBinding(DefaultTripsDialog.Builder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // The cancel button's view is stored in btnCancelView so that unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // Each button gets its own debouncing listener, so a quick double tap on either button reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local variable view is reused for the confirm button; its own reference goes into
    // btnSureView.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultTripsDialog.Builder target = this.target;
    // Setting the target to null first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removing the listeners drops the anonymous classes that hold the Builder, so a retained view
    // no longer refers to it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
