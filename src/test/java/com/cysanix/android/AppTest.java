package com.cysanix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanix.android.common.Config;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against one stand-in backend on a free local port, shared by
 * all tests (the app's OSS client keeps its endpoint for the process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;
    private static long clock;
    private static int mobiles = new Random().nextInt(100000) * 1000;

    @Before
    public void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Config.BASE_URL = server.url();
        Config.OSS_ENDPOINT = server.url().substring(0, server.url().length() - 1);
        // Click debouncing keeps its times across tests: move the clock past the last test's.
        clock = Math.max(clock, SystemClock.uptimeMillis()) + 5000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(clock - SystemClock.uptimeMillis()));
    }

    /** Runs what the last click left queued, e.g. ButterKnife's re-enabling of clicks. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ApiSource api() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().getApiSource();
    }

    protected static PreferenceSource prefs() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().getPreferenceSource();
    }

    protected static String newMobile() {
        return String.format("139%08d", ++mobiles);
    }

    /** Registers a new phone account on the server, as the register screens do. */
    protected static UserInfoEntity signUp(String mobile, String password) {
        api().sendRegisterCode(mobile).blockingFirst();
        api().checkRegisterCode(mobile, server.smsCode(mobile)).blockingFirst();
        return api().mobileRegister(mobile, password, password).blockingFirst().getData();
    }

    /** A new account, stored in the app as logged in by phone. */
    protected static UserInfoEntity logIn() {
        UserInfoEntity user = signUp(newMobile(), "password1");
        prefs().setUserInfoEntity(user);
        prefs().setLoginMode("phone");
        return user;
    }

    /** Lets the main looper run until the condition holds, while background requests finish. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, whether plain or the app's own toast layout. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
