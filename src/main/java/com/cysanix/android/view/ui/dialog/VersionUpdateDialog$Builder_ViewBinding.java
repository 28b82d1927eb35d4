/*
 * Connects the version update dialog builder to its layout: it binds the title image, the version
 * and message text, the confirm text and the close image. Taps on the confirm and close views go
 * to the builder's onViewClicked. The two tapped views are held in fields so unbind can remove
 * their listeners.
 */
package com.cysanix.android.view.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class VersionUpdateDialog$Builder_ViewBinding implements Unbinder {
  private VersionUpdateDialog.Builder target;

  private View view2131296562;

  private View view2131297056;

  public VersionUpdateDialog$Builder_ViewBinding(VersionUpdateDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener while still checking the type.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297056 = view;
    // Debouncing drops a repeat tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvVersion = null;
    target.tvSure = null;
    target.tvContent = null;
    target.ivClose = null;

    // Clearing both listeners keeps later taps from reaching the unbound builder.
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
