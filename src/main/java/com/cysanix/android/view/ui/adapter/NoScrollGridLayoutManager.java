/*
 * A GridLayoutManager whose vertical scrolling can be switched off at run time; every constructor
 * passes its arguments straight to the parent.
 */
package com.cysanix.android.view.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager  extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the parent's own answer must allow vertical scrolling. Clearing the
        // flag blocks it even in a vertical grid, while setting it never adds scrolling the parent
        // would refuse.
        return isScrollEnabled && super.canScrollVertically();
    }

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
