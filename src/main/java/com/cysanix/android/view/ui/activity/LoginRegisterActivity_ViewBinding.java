/*
 * Connects LoginRegisterActivity to its layout. The constructor looks up the checkbox and each
 * clickable view by id, keeps the clickable ones in fields, and routes their clicks to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the activity's
 * cbCheck and removing every listener, and it can succeed only once.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

/**
 * Binds LoginRegisterActivity's views by id; every clickable id goes to onViewClicked.
 */
public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private LoginRegisterActivity target;

  private View viewIvWechat;

  private View viewIvLoginQq;

  private View viewTvPhoneLogin;

  private View viewTvRegister;

  private View viewTvAgree;

  private View viewTvPrivacy;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a CheckBox, so a
    // layout mismatch shows up here rather than as a later null.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    viewIvWechat = view;
    // Clicks pass through ButterKnife's debouncing listener before onViewClicked, in addition to
    // the AntiShake check the activity makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    viewIvLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
    viewTvPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;

    // Each listener is removed before the view reference is dropped, so the held views stop
    // pointing back at the activity.
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
    viewTvPhoneLogin.setOnClickListener(null);
    viewTvPhoneLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
