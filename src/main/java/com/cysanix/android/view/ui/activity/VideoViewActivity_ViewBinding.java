/*
 * Binds the back icon and the video view of VideoViewActivity and sends back-icon clicks to
 * onViewClicked(). unbind() clears both fields and the listener, and it may run only once.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  private View ivBackView;

  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    // Searches from the decor view, so setContentView must have run first; VideoViewActivity does
    // this before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoViewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.videoView = null;

    // The listener captures the activity, so it is removed to keep the view from holding the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
