/*
 * Connects the views of the user input dialog layout to DefaultUserInputDialog.Builder, including
 * the EditText that the confirm action reads. Both buttons forward their clicks to
 * Builder.onViewClicked, which tells them apart by view id. A missing view or a wrong view type
 * stops construction. unbind works only once; it clears the four fields and removes the two click
 * listeners.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class DefaultUserInputDialog$Builder_ViewBinding implements Unbinder {
  private DefaultUserInputDialog.Builder target;

  private View btnCancelView;

  private View btnSureView;

  public DefaultUserInputDialog$Builder_ViewBinding(DefaultUserInputDialog.Builder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etInput is bound but gets no listener; the Builder reads its text only when the confirm
    // button is pressed.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    View view;
    // The cancel view is kept in btnCancelView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener stops a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The variable view is reused for the confirm button and saved in btnSureView.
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
    DefaultUserInputDialog.Builder target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Detaching both listeners drops the last references these views hold to the Builder.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
