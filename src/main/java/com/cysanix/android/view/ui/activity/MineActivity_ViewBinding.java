/*
 * Links MineActivity's fields to its layout and wires its clicks. For each clickable id, the
 * constructor finds the view once, casts it into the matching activity field, keeps the raw view
 * in its own field and sets a debouncing listener that forwards to onViewClicked. Display-only
 * views are just looked up and cast. unbind nulls all thirteen activity fields, removes the eight
 * listeners, drops its own references and throws if called twice.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity until unbind, plus one view per clickable id so each listener can be removed
 * later.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeat unbind is detected.
   */
  private MineActivity target;

  private View ivBackView;

  private View rlUserInfoView;

  private View rlDraftsView;

  private View rlAlarmClockView;

  private View ivRemindSwitchView;

  private View ivLockSwitchView;

  private View rlSetView;

  private View rlSuggestionView;

  public MineActivity_ViewBinding(MineActivity target) {
    // Searches the activity's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null, and the description names both the field
    // and the method, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout's view type and the
    // field type must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, then passes the clicked view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // civHead, tvNick and tvMobile take no clicks, so they are only looked up and typed and no
    // view field is kept for them.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_drafts, "field 'rlDrafts' and method 'onViewClicked'");
    target.rlDrafts = Utils.castView(view, R.id.rl_drafts, "field 'rlDrafts'", RelativeLayout.class);
    rlDraftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDraftCount = Utils.findRequiredViewAsType(source, R.id.tv_draft_count, "field 'tvDraftCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alarm_clock, "field 'rlAlarmClock' and method 'onViewClicked'");
    target.rlAlarmClock = Utils.castView(view, R.id.rl_alarm_clock, "field 'rlAlarmClock'", RelativeLayout.class);
    rlAlarmClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    // Both switches are bound fields as well as click targets, because the activity changes their
    // images and also reacts to taps on them.
    view = Utils.findRequiredView(source, R.id.iv_remind_switch, "field 'ivRemindSwitch' and method 'onViewClicked'");
    target.ivRemindSwitch = Utils.castView(view, R.id.iv_remind_switch, "field 'ivRemindSwitch'", ImageView.class);
    ivRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock_switch, "field 'ivLockSwitch' and method 'onViewClicked'");
    target.ivLockSwitch = Utils.castView(view, R.id.iv_lock_switch, "field 'ivLockSwitch'", ImageView.class);
    ivLockSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "field 'rlSuggestion' and method 'onViewClicked'");
    target.rlSuggestion = Utils.castView(view, R.id.rl_suggestion, "field 'rlSuggestion'", RelativeLayout.class);
    rlSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // Copying target to a local first lets the method clear this.target and still null the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null.
    target.ivBack = null;
    target.rlUserInfo = null;
    target.civHead = null;
    target.tvNick = null;
    target.tvMobile = null;
    target.rlDrafts = null;
    target.tvDraftCount = null;
    target.rlAlarmClock = null;
    target.tvRemindTime = null;
    target.ivRemindSwitch = null;
    target.ivLockSwitch = null;
    target.rlSet = null;
    target.rlSuggestion = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlDraftsView.setOnClickListener(null);
    rlDraftsView = null;
    rlAlarmClockView.setOnClickListener(null);
    rlAlarmClockView = null;
    ivRemindSwitchView.setOnClickListener(null);
    ivRemindSwitchView = null;
    ivLockSwitchView.setOnClickListener(null);
    ivLockSwitchView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    rlSuggestionView.setOnClickListener(null);
    rlSuggestionView = null;
  }
}
