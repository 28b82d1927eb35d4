/*
 * Wires the views of a user-info form into UserInfoSetActivity. The constructor looks up each view
 * by id under a root view and stores it in the activity's fields. It also hooks five of those
 * views to the activity's single onViewClicked(View) handler. Those five are kept here as well, so
 * that unbind() can detach their listeners. unbind() may run only once: it clears the activity's
 * view fields and the listeners, and a second call throws IllegalStateException.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind() has run, which is how a repeated
   * unbind is detected.
   */
  private UserInfoSetActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the activity holds the same view, typed
   * as RelativeLayout.
   */
  private View rlBoyView;

  private View rlGirlView;

  private View tvBirthdayView;

  private View btnNextView;

  private View ivUserinfoSetHeadView;

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoSetActivity_ViewBinding(final UserInfoSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // or removed view breaks binding here rather than later.
    view = Utils.findRequiredView(source, R.id.rl_boy, "field 'rlBoy' and method 'onViewClicked'");
    target.rlBoy = Utils.castView(view, R.id.rl_boy, "field 'rlBoy'", RelativeLayout.class);
    rlBoyView = view;
    // All five clickable views share one handler and pass the clicked view, so onViewClicked must
    // tell them apart from the view it receives. The debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_girl, "field 'rlGirl' and method 'onViewClicked'");
    target.rlGirl = Utils.castView(view, R.id.rl_girl, "field 'rlGirl'", RelativeLayout.class);
    rlGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etNick, ivBoy, ivGirl and rgSex are bound without listeners, so none of them needs a saved
    // view field here.
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_userinfo_set_head, "field 'ivUserinfoSetHead' and method 'onViewClicked'");
    target.ivUserinfoSetHead = Utils.castView(view, R.id.iv_userinfo_set_head, "field 'ivUserinfoSetHead'", CircleImageView.class);
    ivUserinfoSetHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view with this id is cast to LinearLayout, so the layout must declare it as a
    // LinearLayout or a subclass.
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBoy = null;
    target.rlGirl = null;
    target.etNick = null;
    target.tvBirthday = null;
    target.btnNext = null;
    target.ivBoy = null;
    target.ivGirl = null;
    target.ivUserinfoSetHead = null;
    target.rgSex = null;

    // Removing the listeners matters because each anonymous listener captures the activity, which
    // the views would otherwise keep reachable.
    rlBoyView.setOnClickListener(null);
    rlBoyView = null;
    rlGirlView.setOnClickListener(null);
    rlGirlView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivUserinfoSetHeadView.setOnClickListener(null);
    ivUserinfoSetHeadView = null;
  }
}
