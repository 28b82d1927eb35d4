/*
 * Connects ToDayFragment's five fields to views in the inflated layout and routes taps on both add
 * buttons to onViewClicked. The debouncing listeners drop rapid repeat taps. Every lookup throws
 * if its id is missing from the layout. unbind reverses this exactly once: it clears the target,
 * nulls each bound field and detaches both listeners, and a repeated call throws
 * IllegalStateException.
 */
package com.cysanix.android.view.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cysanix.android.R;

public class ToDayFragment_ViewBinding implements Unbinder {
  private ToDayFragment target;

  private View ivDefaultAddNoteView;

  /**
   * Kept only so that unbind can remove the listener from this button.
   */
  private View ivAddNoteView;

  public ToDayFragment_ViewBinding(final ToDayFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.iv_default_add_note, "field 'ivDefaultAddNote' and method 'onViewClicked'");
    target.ivDefaultAddNote = Utils.castView(view, R.id.iv_default_add_note, "field 'ivDefaultAddNote'", ImageView.class);
    ivDefaultAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoNoteDefault = Utils.findRequiredViewAsType(source, R.id.rl_no_note_default, "field 'rlNoNoteDefault'", RelativeLayout.class);
    target.rivNote = Utils.findRequiredViewAsType(source, R.id.riv_note, "field 'rivNote'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_note, "field 'ivAddNote' and method 'onViewClicked'");
    target.ivAddNote = Utils.castView(view, R.id.iv_add_note, "field 'ivAddNote'", ImageView.class);
    ivAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTodayNote = Utils.findRequiredViewAsType(source, R.id.rl_today_note, "field 'rlTodayNote'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToDayFragment target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefaultAddNote = null;
    target.rlNoNoteDefault = null;
    target.rivNote = null;
    target.ivAddNote = null;
    target.rlTodayNote = null;

    // Removing the listeners keeps views that outlive the binding from calling into the fragment.
    ivDefaultAddNoteView.setOnClickListener(null);
    ivDefaultAddNoteView = null;
    ivAddNoteView.setOnClickListener(null);
    ivAddNoteView = null;
  }
}
