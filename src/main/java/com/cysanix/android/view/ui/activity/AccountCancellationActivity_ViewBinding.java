/*
 * Looks up AccountCancellationActivity's back icon, content text and cancellation button by id,
 * stores them in the activity's fields and hooks both clickable views to onViewClicked. Each
 * clickable view is also kept in a field here, so unbind can remove its listener; tvContent gets
 * no listener. Missing or mistyped views make the constructor throw.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
  private AccountCancellationActivity target;

  private View ivBackView;

  private View btnCancellationView;

  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the failure message points at both
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancellation, "field 'btnCancellation' and method 'onViewClicked'");
    target.btnCancellation = Utils.castView(view, R.id.btn_cancellation, "field 'btnCancellation'", Button.class);
    btnCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // target is read and then cleared first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvContent = null;
    target.btnCancellation = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Clearing the listeners drops the anonymous classes' hold on the activity.
    btnCancellationView.setOnClickListener(null);
    btnCancellationView = null;
  }
}
