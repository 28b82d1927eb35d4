package com.cysanix.android.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.cysanix.android.AppTest;

/** Helpers shared by the account tests. */
abstract class AccountTest extends AppTest {

    static void agree(Activity activity) {
        ((CheckBox) activity.findViewById(com.cysanix.android.R.id.cb_check)).setChecked(true);
    }

    /** Waits until the app starts an activity and returns its intent. */
    static Intent waitForStart(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }
}
