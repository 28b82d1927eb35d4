/*
 * Looks up SetLoveDateActivity's four views under the decor view or a given root, casts them into
 * the activity's fields, and routes iv_back and btn_sure clicks to onViewClicked through
 * ButterKnife's debouncing listener. The two clickable views are kept in their own fields so
 * unbind can detach their listeners after the activity fields are cleared. unbind may run once,
 * and a second call throws.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class SetLoveDateActivity_ViewBinding implements Unbinder {
  private SetLoveDateActivity target;

  private View ivBackView;

  private View btnSureView;

  public SetLoveDateActivity_ViewBinding(SetLoveDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoveDateActivity_ViewBinding(final SetLoveDateActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife uses the description string in its error message when the id is absent from the
    // layout. A missing view therefore fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoveDate = Utils.findRequiredViewAsType(source, R.id.tv_love_date, "field 'tvLoveDate'", TextView.class);
    target.dpLoveDate = Utils.findRequiredViewAsType(source, R.id.dp_love_date, "field 'dpLoveDate'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoveDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any later unbind.
    this.target = null;

    target.ivBack = null;
    target.tvLoveDate = null;
    target.dpLoveDate = null;
    target.btnSure = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
