/*
 * Runs the launcher activity once under Robolectric, outside a normal test run, and prints what
 * the user would see. main builds a JUnit request for the single launch method of the nested
 * runner class, so Robolectric sets up the Android environment. launch starts a local
 * BackendServer and points Config.BASE_URL at it before building the activity. It then drains the
 * main looper and walks the window's view tree, and that of any showing dialog, printing each
 * visible non-empty TextView; the process exit code follows the JUnit result.
 */
package com.cysanix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanix.android.common.Config;
import com.cysanix.android.view.ui.activity.LunchActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Starts the app in its host: Robolectric creates the Application from the manifest and launches
 * the launcher activity against the stand-in backend, then prints the screen it reaches.
 * Not a test: run it with the command in README.md.
 */
public class StartApp {

    public static void main(String[] args) {
        // The property is set before the run starts so that the Robolectric runner sees it when it
        // loads.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status is 0 on success and 1 otherwise, so a calling script can tell whether launch
        // threw.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            BackendServer server = BackendServer.start(0);
            // BASE_URL must point at the local server before the activity is built, because
            // requests made during setup read it.
            Config.BASE_URL = server.url();
            Activity activity = Robolectric.buildActivity(LunchActivity.class).setup().get();
            // Idling the main looper runs any tasks posted during setup, so the printed screen
            // reflects them.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
            server.stop();
        }

        /**
         * Depth-first walk: an invisible view hides its whole subtree, because the return comes
         * before its children are visited.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
