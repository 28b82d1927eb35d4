/*
 * Connects a LockChannelActivity to its layout. The constructor looks up every required view by id
 * and stores each in the activity's field. It routes clicks on the ten digit keys, the delete key
 * and the forget-password text to the activity's single onViewClicked method. This object keeps
 * its own references to those twelve clickable views so that unbind can detach their listeners
 * later. unbind is meant to run once after construction; it nulls the activity's view fields and
 * these references, and a second call throws.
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

public class LockChannelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private LockChannelActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind can still clear their
   * listeners after the activity's fields are nulled.
   */
  private View tvNumOne;

  private View tvNumTwo;

  private View tvNumThree;

  private View tvNumFour;

  private View tvNumFive;

  private View tvNumSix;

  private View tvNumSeven;

  private View tvNumEight;

  private View tvNumNine;

  private View tvNumZero;

  private View tvDelete;

  private View tvForgetPw;

  public LockChannelActivity_ViewBinding(LockChannelActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this runs or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LockChannelActivity_ViewBinding(final LockChannelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field when the id is absent or the
    // view has another type. A layout change that drops or retypes a view therefore fails here at
    // bind time rather than as a later null.
    target.ivPassOne = Utils.findRequiredViewAsType(source, R.id.iv_pass_one, "field 'ivPassOne'", ImageView.class);
    target.ivPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_pass_two, "field 'ivPassTwo'", ImageView.class);
    target.ivPassThree = Utils.findRequiredViewAsType(source, R.id.iv_pass_three, "field 'ivPassThree'", ImageView.class);
    target.ivPassFour = Utils.findRequiredViewAsType(source, R.id.iv_pass_four, "field 'ivPassFour'", ImageView.class);
    // Each clickable key is found once as a plain View, cast for the activity's typed field, kept
    // untyped here, then given a listener. The local view variable is reused for every key.
    view = Utils.findRequiredView(source, R.id.tv_num_one, "field 'tvNumOne' and method 'onViewClicked'");
    target.tvNumOne = Utils.castView(view, R.id.tv_num_one, "field 'tvNumOne'", TextView.class);
    tvNumOne = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a rapid double tap reaches onViewClicked once. The clicked
    // view is passed through so the activity can tell keys apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_two, "field 'tvNumTwo' and method 'onViewClicked'");
    target.tvNumTwo = Utils.castView(view, R.id.tv_num_two, "field 'tvNumTwo'", TextView.class);
    tvNumTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_three, "field 'tvNumThree' and method 'onViewClicked'");
    target.tvNumThree = Utils.castView(view, R.id.tv_num_three, "field 'tvNumThree'", TextView.class);
    tvNumThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_four, "field 'tvNumFour' and method 'onViewClicked'");
    target.tvNumFour = Utils.castView(view, R.id.tv_num_four, "field 'tvNumFour'", TextView.class);
    tvNumFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_five, "field 'tvNumFive' and method 'onViewClicked'");
    target.tvNumFive = Utils.castView(view, R.id.tv_num_five, "field 'tvNumFive'", TextView.class);
    tvNumFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_six, "field 'tvNumSix' and method 'onViewClicked'");
    target.tvNumSix = Utils.castView(view, R.id.tv_num_six, "field 'tvNumSix'", TextView.class);
    tvNumSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_seven, "field 'tvNumSeven' and method 'onViewClicked'");
    target.tvNumSeven = Utils.castView(view, R.id.tv_num_seven, "field 'tvNumSeven'", TextView.class);
    tvNumSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_eight, "field 'tvNumEight' and method 'onViewClicked'");
    target.tvNumEight = Utils.castView(view, R.id.tv_num_eight, "field 'tvNumEight'", TextView.class);
    tvNumEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_nine, "field 'tvNumNine' and method 'onViewClicked'");
    target.tvNumNine = Utils.castView(view, R.id.tv_num_nine, "field 'tvNumNine'", TextView.class);
    tvNumNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_zero, "field 'tvNumZero' and method 'onViewClicked'");
    target.tvNumZero = Utils.castView(view, R.id.tv_num_zero, "field 'tvNumZero'", TextView.class);
    tvNumZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only get a field and no listener, so no reference is kept here and unbind merely
    // nulls them on the activity.
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    // Bound after the non-clickable views but handled like the keys, so forget-password shares the
    // same onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "field 'tvForgetPw' and method 'onViewClicked'");
    target.tvForgetPw = Utils.castView(view, R.id.tv_forget_pw, "field 'tvForgetPw'", TextView.class);
    tvForgetPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlForgetPw = Utils.findRequiredViewAsType(source, R.id.rl_forget_pw, "field 'rlForgetPw'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before any other work, so a second call sees null
    // and throws instead of touching views already released.
    LockChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any activity code that reads them gets null.
    target.ivPassOne = null;
    target.ivPassTwo = null;
    target.ivPassThree = null;
    target.ivPassFour = null;
    target.tvNumOne = null;
    target.tvNumTwo = null;
    target.tvNumThree = null;
    target.tvNumFour = null;
    target.tvNumFive = null;
    target.tvNumSix = null;
    target.tvNumSeven = null;
    target.tvNumEight = null;
    target.tvNumNine = null;
    target.tvNumZero = null;
    target.tvDelete = null;
    target.tvTrip = null;
    target.rlPassword = null;
    target.tvRemainingTime = null;
    target.tvForgetPw = null;
    target.rlForgetPw = null;

    // Listeners are removed because each anonymous listener captures the activity; clearing them
    // keeps a view that outlives the activity from holding it.
    tvNumOne.setOnClickListener(null);
    tvNumOne = null;
    tvNumTwo.setOnClickListener(null);
    tvNumTwo = null;
    tvNumThree.setOnClickListener(null);
    tvNumThree = null;
    tvNumFour.setOnClickListener(null);
    tvNumFour = null;
    tvNumFive.setOnClickListener(null);
    tvNumFive = null;
    tvNumSix.setOnClickListener(null);
    tvNumSix = null;
    tvNumSeven.setOnClickListener(null);
    tvNumSeven = null;
    tvNumEight.setOnClickListener(null);
    tvNumEight = null;
    tvNumNine.setOnClickListener(null);
    tvNumNine = null;
    tvNumZero.setOnClickListener(null);
    tvNumZero = null;
    tvDelete.setOnClickListener(null);
    tvDelete = null;
    tvForgetPw.setOnClickListener(null);
    tvForgetPw = null;
  }
}
