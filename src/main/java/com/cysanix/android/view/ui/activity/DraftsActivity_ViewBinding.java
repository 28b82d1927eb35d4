/*
 * Binds DraftsActivity's views by id from a root view and routes back-arrow clicks to
 * onViewClicked. unbind undoes this, and it is valid only once per binding.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cysanix.android.R;

public class DraftsActivity_ViewBinding implements Unbinder {
  private DraftsActivity target;

  private View ivBackView;

  public DraftsActivity_ViewBinding(DraftsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DraftsActivity_ViewBinding(final DraftsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw at once, naming the field, if the id is absent or the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.xrvDrafts = Utils.findRequiredViewAsType(source, R.id.xrv_drafts, "field 'xrvDrafts'", XRecyclerView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DraftsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.xrvDrafts = null;
    target.rlDefault = null;

    // Removing the listener breaks the path from the view back to the activity through the
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
