package com.cysanix.android.view.ui.popuwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cysanix.android.R;

/**
 * Base of the bottom choice menus: inflates the given layout, dims the activity while shown, and
 * routes taps on the given ids to onChoose. tv_cancel (in every layout) only dismisses; any
 * choice dismisses before onChoose runs.
 */
abstract class BottomChoosePopupWindow extends PopupWindow implements View.OnClickListener {
    protected Activity context;
    protected View mMenuView;

    BottomChoosePopupWindow(Activity context, int layoutId, int... choiceIds) {
        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(mMenuView);
        mMenuView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        for (int id : choiceIds) {
            mMenuView.findViewById(id).setOnClickListener(this);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.anim_menu_bottombar);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void showPopupWindowBottom(View view) {
        backgroundAlpha(0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.tv_cancel) {
            onChoose(v.getId());
        }
    }

    /**
     * Called with the id of the tapped choice, after the menu is dismissed.
     */
    protected abstract void onChoose(int id);
}
