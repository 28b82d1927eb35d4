/*
 * Connects the note-details layout to NoteDetailsActivity by finding sixteen views under a root
 * view and storing each in the activity's field. Clicks on the back button and the menu row are
 * routed to onViewClicked, and unbind clears everything. The one-argument constructor takes the
 * window's decor view as the root, so the content view must already be set. The two clickable
 * views are also kept in private fields so that unbind can detach their listeners.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private NoteDetailsActivity target;

  private View view7f09012e;

  private View view7f090221;

  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws here, and the quoted field name appears in the
   * message.
   */
  public NoteDetailsActivity_ViewBinding(final NoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09012e = view;
    // Both listeners forward to the same onViewClicked, which tells the two views apart by id; the
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMenu gets no listener of its own; within this binding, only the rl_menu row is wired for
    // clicks.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcvPicture = Utils.findRequiredViewAsType(source, R.id.rcv_picture, "field 'rcvPicture'", RecyclerView.class);
    target.tagLable = Utils.findRequiredViewAsType(source, R.id.tag_lable, "field 'tagLable'", TagFlowLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ivHideNote = Utils.findRequiredViewAsType(source, R.id.iv_hide_note, "field 'ivHideNote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onViewClicked'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteDetailsActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.ivBack = null;
    target.ivMenu = null;
    target.rlTitle = null;
    target.civAvatar = null;
    target.tvDate = null;
    target.tvTime = null;
    target.ivMood = null;
    target.ivWeather = null;
    target.tvContent = null;
    target.rcvPicture = null;
    target.tagLable = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.ivHideNote = null;
    target.rlMenu = null;

    // Detaching the listeners removes each view's reference back to the activity, which each
    // anonymous listener holds through the captured target.
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
  }
}
