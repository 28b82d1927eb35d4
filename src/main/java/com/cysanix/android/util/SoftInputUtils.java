/*
 * Resizes an activity's content view so it stays above the soft keyboard. A global layout listener
 * measures the visible window frame on each layout pass. When that height changes, it sets the
 * height of the content frame's first child. assistActivity must run after the content view is
 * set, because it takes child 0 of android.R.id.content. The listener is the only holder of the
 * instance.
 */
package com.cysanix.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/*
 * 操作系统检测并操作软键盘面板类
 *
 */
public class SoftInputUtils {
 	
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
 	
    public static void assistActivity (Activity activity) {
        new SoftInputUtils(activity);
    }
 	
    private SoftInputUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent(activity);
            }
        });
        frameLayoutParams = (android.widget.FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }
 	
    private void possiblyResizeChildOfContent(Activity activity) {
        int usableHeightNow = computeUsableHeight(activity);
        // Acts only on a change. requestLayout below triggers another layout pass, and this check
        // stops that pass from looping.
        if (usableHeightNow != usableHeightPrevious) {
            int heightRootView = mChildOfContent.getRootView().getHeight();
            int heightDifference = heightRootView - usableHeightNow;
            // The keyboard counts as shown when more than a quarter of the root is hidden. For
            // example, root 2000 and usable 1200 give a difference of 800, which is over 500, so
            // the height becomes 1200. Usable 1900 gives 100, so the height stays at the full
            // 2000.
            if (heightDifference > (heightRootView/4)) {
                frameLayoutParams.height = heightRootView - heightDifference;
            } else {
                frameLayoutParams.height = heightRootView;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
 	
    // 可见区域高度再加上 34dp
    private int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Adds 34dp to the visible height, which is 102 px at density 3.
        return (r.bottom - r.top) + SoftInputUtils.dip2px(activity, 34);
    }
    
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 34 × 2.75 = 93.5
        // becomes 94.
        return (int) (dpValue * scale + 0.5f);
    }
}
