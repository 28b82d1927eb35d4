/*
 * Looks up the privacy dialog builder's title, message, three text links and confirm button in its
 * inflated layout and stores them in the builder; unbind nulls each of them again. No click
 * handling is bound here, because the builder attaches its own listeners in create.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class PrivacyStateDialog$Builder_ViewBinding implements Unbinder {
  private PrivacyStateDialog.Builder target;

  public PrivacyStateDialog$Builder_ViewBinding(PrivacyStateDialog.Builder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyStateDialog.Builder target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.tvCancel = null;
    target.btnSure = null;
  }
}
