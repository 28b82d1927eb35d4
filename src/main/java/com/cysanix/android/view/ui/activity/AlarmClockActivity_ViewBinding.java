/*
 * Wires AlarmClockActivity's fields to the views in its layout and routes clicks on the back,
 * time, confirm and switch views to onViewClicked. The constructor looks up each view by id under
 * a root view and casts it to the field's type. It keeps the four clickable views so that unbind
 * can remove their listeners. unbind clears every field once, and a second call throws.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class AlarmClockActivity_ViewBinding implements Unbinder {
  private AlarmClockActivity target;

  /**
   * Held only so unbind can detach their click listeners; the target's own fields are cleared
   * separately.
   */
  private View ivBackClickable;
  private View tvSureClickable;
  private View tvTimeClickable;
  private View ivRemindSwitchClickable;

  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // DebouncingOnClickListener ignores a further click that comes before the main thread
    // re-enables clicking, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The weekday boxes and the text field get no listeners, so they are only looked up and cast.
    target.cbWeekOne = Utils.findRequiredViewAsType(source, R.id.cb_week_one, "field 'cbWeekOne'", CheckBox.class);
    target.cbWeekTwo = Utils.findRequiredViewAsType(source, R.id.cb_week_two, "field 'cbWeekTwo'", CheckBox.class);
    target.cbWeekThree = Utils.findRequiredViewAsType(source, R.id.cb_week_three, "field 'cbWeekThree'", CheckBox.class);
    target.cbWeekFour = Utils.findRequiredViewAsType(source, R.id.cb_week_four, "field 'cbWeekFour'", CheckBox.class);
    target.cbWeekFive = Utils.findRequiredViewAsType(source, R.id.cb_week_five, "field 'cbWeekFive'", CheckBox.class);
    target.cbWeekSix = Utils.findRequiredViewAsType(source, R.id.cb_week_six, "field 'cbWeekSix'", CheckBox.class);
    target.cbWeekSeven = Utils.findRequiredViewAsType(source, R.id.cb_week_seven, "field 'cbWeekSeven'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_remind_switch, "field 'ivRemindSwitch' and method 'onViewClicked'");
    target.ivRemindSwitch = Utils.castView(view, R.id.iv_remind_switch, "field 'ivRemindSwitch'", ImageView.class);
    ivRemindSwitchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AlarmClockActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second unbind throws
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSure = null;
    target.tvTime = null;
    target.cbWeekOne = null;
    target.cbWeekTwo = null;
    target.cbWeekThree = null;
    target.cbWeekFour = null;
    target.cbWeekFive = null;
    target.cbWeekSix = null;
    target.cbWeekSeven = null;
    target.ivRemindSwitch = null;
    target.etContent = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a path back to it.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvSureClickable.setOnClickListener(null);
    tvSureClickable = null;
    tvTimeClickable.setOnClickListener(null);
    tvTimeClickable = null;
    ivRemindSwitchClickable.setOnClickListener(null);
    ivRemindSwitchClickable = null;
  }
}
