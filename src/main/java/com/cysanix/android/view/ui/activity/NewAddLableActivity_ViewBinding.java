/*
 * Connects the add-label screen's layout to its activity by finding ten views under a root view
 * and storing each in the activity's field. Five of them (back, add, clear, cancel and the label
 * row) get click listeners that all call the activity's single onViewClicked. unbind later
 * reverses all of this. The one-argument constructor uses the window's decor view as the root, so
 * the activity's content view must already be set when it runs.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class NewAddLableActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private NewAddLableActivity target;

  /**
   * Each View field here keeps one clickable view so that unbind can remove its listener without
   * looking the view up again.
   */
  private View view7f09012e;

  private View view7f090131;

  private View view7f090192;

  private View view7f0902c4;

  private View view7f0902bc;

  public NewAddLableActivity_ViewBinding(NewAddLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, and each cast throws if the
   * view has another type. The quoted text names the field, so the exception message shows which
   * binding failed.
   */
  public NewAddLableActivity_ViewBinding(final NewAddLableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09012e = view;
    // Every clickable view gets its own debouncing listener that forwards to the same
    // onViewClicked, so the handler must tell the views apart by the View it receives. The
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_lable, "field 'tvAddLable' and method 'onViewClicked'");
    target.tvAddLable = Utils.castView(view, R.id.tv_add_lable, "field 'tvAddLable'", TextView.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, since no listener needs the
    // raw View.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etLable = Utils.findRequiredViewAsType(source, R.id.et_lable, "field 'etLable'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewLable = Utils.findRequiredViewAsType(source, R.id.tv_new_lable, "field 'tvNewLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lable, "field 'linearLable' and method 'onViewClicked'");
    target.linearLable = Utils.castView(view, R.id.linear_lable, "field 'linearLable'", LinearLayout.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddLableActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they cannot be used
    // again without a fresh bind.
    target.ivBack = null;
    target.tvAddLable = null;
    target.rlTitle = null;
    target.ivSearch = null;
    target.etLable = null;
    target.ivClear = null;
    target.rlSearch = null;
    target.tvCancel = null;
    target.tvNewLable = null;
    target.linearLable = null;

    // Removing each listener breaks the link from the view back to the activity, which each
    // anonymous listener holds through the captured target.
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
