/*
 * Binds AgreeActivity's back layout and WebView fields by id, and sends back taps to onViewClicked
 * through a debouncing listener. unbind clears both fields and the listener, and throws if it is
 * called a second time.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  private View rlBackView;

  public AgreeActivity_ViewBinding(AgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since this screen has only one click target.
        target.onViewClicked();
      }
    });
    target.webAgree = Utils.findRequiredViewAsType(source, R.id.web_agree, "field 'webAgree'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.webAgree = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
