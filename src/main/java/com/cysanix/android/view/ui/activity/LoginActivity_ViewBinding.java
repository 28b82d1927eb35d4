/*
 * Fills six LoginActivity fields with views found by id and hooks eight views to onViewClicked
 * through debouncing listeners. Only rl_login is both a field and clickable; the other seven
 * clickable views are held only in this binding's fields, which exist so unbind can detach their
 * listeners. A missing id or wrong type makes the constructor throw, and unbind works once: it
 * nulls the activity's fields, then clears every listener.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

/**
 * Binds LoginActivity's views by id; the eight clickable ids all go to onViewClicked, which
 * tells them apart by id. The 1-arg constructor needs the content view to be set already.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRlLogin;

  private View viewIvBack;

  private View viewTvRegister;

  private View viewTvForgetPw;

  private View viewTvPrivacy;

  private View viewTvAgree;

  private View viewIvWechat;

  private View viewIvLoginQq;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain views are looked up and cast in one call; the field name in the description appears in
    // the exception if the id is missing or has another type.
    target.ivLoginLoading = Utils.findRequiredViewAsType(source, R.id.iv_login_loading, "field 'ivLoginLoading'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // rl_login is the only clickable view that is also stored on the activity, so it is found
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // This binding gives the checkbox no listener.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    // From here each view is needed only for its click, so the description names just the method
    // and no cast is done.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "method 'onViewClicked'");
    viewTvForgetPw = view;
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
    // tv_agree and tv_privacy are bound like any other clickable view; what they do is decided in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and QQ icons are bound the same way; a missing id throws like any other required
    // view.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    viewIvWechat = view;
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
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a second unbind throws IllegalStateException.
    this.target = null;

    target.ivLoginLoading = null;
    target.etPhone = null;
    target.etPassword = null;
    target.rlLogin = null;
    target.tvLogin = null;
    // Only the six fields the constructor set on the activity are nulled; the seven listener-only
    // views were never assigned to it.
    target.cbCheck = null;

    // Each stored view loses its listener, which ends the anonymous listener's hold on the
    // activity, and then the reference here is dropped.
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetPw.setOnClickListener(null);
    viewTvForgetPw = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
  }
}
