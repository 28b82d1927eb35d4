package com.cysanix.android.partner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.android.AppTest;

/** Helpers shared by the partner, profile and reminder tests. */
abstract class PartnerTest extends AppTest {

    /** The top view the time-picker stand-in laid over the decor view. */
    static View pickerOverlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }
}
