/*
 * Tests phone-and-password login from LoginActivity. It also checks that the push client id in
 * Config.CLIENT_ID reaches the server after login, and that failing to send it does not surface as
 * an RxJava error. CLIENT_ID is a static read by the app, so each test sets it inside try and
 * resets it to empty in finally. The second test installs and removes a global RxJava error
 * handler in the same way.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.cysanix.android.R;
import com.cysanix.android.common.Config;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LoginActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Phone and password login, reached from the entry screen. */
public class PhoneLoginTest extends AccountTest {

    @Test
    public void wrongPasswordStaysThenRightOneReachesHomeAndSavesPushId() {
        String mobile = newMobile();
        signUp(mobile, "password1");
        LoginRegisterActivity entry = open(LoginRegisterActivity.class);
        click(entry, R.id.tv_phone_login);
        LoginActivity activity = open(LoginActivity.class, nextStarted(entry));

        // A password under 8 characters is not sent, even when the server would accept it.
        String shortMobile = newMobile();
        signUp(shortMobile, "passwd1");
        agree(activity);
        type(activity, R.id.et_phone, shortMobile);
        type(activity, R.id.et_password, "passwd1");
        // Nothing is asserted here directly; the assertNull on the stored user below is what
        // proves that this short-password click did not log in.
        click(activity, R.id.rl_login);

        type(activity, R.id.et_phone, mobile);
        type(activity, R.id.et_password, "password2");
        later();
        click(activity, R.id.rl_login);
        waitForToast("密码错误");
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
        assertNull(prefs().getUserInfoEntity());

        // The id is built from the mobile so that the value found on the server can only have come
        // from this login.
        Config.CLIENT_ID = "cid-" + mobile;
        try {
            type(activity, R.id.et_password, "password1");
            later();
            click(activity, R.id.rl_login);
            assertStarted(HomeActivity.class, waitForStart(activity));
            assertEquals("phone", prefs().getLoginMode());
            assertEquals(mobile, prefs().getUserInfoEntity().getMobile());
            // Polls because the id may reach the server after the home screen has started;
            // server.cid reads what the backend stored for that mobile.
            waitFor(() -> ("cid-" + mobile).equals(server.cid(mobile)));
        } finally {
            Config.CLIENT_ID = "";
        }
    }

    @Test
    public void pushIdThatFailsToSaveAfterLoginIsNoCrash() {
        // Uses a backend of its own so that it can be stopped partway through the test.
        BackendServer own = ownBackend();
        String mobile = newMobile();
        signUp(mobile, "password1");
        // The network drops as soon as the login is stored, before savecid is sent.
        SharedPreferences.OnSharedPreferenceChangeListener drop = (stored, key) -> own.stop();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).registerOnSharedPreferenceChangeListener(drop);
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors with nowhere to go are collected in this list instead of reaching the
        // default handler, so a failed push-id request would show up here.
        RxJavaPlugins.setErrorHandler(crashes::add);
        Config.CLIENT_ID = "cid-" + mobile;
        try {
            LoginActivity activity = open(LoginActivity.class);
            agree(activity);
            type(activity, R.id.et_phone, mobile);
            type(activity, R.id.et_password, "password1");
            click(activity, R.id.rl_login);
            assertStarted(HomeActivity.class, waitForStart(activity));
            // Polls the main looper for up to 2000 ms and stops early at the first recorded error.
            long end = System.currentTimeMillis() + 2000;
            while (crashes.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Config.CLIENT_ID = "";
            // Clearing the handler restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
