/*
 * Connects HistoryFragment's fields to views in the inflated layout. Taps on iv_note_add and
 * rl_year are routed to onViewClicked through debouncing listeners, which drop rapid repeat taps.
 * Every lookup uses a required-view helper that throws if an id is missing from the layout. unbind
 * reverses this exactly once: it clears the target, nulls every bound field and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.cysanix.android.view.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cysanix.android.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View ivNoteAddView;

  private View rlYearView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.iv_note_add, "field 'ivNoteAdd' and method 'onViewClicked'");
    target.ivNoteAdd = Utils.castView(view, R.id.iv_note_add, "field 'ivNoteAdd'", ImageView.class);
    ivNoteAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ivYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'rlYear' and method 'onViewClicked'");
    target.rlYear = Utils.castView(view, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    rlYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrvNote = Utils.findRequiredViewAsType(source, R.id.xrv_note, "field 'xrvNote'", XRecyclerView.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoteAdd = null;
    target.rlDefault = null;
    target.tvYear = null;
    target.ivYear = null;
    target.rlYear = null;
    target.xrvNote = null;
    target.rlNote = null;

    // Detaching the listeners stops views that outlive the binding from calling back into the
    // fragment.
    ivNoteAddView.setOnClickListener(null);
    ivNoteAddView = null;
    rlYearView.setOnClickListener(null);
    rlYearView = null;
  }
}
