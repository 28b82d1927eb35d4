package com.cysanix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.common.Config;
import com.cysanix.android.model.api.ApiSource;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    private static BackendServer shared;
    private static long clock, lastPicker;
    private static int mobiles = new Random().nextInt(100000) * 1000;

    @Before
    public void startServer() {
        if (shared == null) {
            shared = BackendServer.start(0);
        }
        server = shared;
        Config.BASE_URL = server.url();
        Config.OSS_ENDPOINT = server.url().substring(0, server.url().length() - 1);
        // Click debouncing (AntiShake) keeps its times across tests while Robolectric restarts its
        // clock for each: start past the latest time any earlier test reached, by more than a debounce.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, clock + 2000 - SystemClock.elapsedRealtime())));
    }

    /** Runs what the last click left queued, e.g. ButterKnife's re-enabling of clicks; keeps the clock's time for the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        clock = Math.max(clock, SystemClock.elapsedRealtime());
        if (server != shared) {
            server.stop();
        }
    }

    /**
     * Points the app's requests at a backend of this test's own (call it before the first request),
     * so that the test can stop it as a network that drops; media stays on the shared one.
     */
    protected static BackendServer ownBackend() {
        server = BackendServer.start(0);
        Config.BASE_URL = server.url();
        return server;
    }

    /**
     * Call before a tap that opens PictureSelector: it starts no picker within 0.8 s of real time
     * after its last start, across tests, so this waits as long as a user would.
     */
    protected static void beforePicker() {
        try {
            Thread.sleep(Math.max(0, lastPicker + 1000 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        lastPicker = System.currentTimeMillis();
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
            return text(toast.getView(), R.id.toast_text);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks that the intent starts the screen; returns it. */
    protected static Intent assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Starts the screen with the intent (null: a plain one) and brings it to the front. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The editor opened with the intent, or as the Today page opens it for a new note (null), with storage allowed. */
    protected static EditNoteActivity editor(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return open(EditNoteActivity.class, intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), EditNoteActivity.class));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view (also one of a dialog or popup) and lets the main looper run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets click debouncing (one second per view) pass before the same button is tapped again. */
    protected static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A pull down from the top of the list. */
    protected static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        long now = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Lays the view out at the size. */
    protected static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** The row view at an adapter position, scrolled to and laid out (the list at a phone's size if it has none yet). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list, list.getWidth() > 0 ? list.getWidth() : 1080, list.getHeight() > 0 ? list.getHeight() : 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The server's current view of the account with this token. */
    protected static UserInfoEntity serverUser(String token) {
        return api().getUserInfo(token).blockingFirst().getData();
    }

    /** A new account bound to the user through its invite code. */
    protected static UserInfoEntity bindPartner(UserInfoEntity user) {
        UserInfoEntity partner = signUp(newMobile(), "password1");
        api().bind(user.getToken(), api().inviteCode(partner.getToken()).blockingFirst().getData().getInvite_code()).blockingFirst();
        return partner;
    }

    /** Publishes a note of now on the server, as createdynamic does; returns its id. */
    protected static String publish(String token, String content, String status) {
        return publish(token, content, null, System.currentTimeMillis() / 1000, status);
    }

    /** Publishes a note with the tags at the time (epoch seconds), as createdynamic does; returns its id. */
    protected static String publish(String token, String content, String tags, long seconds, String status) {
        return api().editNote(token, content, "11", "11", "", tags, String.valueOf(seconds), status, null, null, null)
                .blockingFirst().getData();
    }

    /** A small PNG of one colour in the app's cache dir. */
    protected static File png(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picture picker the activity started with a small cropped PNG, as PictureSelector does; returns the file. */
    protected static File pickCropped(Activity activity, Intent picker) throws IOException {
        File png = png("cropped.png", 0xFF00FF00);
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCut(true);
        media.setCutPath(png.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return png;
    }

    /** Installs a QQ app with a launcher activity, as the app's checks and getLaunchIntentForPackage look for. */
    protected static void installQq(Context app) {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        ComponentName main = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The bytes served at the URL. */
    protected static byte[] fetch(String url) throws IOException {
        return readAll(new URL(url).openStream());
    }

    /** Reads the stream to its end and closes it. */
    protected static byte[] readAll(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** A private field's value, e.g. a screen's injected presenter. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
