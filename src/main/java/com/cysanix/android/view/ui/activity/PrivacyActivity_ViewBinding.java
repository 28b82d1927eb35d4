/*
 * Binds PrivacyActivity's back icon, back layout and WebView from a view tree into its fields, and
 * attaches the back icon's click to onViewClicked. unbind, which PrivacyActivity calls from
 * onDestroy, clears them again.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View ivBackView;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Without a source view, the activity's decor view is searched, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the tree, findRequiredView fails with this description, naming
    // both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // rlBack is only stored and gets no listener, so ivBack is the only view whose click needs
    // removing in unbind.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.webPrivacy = Utils.findRequiredViewAsType(source, R.id.web_privacy, "field 'webPrivacy'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.webPrivacy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
