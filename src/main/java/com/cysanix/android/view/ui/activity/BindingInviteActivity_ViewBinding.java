/*
 * Connects the view fields of BindingInviteActivity to the views found under a source view and
 * routes clicks to its onViewClicked. The constructor looks up every field by id and fails if a
 * view is missing or has the wrong type. It sets a debounced listener on six of the views and
 * keeps those six in fields so that unbind can remove the listeners later. unbind nulls the
 * activity's view fields and the stored views, and it may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class BindingInviteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the flag that shows whether
   * unbinding has already happened.
   */
  private BindingInviteActivity target;

  private View view7f0902ce;

  private View view7f09019e;

  private View view7f0901a2;

  private View view7f0901a0;

  private View view7f090209;

  private View view7f09013b;

  /**
   * The one-argument form searches the activity's whole window through its decor view.
   */
  public BindingInviteActivity_ViewBinding(BindingInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingInviteActivity_ViewBinding(final BindingInviteActivity target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvCodeLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_code_live_time, "field 'tvCodeLiveTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The view is found first and cast afterwards, rather than in one findRequiredViewAsType call,
    // because the same view is also given a listener and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    view7f0902ce = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // cleared, so a rapid double tap, for example on the bind button, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qq_invite, "field 'linearQqInvite' and method 'onViewClicked'");
    target.linearQqInvite = Utils.castView(view, R.id.linear_qq_invite, "field 'linearQqInvite'", LinearLayout.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wechat_invite, "field 'linearWechatInvite' and method 'onViewClicked'");
    target.linearWechatInvite = Utils.castView(view, R.id.linear_wechat_invite, "field 'linearWechatInvite'", LinearLayout.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_short_message_invite, "field 'linearShortMessageInvite' and method 'onViewClicked'");
    target.linearShortMessageInvite = Utils.castView(view, R.id.linear_short_message_invite, "field 'linearShortMessageInvite'", LinearLayout.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'tvInputTip'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_binding, "field 'rlBinding' and method 'onViewClicked'");
    target.rlBinding = Utils.castView(view, R.id.rl_binding, "field 'rlBinding'", RelativeLayout.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_home, "field 'ivGoHome' and method 'onViewClicked'");
    target.ivGoHome = Utils.castView(view, R.id.iv_go_home, "field 'ivGoHome'", ImageView.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingInviteActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvCodeLiveTime = null;
    target.tvCode = null;
    target.tvCopyCode = null;
    target.linearQqInvite = null;
    target.linearWechatInvite = null;
    target.linearShortMessageInvite = null;
    target.tvInputTip = null;
    target.etCode = null;
    target.rlBinding = null;
    target.ivGoHome = null;
    target.tvNickname = null;

    // Removing each listener releases the anonymous class's hold on target, so these views no
    // longer keep the activity reachable.
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
  }
}
