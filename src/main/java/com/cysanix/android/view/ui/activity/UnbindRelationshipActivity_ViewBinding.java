/*
 * Binds UnbindRelationshipActivity's views and wires its two click targets. When only the activity
 * is given, the activity's decor view is the search root. Each view is looked up by id and cast to
 * its field type, and that call fails if the view is absent. The back icon and the unbind button
 * also get debouncing listeners that forward to onViewClicked. The two clickable views are kept in
 * their own fields so unbind can detach their listeners after it clears the activity's fields.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnbindRelationshipActivity_ViewBinding implements Unbinder {
  private UnbindRelationshipActivity target;

  /**
   * Holds the back icon view so unbind can remove its click listener.
   */
  private View view7f09012e;

  /**
   * Holds the unbind button view for the same listener cleanup in unbind.
   */
  private View view7f090083;

  public UnbindRelationshipActivity_ViewBinding(UnbindRelationshipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnbindRelationshipActivity_ViewBinding(final UnbindRelationshipActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.civMeHead = Utils.findRequiredViewAsType(source, R.id.civ_me_head, "field 'civMeHead'", CircleImageView.class);
    target.civLoverHead = Utils.findRequiredViewAsType(source, R.id.civ_lover_head, "field 'civLoverHead'", CircleImageView.class);
    target.tvLoverNum = Utils.findRequiredViewAsType(source, R.id.tv_lover_num, "field 'tvLoverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onViewClicked'");
    target.btnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindRelationshipActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here. Each binding can be
    // undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.civMeHead = null;
    target.civLoverHead = null;
    target.tvLoverNum = null;
    target.btnUnbind = null;

    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
