/*
 * Connects the rcv_year RecyclerView of the year and month dialog layout to
 * HistoryNoteYearMonthDialog.Builder. There are no click bindings, so unbind only clears that one
 * field; it may run only once and throws on a second call.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class HistoryNoteYearMonthDialog$Builder_ViewBinding implements Unbinder {
  private HistoryNoteYearMonthDialog.Builder target;

  public HistoryNoteYearMonthDialog$Builder_ViewBinding(HistoryNoteYearMonthDialog.Builder target,
      View source) {
    this.target = target;

    target.rcvYear = Utils.findRequiredViewAsType(source, R.id.rcv_year, "field 'rcvYear'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryNoteYearMonthDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvYear = null;
  }
}
