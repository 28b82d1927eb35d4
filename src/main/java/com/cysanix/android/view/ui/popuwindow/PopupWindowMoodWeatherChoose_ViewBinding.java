/*
 * Connects a PopupWindowMoodWeatherChoose to the views of its inflated menu. The constructor fills
 * the target's four view fields and hooks up the two buttons; unbind undoes this once, clearing
 * the fields and the listeners it set.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

/**
 * Binds the popup's views (ButterKnife.bind(this, mMenuView)) and routes Cancel and Sure to
 * onViewClicked.
 */
public class PopupWindowMoodWeatherChoose_ViewBinding implements Unbinder {
  private PopupWindowMoodWeatherChoose target;

  private View tvCancelView;

  private View tvSureView;

  public PopupWindowMoodWeatherChoose_ViewBinding(final PopupWindowMoodWeatherChoose target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from source, so a
    // layout without tv_cancel fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores further clicks until the main thread runs the task that
    // re-enables them, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWeather = Utils.findRequiredViewAsType(source, R.id.rv_weather, "field 'rvWeather'", RecyclerView.class);
    target.rvMood = Utils.findRequiredViewAsType(source, R.id.rv_mood, "field 'rvMood'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopupWindowMoodWeatherChoose target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.rvWeather = null;
    target.rvMood = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
