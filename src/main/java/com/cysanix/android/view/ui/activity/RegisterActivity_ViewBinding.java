/*
 * Wires RegisterActivity's layout into its fields and its click handler. The constructor looks up
 * each required view under a root view and casts it into the matching activity field. For each
 * clickable view it also keeps a private reference and installs a debouncing listener that
 * forwards to onViewClicked. unbind reverses all of this exactly once: it nulls the activity's
 * fields, detaches every listener and drops the held views. tv_agree and tv_privacy are looked up
 * only for their clicks and never stored on the activity.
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
 * Binds RegisterActivity's views by id; clicks on iv_back, tv_get_phone_code, rl_register,
 * iv_wechat, iv_login_qq, tv_agree and tv_privacy all go to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set by the constructor and cleared by unbind, which
   * treats null here as already unbound.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the other view references
   * below.
   */
  private View viewIvBack;

  private View viewTvGetPhoneCode;

  private View viewRlRegister;

  private View viewIvWechat;

  private View viewIvLoginQq;

  private View viewTvAgree;

  private View viewTvPrivacy;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; since they hold the activity
   * directly, unbind has to detach them as well as clear this field.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from this text; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener may drop a click that follows another too closely, so a very fast
    // repeat tap can reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field with no click method is found and cast in one call and leaves nothing to detach.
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
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onViewClicked'");
    target.rlRegister = Utils.castView(view, R.id.rl_register, "field 'rlRegister'", RelativeLayout.class);
    viewRlRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onViewClicked'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    viewIvLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    // Click only: the activity has no tv_agree field, so the view is kept here just to carry the
    // listener.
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
    // The target is copied to a local before the field is cleared, so a second unbind finds null
    // and throws instead of repeating the work.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still touches these ten fields gets null.
    target.ivBack = null;
    target.etPhone = null;
    target.tvGetPhoneCode = null;
    target.etPhoneCode = null;
    target.rlRegister = null;
    target.cbCheck = null;
    target.ivWechat = null;
    target.ivLoginQq = null;
    target.vLine = null;
    target.tvRegister = null;

    // Removing each listener ends its reference to the activity; each held view reference is
    // dropped right after.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetPhoneCode.setOnClickListener(null);
    viewTvGetPhoneCode = null;
    viewRlRegister.setOnClickListener(null);
    viewRlRegister = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
