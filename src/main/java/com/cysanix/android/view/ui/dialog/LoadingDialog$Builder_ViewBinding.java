/*
 * Binds the loading dialog builder's spinner image and message text from its inflated layout. On
 * unbind it clears both fields so the builder stops holding the views.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class LoadingDialog$Builder_ViewBinding implements Unbinder {
  private LoadingDialog.Builder target;

  public LoadingDialog$Builder_ViewBinding(LoadingDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in the message.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.tvContent = null;
  }
}
