/*
 * Drives LunchActivity through its three outcomes: a privacy dialog on first open, routing to the
 * entry screen for a signed-out user, and routing to the lock screen or home for a signed-in one.
 * The first-open flag and lock PIN are read from prefs(), so each open call within a test sees the
 * state that earlier steps left behind.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cysanix.android.R;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LockChannelActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.LunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's privacy consent and its three routes. */
public class LaunchTest extends AccountTest {

    @Test
    public void firstOpenAsksConsentOnceThenLoginRegister() {
        // Refusing closes the app without remembering anything.
        LunchActivity activity = open(LunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextStarted(activity));
        // The flag still reads 1 after refusing, so the dialog will appear again on the next
        // launch.
        assertEquals(1, prefs().getFirstOpen());

        activity = open(LunchActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());

        // Consent is remembered: the next launch routes at once.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity = open(LunchActivity.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
    }

    @Test
    public void loggedInOpensLockScreenWhenPinSetElseHome() {
        // A flag of 0 skips the consent dialog, so the launch routes straight on.
        prefs().setFirstOpen(0);
        logIn();
        prefs().setLockChannel("1234");
        LunchActivity activity = open(LunchActivity.class);
        assertStarted(LockChannelActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());

        // An empty lock channel counts as no PIN, so the route falls through to home.
        prefs().setLockChannel("");
        activity = open(LunchActivity.class);
        assertStarted(HomeActivity.class, nextStarted(activity));
        // No dialog was shown anywhere in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
