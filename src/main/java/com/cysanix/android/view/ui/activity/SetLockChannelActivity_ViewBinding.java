/*
 * Binds SetLockChannelActivity's back icon, prompt text and four indicator images to its fields.
 * It attaches debouncing click listeners to the back icon, the ten digit keys and the delete key,
 * all of which call onViewClicked. The digit keys and the delete key have no activity field; their
 * views are kept here only so unbind can remove the listeners. unbind runs once: it clears the six
 * activity fields and detaches all twelve listeners, and any later call throws.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class SetLockChannelActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is null after unbind, which is how a repeat call is
   * detected.
   */
  private SetLockChannelActivity target;

  /**
   * One reference per listener, twelve in all, kept so unbind can detach each of them.
   */
  private View ivBackView;

  private View tvNumOneView;

  private View tvNumTwoView;

  private View tvNumThreeView;

  private View tvNumFourView;

  private View tvNumFiveView;

  private View tvNumSixView;

  private View tvNumSevenView;

  private View tvNumEightView;

  private View tvNumNineView;

  private View tvNumZeroView;

  private View tvDeleteView;

  public SetLockChannelActivity_ViewBinding(SetLockChannelActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listener classes can capture it. All twelve listeners forward to the
   * same onViewClicked, which tells the keys apart by id.
   */
  public SetLockChannelActivity_ViewBinding(final SetLockChannelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing or is not an ImageView; the quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener may drop a tap that follows another too closely, so very fast typing
    // can add fewer digits than were pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Prompt that setPass switches between the first and second entry; display only.
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    // The four indicator images that updateImageView switches between selected and normal; none of
    // them is clickable.
    target.ivPassOne = Utils.findRequiredViewAsType(source, R.id.iv_pass_one, "field 'ivPassOne'", ImageView.class);
    target.ivPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_pass_two, "field 'ivPassTwo'", ImageView.class);
    target.ivPassThree = Utils.findRequiredViewAsType(source, R.id.iv_pass_three, "field 'ivPassThree'", ImageView.class);
    target.ivPassFour = Utils.findRequiredViewAsType(source, R.id.iv_pass_four, "field 'ivPassFour'", ImageView.class);
    // Click only, with no activity field. onViewClicked casts the clicked view to TextView and
    // reads its digit from the text, so the layout must make this key a TextView.
    view = Utils.findRequiredView(source, R.id.tv_num_one, "method 'onViewClicked'");
    tvNumOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_two, "method 'onViewClicked'");
    tvNumTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_three, "method 'onViewClicked'");
    tvNumThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_four, "method 'onViewClicked'");
    tvNumFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_five, "method 'onViewClicked'");
    tvNumFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_six, "method 'onViewClicked'");
    tvNumSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_seven, "method 'onViewClicked'");
    tvNumSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_eight, "method 'onViewClicked'");
    tvNumEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_nine, "method 'onViewClicked'");
    tvNumNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_zero, "method 'onViewClicked'");
    tvNumZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete key, bound the same way; onViewClicked matches it by id before falling to the digit
    // default.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLockChannelActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only six activity fields exist to clear, because the key views were never stored on the
    // activity.
    target.ivBack = null;
    target.tvTrip = null;
    target.ivPassOne = null;
    target.ivPassTwo = null;
    target.ivPassThree = null;
    target.ivPassFour = null;

    // Each listener is removed before its reference is dropped, so the key views no longer hold
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNumOneView.setOnClickListener(null);
    tvNumOneView = null;
    tvNumTwoView.setOnClickListener(null);
    tvNumTwoView = null;
    tvNumThreeView.setOnClickListener(null);
    tvNumThreeView = null;
    tvNumFourView.setOnClickListener(null);
    tvNumFourView = null;
    tvNumFiveView.setOnClickListener(null);
    tvNumFiveView = null;
    tvNumSixView.setOnClickListener(null);
    tvNumSixView = null;
    tvNumSevenView.setOnClickListener(null);
    tvNumSevenView = null;
    tvNumEightView.setOnClickListener(null);
    tvNumEightView = null;
    tvNumNineView.setOnClickListener(null);
    tvNumNineView = null;
    tvNumZeroView.setOnClickListener(null);
    tvNumZeroView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
