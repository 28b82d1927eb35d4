/*
 * Links SetActivity's views to its fields and sends clicks on the back icon and on every settings
 * row to onViewClicked through debouncing listeners. The constructor finds each required view
 * under a root view, casts it into the matching activity field, and privately keeps each clickable
 * view. unbind clears the activity fields, removes every listener and drops those references, and
 * it may run only once. tv_cache_size is the only bound view that gets no listener.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null and treats null as already unbound.
   */
  private SetActivity target;

  /**
   * Nine view references, one per listener, kept so unbind can detach each of them.
   */
  private View ivBackView;

  private View rlShareWxView;

  private View rlContactQqView;

  private View rlClearCacheView;

  private View rlChangePasswordView;

  private View rlAboutView;

  private View rlUserAgreeView;

  private View rlPrivacyView;

  private View rlAccountCancellationView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. All nine call the same
   * onViewClicked, which tells the rows apart by view id.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from this text;
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper may drop a click that comes too soon after another. For the share row
    // this adds to the AntiShake check in SetActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wx, "field 'rlShareWx' and method 'onViewClicked'");
    target.rlShareWx = Utils.castView(view, R.id.rl_share_wx, "field 'rlShareWx'", RelativeLayout.class);
    rlShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_qq, "field 'rlContactQq' and method 'onViewClicked'");
    target.rlContactQq = Utils.castView(view, R.id.rl_contact_qq, "field 'rlContactQq'", RelativeLayout.class);
    rlContactQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only, so it is found and cast in one call with no listener.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // This row is bound even when SetActivity later hides it with GONE; a view that is gone
    // receives no clicks.
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agree, "field 'rlUserAgree' and method 'onViewClicked'");
    target.rlUserAgree = Utils.castView(view, R.id.rl_user_agree, "field 'rlUserAgree'", RelativeLayout.class);
    rlUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id at any lookup stops the constructor at that point, so the activity fields after
    // it stay null.
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "field 'rlAccountCancellation' and method 'onViewClicked'");
    target.rlAccountCancellation = Utils.castView(view, R.id.rl_account_cancellation, "field 'rlAccountCancellation'", RelativeLayout.class);
    rlAccountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws here instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten activity fields; any SetActivity code that touches them after unbind gets
    // null.
    target.ivBack = null;
    target.rlShareWx = null;
    target.rlContactQq = null;
    target.rlClearCache = null;
    target.tvCacheSize = null;
    target.rlChangePassword = null;
    target.rlAbout = null;
    target.rlUserAgree = null;
    target.rlPrivacy = null;
    target.rlAccountCancellation = null;

    // Each listener is removed, ending its reference to the activity, before the view reference is
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShareWxView.setOnClickListener(null);
    rlShareWxView = null;
    rlContactQqView.setOnClickListener(null);
    rlContactQqView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlUserAgreeView.setOnClickListener(null);
    rlUserAgreeView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlAccountCancellationView.setOnClickListener(null);
    rlAccountCancellationView = null;
  }
}
