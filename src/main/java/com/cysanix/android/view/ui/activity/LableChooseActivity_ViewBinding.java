/*
 * Connects LableChooseActivity to its layout. Each field is looked up by id under a root view and
 * cast to its declared type. The back, add and search views get click listeners that forward to
 * onViewClicked. Those three views are also kept here so unbind can detach their listeners, and
 * unbind nulls every view field. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LableChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LableChooseActivity target;

  private View ivBackView;

  private View tvAddLableView;

  private View rlSearchView;

  public LableChooseActivity_ViewBinding(LableChooseActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LableChooseActivity_ViewBinding(final LableChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters quick repeated clicks before passing the clicked view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_lable, "field 'tvAddLable' and method 'onViewClicked'");
    target.tvAddLable = Utils.castView(view, R.id.tv_add_lable, "field 'tvAddLable'", TextView.class);
    tvAddLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.lableChoose = Utils.findRequiredViewAsType(source, R.id.lable_choose, "field 'lableChoose'", TagFlowLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.lableHistory = Utils.findRequiredViewAsType(source, R.id.lable_history, "field 'lableHistory'", TagFlowLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.lableRecommend = Utils.findRequiredViewAsType(source, R.id.lable_recommend, "field 'lableRecommend'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    LableChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAddLable = null;
    target.rlTitle = null;
    target.ivSearch = null;
    target.rlSearch = null;
    target.tvChooseNum = null;
    target.lableChoose = null;
    target.tvHistory = null;
    target.lableHistory = null;
    target.tvRecommend = null;
    target.lableRecommend = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the detached
    // views no longer refer to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddLableView.setOnClickListener(null);
    tvAddLableView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
