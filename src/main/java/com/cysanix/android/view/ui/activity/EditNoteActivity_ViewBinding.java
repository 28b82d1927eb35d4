/*
 * Binds every view EditNoteActivity declares from a root view and sends clicks on eight of them to
 * the single onViewClicked(View) method. That method receives the clicked view, so it must tell
 * the controls apart by id. The clickable views are also kept in private fields here, which lets
 * unbind detach their listeners after it has nulled the activity's fields. Missing or mistyped ids
 * fail at bind time rather than at first use.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditNoteActivity_ViewBinding implements Unbinder {
  private EditNoteActivity target;

  /**
   * Each clickable view is held separately from the activity field so unbind can reach the
   * listener even after the activity's references are cleared.
   */
  private View ivBackView;

  private View tvDateView;

  private View rlMoodWeatherView;

  private View rlAddAddressView;

  private View rlAddLableView;

  private View ivHideNoteSwitchView;

  private View rlHideNoteView;

  private View tvPublishView;

  public EditNoteActivity_ViewBinding(EditNoteActivity target) {
    // The search root is the window's decor view, so this constructor is valid only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public EditNoteActivity_ViewBinding(final EditNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // the declared type; both messages name the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view shares this pattern, passing the clicked view p0 through so
    // onViewClicked can tell the eight controls apart by id; the debouncing base class filters
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and typed in one call, and they are not kept in a
    // separate field because there is no listener to remove.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.rvPictureVideo = Utils.findRequiredViewAsType(source, R.id.rv_picture_video, "field 'rvPictureVideo'", RecyclerView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mood_weather, "field 'rlMoodWeather' and method 'onViewClicked'");
    target.rlMoodWeather = Utils.castView(view, R.id.rl_mood_weather, "field 'rlMoodWeather'", RelativeLayout.class);
    rlMoodWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_lable, "field 'rlAddLable' and method 'onViewClicked'");
    target.rlAddLable = Utils.castView(view, R.id.rl_add_lable, "field 'rlAddLable'", RelativeLayout.class);
    rlAddLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHideNote only displays state, while its neighbour ivHideNoteSwitch is the clickable one.
    target.ivHideNote = Utils.findRequiredViewAsType(source, R.id.iv_hide_note, "field 'ivHideNote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_note_switch, "field 'ivHideNoteSwitch' and method 'onViewClicked'");
    target.ivHideNoteSwitch = Utils.castView(view, R.id.iv_hide_note_switch, "field 'ivHideNoteSwitch'", ImageView.class);
    ivHideNoteSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hide_note, "field 'rlHideNote' and method 'onViewClicked'");
    target.rlHideNote = Utils.castView(view, R.id.rl_hide_note, "field 'rlHideNote'", RelativeLayout.class);
    rlHideNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag flow layout and the label and address text and icons are display-only here; any
    // click handling they have is set elsewhere.
    target.flLable = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flLable'", TagFlowLayout.class);
    target.tvAddLable = Utils.findRequiredViewAsType(source, R.id.tv_add_lable, "field 'tvAddLable'", TextView.class);
    target.tvHideOpenNote = Utils.findRequiredViewAsType(source, R.id.tv_hide_open_note, "field 'tvHideOpenNote'", TextView.class);
    target.tvMoodWeather = Utils.findRequiredViewAsType(source, R.id.tv_mood_weather, "field 'tvMoodWeather'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddAddress = Utils.findRequiredViewAsType(source, R.id.iv_add_address, "field 'ivAddAddress'", ImageView.class);
    target.ivAddLable = Utils.findRequiredViewAsType(source, R.id.iv_add_lable, "field 'ivAddLable'", ImageView.class);
    target.ivMoodWeather = Utils.findRequiredViewAsType(source, R.id.iv_mood_weather, "field 'ivMoodWeather'", ImageView.class);
    // The publish button is bound last, and like the other clickable views it calls the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNoteActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views once they are
    // unbound, so code using them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.tvDate = null;
    target.etNote = null;
    target.rvPictureVideo = null;
    target.ivWeather = null;
    target.ivMood = null;
    target.rlMoodWeather = null;
    target.rlAddAddress = null;
    target.rlAddLable = null;
    target.ivHideNote = null;
    target.ivHideNoteSwitch = null;
    target.rlHideNote = null;
    target.flLable = null;
    target.tvAddLable = null;
    target.tvHideOpenNote = null;
    target.tvMoodWeather = null;
    target.tvAddress = null;
    target.ivAddAddress = null;
    target.ivAddLable = null;
    target.ivMoodWeather = null;
    target.tvPublish = null;

    // Listeners are detached pairwise with their fields so none of the eight views keeps a
    // callback that reaches the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    rlMoodWeatherView.setOnClickListener(null);
    rlMoodWeatherView = null;
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
    rlAddLableView.setOnClickListener(null);
    rlAddLableView = null;
    ivHideNoteSwitchView.setOnClickListener(null);
    ivHideNoteSwitchView = null;
    rlHideNoteView.setOnClickListener(null);
    rlHideNoteView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
