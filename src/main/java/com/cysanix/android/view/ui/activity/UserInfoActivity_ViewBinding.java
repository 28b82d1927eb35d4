/*
 * Looks up each view the user-info screen needs by id inside a root view, casts it to its expected
 * widget type and stores it in the activity's fields, then attaches a debounced click handler to
 * eight of them. Those eight clickable views are also kept in this object's own fields, so unbind
 * can still detach their listeners after the activity's fields have been cleared. Construct it
 * only after the activity's layout is set, and call unbind once when the views are no longer
 * wanted.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private UserInfoActivity target;

  /**
   * These eight fields hold the clickable views apart from the activity's own references, so
   * unbind can remove their listeners after nulling the activity's fields.
   */
  private View ivBackView;

  private View rlLovesDateView;

  private View rlLovesIdView;

  private View rlMeHeadView;

  private View rlMeNickView;

  private View rlMeSexView;

  private View rlMeBirthdayView;

  private View btnLoginOutView;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity's content can be
   * found; the content view must already be set, or the required lookups below throw.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and this description
    // goes into the message; castView also throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all eight views; only the view argument tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which does the lookup and the cast
    // in one call and attaches no listener.
    target.tvLovesDate = Utils.findRequiredViewAsType(source, R.id.tv_loves_date, "field 'tvLovesDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loves_date, "field 'rlLovesDate' and method 'onViewClicked'");
    target.rlLovesDate = Utils.castView(view, R.id.rl_loves_date, "field 'rlLovesDate'", RelativeLayout.class);
    rlLovesDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLovesId = Utils.findRequiredViewAsType(source, R.id.tv_loves_id, "field 'tvLovesId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loves_id, "field 'rlLovesId' and method 'onViewClicked'");
    target.rlLovesId = Utils.castView(view, R.id.rl_loves_id, "field 'rlLovesId'", RelativeLayout.class);
    rlLovesIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLoveInfo = Utils.findRequiredViewAsType(source, R.id.linear_love_info, "field 'linearLoveInfo'", LinearLayout.class);
    target.civMeHead = Utils.findRequiredViewAsType(source, R.id.civ_me_head, "field 'civMeHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_head, "field 'rlMeHead' and method 'onViewClicked'");
    target.rlMeHead = Utils.castView(view, R.id.rl_me_head, "field 'rlMeHead'", RelativeLayout.class);
    rlMeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeNick = Utils.findRequiredViewAsType(source, R.id.tv_me_nick, "field 'tvMeNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_nick, "field 'rlMeNick' and method 'onViewClicked'");
    target.rlMeNick = Utils.castView(view, R.id.rl_me_nick, "field 'rlMeNick'", RelativeLayout.class);
    rlMeNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeSex = Utils.findRequiredViewAsType(source, R.id.tv_me_sex, "field 'tvMeSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_sex, "field 'rlMeSex' and method 'onViewClicked'");
    target.rlMeSex = Utils.castView(view, R.id.rl_me_sex, "field 'rlMeSex'", RelativeLayout.class);
    rlMeSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeBirthday = Utils.findRequiredViewAsType(source, R.id.tv_me_birthday, "field 'tvMeBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_birthday, "field 'rlMeBirthday' and method 'onViewClicked'");
    target.rlMeBirthday = Utils.castView(view, R.id.rl_me_birthday, "field 'rlMeBirthday'", RelativeLayout.class);
    rlMeBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearMeInfo = Utils.findRequiredViewAsType(source, R.id.linear_me_info, "field 'linearMeInfo'", LinearLayout.class);
    target.ivOtherHead = Utils.findRequiredViewAsType(source, R.id.iv_other_head, "field 'ivOtherHead'", ImageView.class);
    target.tvOtherNick = Utils.findRequiredViewAsType(source, R.id.tv_other_nick, "field 'tvOtherNick'", TextView.class);
    target.tvOtherSex = Utils.findRequiredViewAsType(source, R.id.tv_other_sex, "field 'tvOtherSex'", TextView.class);
    target.tvOtherBirthday = Utils.findRequiredViewAsType(source, R.id.tv_other_birthday, "field 'tvOtherBirthday'", TextView.class);
    target.linearOtherInfo = Utils.findRequiredViewAsType(source, R.id.linear_other_info, "field 'linearOtherInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second unbind reaches
    // the null check and throws instead of touching the views again.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's hold on the view tree; any use of these fields after
    // unbind gives a NullPointerException.
    target.ivBack = null;
    target.tvLovesDate = null;
    target.rlLovesDate = null;
    target.tvLovesId = null;
    target.rlLovesId = null;
    target.linearLoveInfo = null;
    target.civMeHead = null;
    target.rlMeHead = null;
    target.tvMeNick = null;
    target.rlMeNick = null;
    target.tvMeSex = null;
    target.rlMeSex = null;
    target.tvMeBirthday = null;
    target.rlMeBirthday = null;
    target.linearMeInfo = null;
    target.ivOtherHead = null;
    target.tvOtherNick = null;
    target.tvOtherSex = null;
    target.tvOtherBirthday = null;
    target.linearOtherInfo = null;
    target.btnLoginOut = null;
    target.tvTitle = null;

    // The locally kept views are used because the activity's fields were nulled above; each
    // listener refers to the activity, so removing it also releases that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLovesDateView.setOnClickListener(null);
    rlLovesDateView = null;
    rlLovesIdView.setOnClickListener(null);
    rlLovesIdView = null;
    rlMeHeadView.setOnClickListener(null);
    rlMeHeadView = null;
    rlMeNickView.setOnClickListener(null);
    rlMeNickView = null;
    rlMeSexView.setOnClickListener(null);
    rlMeSexView = null;
    rlMeBirthdayView.setOnClickListener(null);
    rlMeBirthdayView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
  }
}
