/*
 * Connects PopupWindowEditCalendar to its inflated layout when ButterKnife.bind runs. The
 * constructor looks up each of the twelve annotated views by id and stores it in the target's
 * field, and routes clicks on the five clickable ones to target.onViewClicked. unbind undoes both
 * and may run only once.
 */
package com.cysanix.android.view.ui.popuwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.cysanix.android.R;

public class PopupWindowEditCalendar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private PopupWindowEditCalendar target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View rlYearView;

  private View ivMonthLeftView;

  private View ivMonthRightView;

  private View rlMonthView;

  private View rlTodayView;

  public PopupWindowEditCalendar_ViewBinding(final PopupWindowEditCalendar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type; the string only labels that error.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ivYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
    View view;
    // Views that are both a field and a click target are found once as a plain View, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'rlYear' and method 'onViewClicked'");
    target.rlYear = Utils.castView(view, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
    rlYearView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_left, "field 'ivMonthLeft' and method 'onViewClicked'");
    target.ivMonthLeft = Utils.castView(view, R.id.iv_month_left, "field 'ivMonthLeft'", ImageView.class);
    ivMonthLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_right, "field 'ivMonthRight' and method 'onViewClicked'");
    target.ivMonthRight = Utils.castView(view, R.id.iv_month_right, "field 'ivMonthRight'", ImageView.class);
    ivMonthRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.rl_today, "field 'rlToday' and method 'onViewClicked'");
    target.rlToday = Utils.castView(view, R.id.rl_today, "field 'rlToday'", RelativeLayout.class);
    rlTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvMonth = Utils.findRequiredViewAsType(source, R.id.rcv_month, "field 'rcvMonth'", RecyclerView.class);
    target.vpYear = Utils.findRequiredViewAsType(source, R.id.vp_year, "field 'vpYear'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PopupWindowEditCalendar target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.ivYear = null;
    target.rlYear = null;
    target.ivMonthLeft = null;
    target.ivMonthRight = null;
    target.tvMonth = null;
    target.ivMonth = null;
    target.rlMonth = null;
    target.calendarView = null;
    target.rlToday = null;
    target.rcvMonth = null;
    target.vpYear = null;

    // The listeners capture target, so they are removed along with the view references.
    rlYearView.setOnClickListener(null);
    rlYearView = null;
    ivMonthLeftView.setOnClickListener(null);
    ivMonthLeftView = null;
    ivMonthRightView.setOnClickListener(null);
    ivMonthRightView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlTodayView.setOnClickListener(null);
    rlTodayView = null;
  }
}
