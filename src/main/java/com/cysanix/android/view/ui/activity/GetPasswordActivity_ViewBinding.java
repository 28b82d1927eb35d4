/*
 * Looks up eight views of GetPasswordActivity by id under the given root, casts each to its
 * field's type and stores it; three also get a debouncing click listener. The clickable views are
 * kept in their own fields here so unbind can detach the listeners. unbind clears every field once
 * and throws on a second call.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

/**
 * Binds GetPasswordActivity's views by id; iv_back, tv_get_phone_code and rl_sure go to
 * onViewClicked.
 */
public class GetPasswordActivity_ViewBinding implements Unbinder {
  private GetPasswordActivity target;

  private View viewIvBack;

  private View viewTvGetPhoneCode;

  private View viewRlSure;

  public GetPasswordActivity_ViewBinding(GetPasswordActivity target) {
    // The decor view is the search root, so this form needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GetPasswordActivity_ViewBinding(final GetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the
    // handler it was needed for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // This debouncing listener comes in addition to the AntiShake check that onViewClicked makes
    // for each id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are looked up and cast in one step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'", TextView.class);
    viewTvGetPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rlSure' and method 'onViewClicked'");
    target.rlSure = Utils.castView(view, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
    viewRlSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    GetPasswordActivity target = this.target;
    // Reading and then clearing target makes unbind usable once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.tvGetPhoneCode = null;
    target.etPhoneCode = null;
    target.etPassword = null;
    target.rlSure = null;
    target.tvSure = null;
    target.ivLoading = null;

    // Listeners are removed after the fields are nulled; the views are still reachable because
    // this binding holds them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetPhoneCode.setOnClickListener(null);
    viewTvGetPhoneCode = null;
    viewRlSure.setOnClickListener(null);
    viewRlSure = null;
  }
}
