/*
 * Finds the home screen's views under a root view and stores them in the activity's fields,
 * failing if any id is missing or has the wrong type. Each of the five clickable views gets a
 * debouncing listener that forwards to onViewClicked and is also kept in its own field so unbind
 * can detach it. unbind clears every view field and listener, releases the activity, and can
 * succeed only once.
 */
package com.cysanix.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysanix.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View view7f0902e3;
    private View view7f0902d0;
    private View view7f090321;
    private View view7f09014e;
    private View view7f09016d;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped, cast for the field, stored for
        // unbind, then given its listener.
        View view;
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        target.vHistory = Utils.findRequiredView(source, R.id.v_history, "field 'vHistory'");
        target.vToday = Utils.findRequiredView(source, R.id.v_today, "field 'vToday'");
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view7f0902e3 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The day, time and statistics views get the same forwarding listener as the others, even
        // though onViewClicked takes no action for them.
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view7f090321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
        target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        view7f09014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'onViewClicked'");
        target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
        view7f09016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and checked against their type.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpHistoryToday = Utils.findRequiredViewAsType(source, R.id.vp_history_today, "field 'vpHistoryToday'", ViewPager.class);
        target.lineaLoveTime = Utils.findRequiredViewAsType(source, R.id.linea_love_time, "field 'lineaLoveTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSelectTime = null;
        target.vHistory = null;
        target.vToday = null;
        target.tvInvite = null;
        target.tvDay = null;
        target.tvTime = null;
        target.ivMine = null;
        target.ivStatistics = null;
        target.rlTitle = null;
        target.vpHistoryToday = null;
        target.lineaLoveTime = null;

        // Listeners are removed so the views stop forwarding clicks to the released activity.
        view7f0902e3.setOnClickListener(null);
        view7f0902e3 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
    }
}
