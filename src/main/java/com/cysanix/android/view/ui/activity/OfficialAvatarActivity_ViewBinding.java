/*
 * Finds OfficialAvatarActivity's back icon and avatar list in a view tree and stores them in its
 * fields. It also wires the back icon's click to onViewClicked, and unbind undoes all of this.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class OfficialAvatarActivity_ViewBinding implements Unbinder {
  private OfficialAvatarActivity target;

  private View ivBackView;

  public OfficialAvatarActivity_ViewBinding(OfficialAvatarActivity target) {
    // With no source view given, the activity's window decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialAvatarActivity_ViewBinding(final OfficialAvatarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks and forwards the rest
    // through doClick to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'rvAvatar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfficialAvatarActivity target = this.target;
    // Because target is cleared on the first call, a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvAvatar = null;

    // The listener is removed through the kept ivBackView reference, since the activity's ivBack
    // field was nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
