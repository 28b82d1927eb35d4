/*
 * Connects the confirmation dialog builder to its layout: it binds the message text and both
 * buttons, and sends taps on the cancel and sure buttons to the builder's onViewClicked. The
 * tapped views are kept in fields so unbind can detach their listeners before releasing them.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class NoTitleTripDialog$Builder_ViewBinding implements Unbinder {
  private NoTitleTripDialog.Builder target;

  private View view2131296378;

  private View view2131296386;

  public NoTitleTripDialog$Builder_ViewBinding(NoTitleTripDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131296378 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NoTitleTripDialog.Builder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removing the listeners stops later taps from calling into a builder whose view fields are
    // now null.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
